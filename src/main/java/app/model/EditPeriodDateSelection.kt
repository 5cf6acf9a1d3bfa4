package app.model

data class EditPeriodDateSelection(
    val success: Boolean,
    val descriptiveMsg: Int,
    val updatedDay: ArrayList<RestPeriodData>
)
