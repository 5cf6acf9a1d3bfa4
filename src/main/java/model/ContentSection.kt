package model

/** A block of tip lines (usually a heading followed by paragraphs and bullets). */
class ContentSection(lines: List<TipLine?>) {
    val items: ArrayList<TipLine> = ArrayList(lines.requireNoNulls())
}
