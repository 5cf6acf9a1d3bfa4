/*
 * Holds one shared logging category, built once from the label IMPRESSION-DB, for impression
 * database messages.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import com.drabenex.xmediator.core.utils.logging.Category;

import org.jetbrains.annotations.NotNull;

public final class ImpressionLogTag {
    @NotNull
    public static final String tag = Category.constructor_impl("IMPRESSION-DB");
}
