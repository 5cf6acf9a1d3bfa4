/*
 * Small Android helpers: a one-shot listener that hands a view's system-bar insets to a callback,
 * a type check that tells whether an activity is one of several ad SDK full-screen activities or
 * the paywall screen, and a connectivity check that branches on API level.
 */
package app.logs

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.base.architecture.io.ui.activity.paywall.PaywallUi
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity
import com.google.android.gms.ads.AdActivity
import com.mbridge.msdk.reward.player.MBRewardVideoActivity
import com.vungle.ads.internal.ui.VungleActivity

fun View.onReceiveSystemBarsInsets(action: (Insets?) -> Unit) {
    // Delivered once: the listener removes itself after the first insets
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        action(systemBars)
        // Returning the insets unconsumed lets child views still receive them.
        insets
    }
}

fun isAdActivity(activity: Activity): Boolean {
    return activity.run {
        this is AdActivity ||
                this is VungleActivity ||
                this is MBRewardVideoActivity ||
                this is TTFullScreenExpressVideoActivity ||
                this is PaywallUi
    }
}

fun isNetworkAvailable(c: Context): Boolean {
    val connectivityManager = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network or no capabilities the result is false; only cellular or Wi-Fi
        // transports count, so an ethernet-only connection, for example, also returns false.
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        return false
    } else {
        @Suppress("DEPRECATION")
        val info = connectivityManager.activeNetworkInfo
        // Below Q the deprecated NetworkInfo is used, and a connection that is still being set up
        // already counts as available.
        return info != null && info.isConnectedOrConnecting
    }
}
