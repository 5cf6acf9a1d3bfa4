package app.model

data class LogSelectionUpdate (
    val mainLogItem: MainLogItem,
    val newlySelected: String,
    val newlySelectedPos: Int,
) {
    override fun toString(): String {
        return "LogSelectionUpdateModelMain(mainLogItem=$mainLogItem, newlySelected=$newlySelected, newlySelectedPos=$newlySelectedPos)"
    }
}
