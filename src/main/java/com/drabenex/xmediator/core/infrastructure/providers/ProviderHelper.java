/*
 * An empty abstract class that declares no fields or methods.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

public abstract class ProviderHelper {
}
