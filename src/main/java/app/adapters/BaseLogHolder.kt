/*
 * Abstract view holder that only extends BaseViewHolder and adds no members of its own.
 */
package app.adapters

import android.view.View
import app.ui.base.BaseViewHolder

abstract class BaseLogHolder(item: View) : BaseViewHolder(item)
