/*
 * A concrete BaseViewHolder that exposes the passed view as a public property.
 */
package app.calendar

import android.view.View

class PlainViewHolder(val view: View):BaseViewHolder(view)
