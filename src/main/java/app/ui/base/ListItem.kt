package app.ui.base

/**
 * Common parent of the row models that the binding adapters show. Each item names the layout
 * that draws it, as a property or through getLayoutId().
 */
abstract class ListItem {
    @Transient
    open var layoutRes: Int = 0

    open fun getLayoutId(): Int = layoutRes
}
