/*
 * Holds an image resource, tip text and background colour for one tip, with value equality written
 * by hand.
 */
package app.model

class TipsModel(val imageRes: Int,
                val tipsText: String,
                val bgColor: Int){
    /**
     * Equal only when image, text and colour all match, so the same text on another colour counts
     * as distinct.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TipsModel) return false
        if(imageRes != other.imageRes) return false
        if(tipsText != other.tipsText) return false
        if(bgColor != other.bgColor) return false
        return true
    }

    /**
     * 31*(31*image + text hash) + colour hash, the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = imageRes.hashCode()
        result = 31 * result + tipsText.hashCode()
        result = 31 * result + bgColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TipsModel(tipsImg=$imageRes, tipsTxt=$tipsText, bgColor=$bgColor)"
    }
}
