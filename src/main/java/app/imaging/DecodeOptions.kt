package app.imaging

import coil.size.Precision

/**
 * By default every relaxation is allowed, and the sample size is 4.
 */
class DecodeOptions(
    val allowRgb565: Boolean = true,
    val allowInexact: Boolean = true,
    val allowHardware: Boolean = true,
    val sampleSize: Int = 4,
    val precision: Precision = Precision.RESPECT_PERFORMANCE,
)
