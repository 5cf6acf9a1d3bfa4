/*
 * Concrete view holder that keeps its view as a public property.
 */
package app.adapters

import android.view.View

class SimpleViewHolder(val view: View) : BaseViewHolder(view)
