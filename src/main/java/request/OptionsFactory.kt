package request

import android.graphics.Bitmap
import imaging.Logger
import app.imaging.MemoryCallbacks
import app.imaging.SizeCheck
import imaging.VALID_TRANSFORMATION_CONFIGS
import imaging.allowInexactSize
import imaging.createSizeCheck
import imaging.isHardware
import kotlinx.coroutines.Job
import loader.ImageLoader
import app.layout.size.Dimension
import size.Scale
import app.layout.size.Size

/**
 * Builds [ContextProvider] options and error results for an [ImageRequest].
 */
internal class OptionsFactory(
    private val engine: ImageLoader,
    private val defaults: MemoryCallbacks,
    logger: Logger?,
) {

    private val policy: SizeCheck = createSizeCheck(logger)

    fun getOptions(
        request: ImageRequest,
        size: Size,
    ): ContextProvider {
        // Keeps the requested config only if it both suits the transformations and passes the
        // hardware and size check. A failed size check drops to ARGB_8888 even for a non-hardware
        // config.
        val config = if (hasValidTransformations(request) && canUseHardware(request, size)) {
            request.bitmapConfig
        } else {
            Bitmap.Config.ARGB_8888
        }
        // While offline the network policy is forced to DISABLED, whatever the request asks for.
        val networkCachePolicy = if (defaults.isNetworkOnline) request.networkCachePolicy else BreathingPattern.DISABLED
        // Scale is honoured only when both dimensions are defined; if either is Undefined it
        // becomes FIT. RGB_565 is allowed only with no transformations and a config other than
        // ALPHA_8.
        return ContextProvider(
            context = request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) request.scale else Scale.FIT,
            allowInexactSize = request.allowInexactSize,
            allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCacheKey = request.diskCacheKey,
            headers = request.headers,
            tags = request.tags,
            parameters = request.parameters,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
        )
    }

    /** Return true if the config of these options is not a hardware config or hardware is allowed. */
    fun isHardwareAllowed(request: ContextProvider): Boolean {
        // Non-hardware configs always pass; hardware configs pass only if the size policy permits
        // them.
        return !request.config.isHardware || policy.allowsHardware()
    }

    /** Return true if [request] has no transformations or its config supports them. */
    fun hasValidTransformations(request: ImageRequest): Boolean {
        return request.transformations.isEmpty() || request.bitmapConfig in VALID_TRANSFORMATION_CONFIGS
    }

    /** Return true if [request] and [size] are valid for a hardware config. */
    fun canUseHardware(
        request: ImageRequest,
        size: Size,
    ): Boolean {
        // Both conditions must hold: the config is allowed for this request, and the policy
        // accepts this size.
        return isConfigAllowed(request, request.bitmapConfig) && policy.allowsSize(size)
    }

    /** Return true if [config] is not a hardware config or [request] allows hardware. */
    fun isConfigAllowed(
        request: ImageRequest,
        config: Bitmap.Config,
    ): Boolean {
        // Non-hardware configs need no permission; a hardware config needs request.allowHardware.
        if (!config.isHardware) return true
        if (!request.allowHardware) return false
        // The target is read but not otherwise checked.
        request.target
        return true
    }

    /** Create an error result. */
    fun errorResult(
        request: ImageRequest,
        throwable: Throwable,
    ): ErrorResult {
        // For a WeightEntity the fallback drawable is preferred and error is used only when
        // fallback is null; any other throwable uses error directly.
        val error = when (throwable) {
            is WeightEntity -> request.fallback ?: request.error
            else -> request.error
        }
        return ErrorResult(
            drawable = error,
            request = request,
            throwable = throwable,
        )
    }

    fun lifecycleObserver(
        request: ImageRequest,
        job: Job,
    ): RequestLifecycleObserver {
        val lifecycle = request.lifecycle
        // The target is read but not otherwise used.
        request.target
        // Always returns the view-target observer type, bound to this lifecycle and job.
        return ViewTargetRequestLifecycleObserver(lifecycle, job)
    }
}
