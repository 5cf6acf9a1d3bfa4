/*
 * Subclassing TypeToken captures the generic map type so Gson can deserialize string-keyed
 * mappings.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import java.util.Map;

public final class MappingsTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends MediationNetworkMappingSerializable>> {
}
