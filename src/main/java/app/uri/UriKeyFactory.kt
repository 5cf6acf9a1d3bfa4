package app.uri

import android.content.ContentResolver
import android.net.Uri
import app.imaging.ConfigUtils
import request.ContextProvider

/**
 * A factory class that provides a method for creating a cache key from a Uri model object.
 */
class UriKeyFactory : KeyFactory {
    /**
     * Generates a cache key from a Uri model object using [createKey].
     *
     * @param model The Uri model object from which to generate a cache key.
     * @param requestContext Provides the context in which the request is being made.
     */
    override fun create(
        model: Any,
        requestContext: ContextProvider
    ): String = createKey(model as Uri, requestContext)

    /**
     * Generates a cache key from a Uri model object.
     *
     * @param uri The Uri model object from which to generate a cache key.
     * @param requestContext Provides the context in which the request is being made.
     *                      For android.resource URIs its current Configuration is made part of the key.
     * @return A string representation of the cache key.
     */
    fun createKey(
        uri: Uri,
        requestContext: ContextProvider
    ): String {
        (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE).let {
            // Resources behind an android.resource URI can resolve differently per configuration
            // (locale, density, night mode), so the configuration is appended to keep such keys
            // distinct; every other scheme uses the plain URI string.
            return if (it) "$uri-${ConfigUtils.configurationKey(requestContext.context.resources.configuration)}" else uri.toString()
        }
    }
}
