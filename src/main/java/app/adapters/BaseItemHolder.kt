/*
 * Abstract holder base for item rows, adding nothing to BaseViewHolder.
 */
package app.adapters

import android.view.View
import app.ui.base.BaseViewHolder

abstract class BaseItemHolder(view: View) : BaseViewHolder(view)
