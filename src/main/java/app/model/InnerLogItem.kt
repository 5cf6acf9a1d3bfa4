package app.model

data class InnerLogItem(
    val itemName: String, var selected:Boolean=false
) {
    override fun toString(): String {
        return "LogInnerItem(itemName=$itemName, isSelected=$selected)"
    }
}
