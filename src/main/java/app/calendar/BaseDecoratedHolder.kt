/*
 * Abstract holder base extending BaseItemHolder, subclassed by HighlightViewHolder and
 * MarkedViewHolder.
 */
package app.calendar

import android.view.View
import app.adapters.BaseItemHolder

abstract class BaseDecoratedHolder(view: View) : BaseItemHolder(view)
