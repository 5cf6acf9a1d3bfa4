/*
 * A concrete BaseDecoratedHolder that keeps its view as a public property.
 */
package app.calendar

import android.view.View

class HighlightViewHolder (val view: View):BaseDecoratedHolder(view)
