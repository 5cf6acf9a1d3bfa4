/*
 * Records a suppressed exception through Throwable.addSuppressed when the Android SDK level, read
 * by reflection, is at least 19, and otherwise hands it to the SuppressionSupport base
 * implementation.
 */
package app.compat

import exceptions.SuppressionSupport

abstract class ExceptionSuppressor : SuppressionSupport() {

    private fun isAtLeastSdk(sdk: Int): Boolean {
        // A level that cannot be read, or is not positive, becomes null, and null counts as new
        // enough.
        return SdkVersion.sdkInt?.let { it >= sdk } ?: true
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
            return
        }
        super.addSuppressed(cause, exception)
    }

    object SdkVersion {
        val sdkInt: Int? = run {
            val clazz = runCatching { Class.forName("android.os.Build\$VERSION") }.getOrNull()
            val field = runCatching { clazz?.getField("SDK_INT") }.getOrNull()
            val value = runCatching { field?.get(null) }.getOrNull() as? Int

            value?.takeIf { it > 0 }
        }
    }
}
