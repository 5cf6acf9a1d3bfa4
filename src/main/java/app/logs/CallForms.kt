/*
 * Each extension here calls the top-level function of the same name with its receiver as the first
 * argument. That extra argument makes the call resolve to the helper, not back to the extension
 * itself.
 */
package app.logs

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.model.DemoItem

// The helpers of AppUtilsKt.kt are called both as extensions (view.hide()) and with the object as
// first argument (hide(view)); these give the form that AppUtilsKt.kt lacks, calling the one it has.

fun View.show() = show(this)

fun View.hide() = hide(this)

/**
 * Named differently from its target, it forwards to makeInvisible.
 */
fun View.hideInvisible() = makeInvisible(this)

/**
 * When no tag is given, logMessage receives a null tag.
 */
fun String.logMessage(tag: Int? = null) = logMessage(this, tag)

fun TextView.setTextColorRes(context: Context?, resId: Int) = setTextColorRes(this, context, resId)

fun TextView.setTimeText(time: DemoItem) = setTimeText(this, time)

fun Context.shareText(message: String, title: String = "") = shareText(this, message, title)

/**
 * A null receiver is passed on to the helper unchanged.
 */
fun Context?.getDayOrDaysLabel(weekCount: Int): String = getDayOrDaysLabel(this, weekCount)

fun Activity.hideKeyboard(mView: View? = null) = hideKeyboard(this, mView)

fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

fun Context.noOpMessageOne(message: String) = noOpMessageOne(this, message)

fun Context.noOpMessageTwo(message: String) = noOpMessageTwo(this, message)

fun Int.formatHourLabel(): String = formatHourLabel(this)

/**
 * Any Number is converted to Float first, so a Long or Double beyond Float precision is rounded.
 */
fun Number.formatMinutes(): String = formatMinutes(toFloat())

fun String.formatDateShort(): String? = formatDateShort(this)

fun Context.fromHtml(htmlString: String?): Spanned = fromHtml(this, htmlString)

fun Context.startActivityOf(activityClass: Class<*>) = startActivityOf(this, activityClass)

fun Context.getStringRes(resId: Int): String = getStringRes(this, resId)

/**
 * Forwards the other way, from the top-level form to the Context extension.
 */
fun showToastMessage(context: Context, message: String) = context.showToastMessage(message)

fun EditText.resetFocusable() = resetFocusable(this)
