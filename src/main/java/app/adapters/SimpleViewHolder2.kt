/*
 * Concrete holder with no behaviour, keeping its row view as a public property.
 */
package app.adapters

import android.view.View

class SimpleViewHolder2(val view: View) : BaseViewHolder2(view)
