package com.drabenex.xmediator.core.domain.banner

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is on screen. */
enum class AppVisibilityValue { Visible, Hidden }

/**
 * The app's visibility, from the process lifecycle: Visible from start to stop, else Hidden.
 * It starts Visible until the lifecycle says otherwise.
 */
class AppVisibilityState {
    private val state = MutableStateFlow(AppVisibilityValue.Visible)

    val flow: StateFlow<AppVisibilityValue> = state.asStateFlow()

    /** The same flow under the name some readers use. */
    val visibility: StateFlow<AppVisibilityValue> get() = flow

    init {
        val register = Runnable {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    state.value = AppVisibilityValue.Visible
                }

                override fun onStop(owner: LifecycleOwner) {
                    state.value = AppVisibilityValue.Hidden
                }
            })
        }
        if (Looper.myLooper() == Looper.getMainLooper()) register.run() else Handler(Looper.getMainLooper()).post(register)
    }
}
