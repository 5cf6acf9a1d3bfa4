/*
 * Gives this package an abstract view holder over app.ui.base.BaseViewHolder.
 */
package app.adapters

import android.view.View

abstract class BaseViewHolder(view:View):app.ui.base.BaseViewHolder(view)
