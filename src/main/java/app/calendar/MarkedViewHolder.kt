/*
 * Another concrete BaseDecoratedHolder, exposing the passed view as a property.
 */
package app.calendar

import android.view.View

class MarkedViewHolder  (val view: View):BaseDecoratedHolder(view)
