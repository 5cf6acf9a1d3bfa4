/*
 * Sends taps on URL spans in a TextView to the onLinkClick callback instead of opening them. When
 * the finger lifts, the touch point is turned into a text offset through the layout. If a URLSpan
 * covers that offset, its URL goes to the callback and the event is consumed; otherwise
 * LinkMovementMethod handles it.
 */
package app.logs

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class FragmentEventHandler(private val onLinkClick: (String) -> Unit) :LinkMovementMethod() {
    override fun onTouchEvent(widget:TextView, buffer:Spannable, event: MotionEvent): Boolean {
        val action:Int = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            var x = event.getX().toInt()
            var y = event.getY().toInt()
            // Padding is removed and scroll added so the point is in layout coordinates rather
            // than view coordinates.
            x -= widget.getTotalPaddingLeft()
            y -= widget.getTotalPaddingTop()
            x += widget.getScrollX()
            y += widget.getScrollY()
            val layout: Layout = widget.getLayout()
            val line: Int = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                var textUrl=link.get(0).getURL();
                onLinkClick.invoke(textUrl)
                return true
            }
        }
        return super.onTouchEvent(widget,buffer,event)
    }
}
