/*
 * Holds a row view as a public property, adding nothing beyond BaseLogHolder.
 */
package app.adapters

import android.view.View

class SimpleViewHolder3(val view: View) : BaseLogHolder(view)
