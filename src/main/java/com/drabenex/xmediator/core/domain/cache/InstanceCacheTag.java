/*
 * Provides the log category tag for instance-cache messages, built once when the class loads.
 */
package com.drabenex.xmediator.core.domain.cache;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class InstanceCacheTag {

    @NotNull
    public static final String TAG = Category.constructor_impl("INSTANCE-CACHE");
}
