/*
 * A concrete BaseViewHolder that also exposes its wrapped view as a public property.
 */
package app.calendar

import android.view.View

class BorderedViewHolder(val view: View):BaseViewHolder(view)
