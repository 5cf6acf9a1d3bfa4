package model

/** A pro-tip card: image, its dark-mode image, title and label. */
data class FeatureTip(val imageRes: Int, val imageResDark: Int, val titleRes: Int, val labelRes: Int)
