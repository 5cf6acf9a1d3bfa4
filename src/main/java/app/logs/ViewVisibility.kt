package app.logs

import android.view.View

// Receiver forms of show/hide/makeInvisible in AppUtilsKt.kt, which callers use both ways.

fun View.show() = show(this)

fun View.hide() = hide(this)

fun View.show3() = show(this)

fun show3(view: View) = show(view)

fun View.hideInvisible() = makeInvisible(this)

// Receiver form of logMessage (AppUtilsKt.kt): "text".logMessage(tag).
fun String.logMessage(tag: Int? = null) = logMessage(this, tag)
