/*
 * Abstract holder base over BaseItemHolder, subclassed by BorderedViewHolder and PlainViewHolder.
 */
package app.calendar

import android.view.View
import app.adapters.BaseItemHolder

abstract class BaseViewHolder(view: View) : BaseItemHolder(view)
