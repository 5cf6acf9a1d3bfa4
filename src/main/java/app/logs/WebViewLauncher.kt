/*
 * Stores the URL in the top-level link before starting WebViewActivity; without a network, only a
 * toast is shown and link is left unchanged.
 */
package app.logs

import android.content.Context
import android.content.Intent

import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.WebViewActivity

var link: String = ""

fun Context.openWebView(newLink: String) {
    if (isNetworkAvailable()) {
        link = newLink
        startActivity(Intent(this, WebViewActivity::class.java))
    } else {
        showToastMessage(getString(R.string.internet_not_connected))
    }
}
