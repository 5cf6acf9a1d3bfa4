package app.enums

import com.base.architecture.io.R

/** Icon the user picked for a medicine; stored by name. */
enum class IconItem(val icon: Int) {
    MEDICINE1(R.drawable.medicine_icon_1),
    MEDICINE2(R.drawable.medicine_icon_2),
    MEDICINE3(R.drawable.medicine_icon_3),
    MEDICINE4(R.drawable.medicine_icon_4),
    MEDICINE5(R.drawable.medicine_icon_5)
}
