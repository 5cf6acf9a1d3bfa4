/*
 * Guides the user through notification and exact-alarm permissions before opening
 * MainActivityPartner. A tap on descriptionView checks both permissions. It then either opens the
 * main screen or starts a chain of dialogs and system requests. Two launchers handle the system
 * answer. After a grant, both check exact-alarm scheduling and open either the main screen or the
 * alarm settings. A refusal on permissionLauncher sends the user back into the private request
 * flow, while a refusal on notificationLauncher opens the main screen anyway.
 */
package app.partner.link

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.BaseBreathingCardBinding
import app.logs.*
import app.logs.startActivityOf
import app.ui.base.BaseBindingFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew
import com.base.architecture.io.ui.activity.MainActivityPartner

class PermissionFragment : BaseBindingFragment<BaseBreathingCardBinding>() {


    /**
     * Registered as a property so it exists before the fragment starts, which
     * registerForActivityResult requires. A refusal here loops back into
     * requestNotificationPermission, the no-argument private method.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                context?.myPostAnalyticEventOnboardingNew("permission_allowed_male")
                activity?.let {
                    if (canScheduleExactAlarms(it)) {
                        openMainActivity()
                    } else {
                        openExactAlarmSettings(it)
                    }
                }
            } else {
                requestNotificationPermission()
            }
        }


    /**
     * Unlike permissionLauncher, a refusal here does not ask again. The user is taken to the main
     * screen.
     */
    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                context?.myPostAnalyticEventOnboardingNew("permission_allowed_male")
                activity?.let {
                    if (canScheduleExactAlarms(it)) {
                        openMainActivity()
                    } else {
                        openExactAlarmSettings(it)
                    }
                }
            } else {
                openMainActivity()
            }
        }


    override fun getScreenName(): String? = null


    override fun getLayoutId(): Int = R.layout.fragment_enter_code3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionView.setOnClickListener {
            context?.myPostAnalyticEventOnboardingNew("lets_explore_clicked_male")

            activity?.let { activity ->
                checkNotificationAndAlarmPermission(activity) { allowed ->
                    if (allowed) {
                        context?.let { startActivityOf(it,MainActivityPartner::class.java) }
                    } else if (hasNotificationPermission(activity)) {
                        // notification already granted
                        requestNotificationPermission(activity) {
                            // The call with an activity and a callback is a separate function. Its
                            // callback runs this class's own no-argument
                            // requestNotificationPermission.
                            requestNotificationPermission()
                        }
                    } else {
                        // notification permission not granted
                        requestNotificationOrSettings(activity, false) { action ->
                            when (action) {
                                "notificationsAllow" -> {
                                    // If a rationale should be shown, the user is sent to the
                                    // notification settings page, not asked again by the system
                                    // dialog.
                                    if (shouldShowNotificationRationale(activity)) {
                                        openNotificationSettings(activity)
                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                    }
                                }

                                else -> requestNotificationPermission()
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Logs a denial event and shows a system-permission prompt. An "allow" answer branches on the
     * current notification state, and a "deny" answer opens the main screen.
     */
    private fun requestNotificationPermission() {

        context?.myPostAnalyticEventOnboardingNew("permission_denied_male")
        activity?.let { activity ->
            requestSystemPermission(activity) { action ->
                when (action) {
                    "notificationsAllow" -> {
                        // Notification access is already granted, so only the follow-up request
                        // runs, and the main screen opens when it calls back.
                        if (hasNotificationPermission(activity)) {
                            // permission already granted by user
                            requestNotificationPermission(activity) {
                                openMainActivity()
                            }
                        } else if (shouldShowNotificationRationale(activity)) {
                            // permission not granted and the rationale should be shown
                            requestNotificationOrSettings(activity, false) { action ->
                                when (action) {
                                    "notificationsAllow" -> {
                                        if (shouldShowNotificationRationale(
                                                activity
                                            )
                                        ) {
                                            openNotificationSettings(activity)
                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            // This inner flow handles only the
                                            // "notificationsAllow" answer. Any other answer leaves
                                            // the user on this screen.
                                            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                        }
                                    }
                                }
                            }
                        } else {
                            // permission not given and shouldn't show rational.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The request goes through notificationLauncher, so a refusal at
                                // this point still lets the user into the main screen. Below
                                // Android 13, nothing is launched.
                                notificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }

                    "notificationsDeny" -> {
                        openMainActivity()

                    }
                }
            }
        }

    }

    /**
     * Uses context, so nothing opens once the fragment has detached.
     */
    fun openMainActivity() {
        context?.let { startActivityOf(it,MainActivityPartner::class.java) }
    }
}
