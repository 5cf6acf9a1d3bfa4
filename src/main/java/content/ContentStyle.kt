/*
 * Holds an optional image and text colors as unparsed strings, defaulting to null.
 */
package content

class ContentStyle(
        val image: String? = null,
        val titleTextColor: String? = null,
        val bodyTextColor: String? = null
)
