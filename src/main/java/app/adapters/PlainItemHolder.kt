/*
 * Concrete BaseItemHolder that keeps its root view accessible.
 */
package app.adapters

import android.view.View

class PlainItemHolder(val view: View) : BaseItemHolder(view)
