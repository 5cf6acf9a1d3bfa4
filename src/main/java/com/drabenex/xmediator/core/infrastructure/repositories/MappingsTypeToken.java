package com.drabenex.xmediator.core.infrastructure.repositories;

import java.util.Map;

/**
 * Subclassing keeps the full Map type argument readable through the generic superclass.
 */
public final class MappingsTypeToken extends A6.a_2<Map<String, ? extends MediationNetworkMappingSerializable>> {
}
