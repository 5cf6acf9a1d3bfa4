/*
 * Holds an optional drawable, optional badge resource and title for one row.
 */
package app.model

import android.graphics.drawable.Drawable

class IconTitleModel(val icon:Drawable?,
                     val badgeRes: Int?,
                     val title:String)
