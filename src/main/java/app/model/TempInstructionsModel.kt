/*
 * Holds an image resource, title and optional description for one instruction step, with
 * hand-written value equality.
 */
package app.model

class TempInstructionsModel(val imageRes: Int,
                            val title: String,
                            val description: String = ""){
    /**
     * Equal only when image resource, title and description all match, so two steps that differ
     * only in description count as different.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TempInstructionsModel) return false
        if(imageRes != other.imageRes) return false
        if(title != other.title) return false
        if(description != other.description) return false
        return true
    }

    /**
     * Combines the three fields in equals' order with a multiplier of 31, so equal objects share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = imageRes.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    /**
     * Labels the image field as ivImg and the description as desc in the text it returns.
     */
    override fun toString(): String {
        return "TempInstructionsModel(ivImg=$imageRes, title=$title, desc=$description)"
    }
}
