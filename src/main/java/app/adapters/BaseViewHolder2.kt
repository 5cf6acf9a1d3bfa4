/*
 * Abstract view holder base that adds nothing beyond BaseViewHolder itself.
 */
package app.adapters

import android.view.View
import app.ui.base.BaseViewHolder

abstract class BaseViewHolder2(view: View) : BaseViewHolder(view)
