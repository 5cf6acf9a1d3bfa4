/*
 * Bundles decode flags and values with defaults. The class only stores them and checks nothing.
 */
package app.imaging

import coil.decode.ExifOrientationPolicy

class DecodeOptions(
    val allowRgb565: Boolean = true,
    val allowInexact: Boolean = true,
    val allowHardware: Boolean = true,
    val sampleSize: Int = 4,
    val precision: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)
