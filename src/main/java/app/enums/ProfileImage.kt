package app.enums

import com.base.architecture.io.R

/** Profile picture the user picked (a bundled avatar); stored by name. */
enum class ProfileImage(val icon: Int) {
    IMAGE1(R.drawable.avatar_1),
    IMAGE2(R.drawable.avatar_2),
    IMAGE3(R.drawable.avatar_3),
    IMAGE4(R.drawable.avatar_4)
}
