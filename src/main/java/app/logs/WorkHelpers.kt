package app.logs

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs [block] in a coroutine on the main thread and then [onLoading], once block has finished
 * (callers read in onLoading what block wrote). A failing block skips onLoading.
 */
fun runSuspendWork(block: suspend () -> Unit, onLoading: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        block()
        onLoading()
    }
}

/** Starts the activity [activityClass]. */
fun startActivityOf(context: Context, activityClass: Class<*>) {
    context.startActivity(Intent(context, activityClass))
}

/** Shows [message] in a short snackbar on [view]. */
fun showMessage(context: Context, view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}
