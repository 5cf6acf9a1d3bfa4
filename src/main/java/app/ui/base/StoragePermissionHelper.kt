/*
 * Singleton lifecycle observer that registers a write-storage permission request when the observed
 * activity reaches ON_CREATE. setActivity must run before that event, because requestPermission
 * reads the lateinit context. The launcher is only registered here, never launched, and any result
 * is routed to onPermissionResult. Because this is an object, the activity reference is shared
 * app-wide.
 */
package app.ui.base

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object StoragePermissionHelper : LifecycleObserver
{
    lateinit var context: AppCompatActivity
    internal const val writeStoragePermission: String =
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    lateinit var permissionLauncher: ActivityResultLauncher<String>

    fun setActivity(context: AppCompatActivity)
    {
        this.context = context

    }

    fun requestPermission() {
        // Registration has to happen before the activity is started, hence the call from the
        // ON_CREATE observer. Each call replaces the previous launcher.
        permissionLauncher=context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }
    }


    private fun onPermissionResult(isGranted: Boolean) {

    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun create() {
        requestPermission()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {


    }

}
