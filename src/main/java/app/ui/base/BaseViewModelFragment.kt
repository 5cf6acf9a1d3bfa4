/*
 * Gives bottom-sheet fragments shared activity-scoped view models, date helpers and a lazily built
 * preferences store. It also expands each sheet fully once its view is first laid out.
 * onViewCreated registers a one-shot layout listener that finds the dialog's design_bottom_sheet
 * frame and sets its behavior to expanded. getUserDisplayName takes the name from the cycle model
 * when signed in, otherwise from the onboarding model.
 */
package app.ui.base

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import app.cycle3.CycleViewModel
import app.logs.getWeekDaysOrdered
import app.shell.ShellViewModel
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.manager.PreferencesStore
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import onboarding.OnboardingViewModel

abstract class BaseViewModelFragment : HiltBottomSheetFragment()  {
    val userViewModel: OnboardingViewModel by activityViewModels()
    val shellViewModel: ShellViewModel by activityViewModels()
    val accountViewModel: CycleViewModel by activityViewModels()
    val alarmReceiver = AlarmReceiver()
    val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM, yyyy")
    /**
     * Fixed when the fragment is constructed, so it does not change if the fragment outlives the
     * day.
     */
    val currentDateTime = LocalDate.now()
    val calendarEntries = getWeekDaysOrdered()

    /**
     * Computed on first access and then cached, so a first access before the fragment has a
     * context stores null for good.
     */
    val ioManager: PreferencesStore? by lazy {
        createIoManager(this)
    }

    private fun createIoManager(baseViewModelFragment: BaseViewModelFragment): PreferencesStore? {
        return if (baseViewModelFragment.context != null) {
           return PreferencesStore(requireContext());
        } else {
            null
        }
    }

    fun expandBottomSheetOnLayout(view: View) {
        // The try covers only registering the listener; the listener body runs later, during
        // layout, outside it.
        try {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the expansion happen once, on the first
                    // layout pass, rather than on every later one.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val dialog = dialog as BottomSheetDialog
                    val bottomSheetDialog =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    val behavior = BottomSheetBehavior.from(bottomSheetDialog!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the bottom sheet fully
        expandBottomSheetOnLayout(view)
    }

    fun stringOrEmpty(resId: Int): String {
        // Yields an empty string while the fragment has no context.
        return context?.resources?.getString(resId) ?: ""
    }

    fun getUserDisplayName(): String {
        // The cycle data name takes priority whenever the user is signed in.
        if (accountViewModel.isSignedIn()){
            return accountViewModel.loadUserData().userName
        }else {
            return userViewModel.sessionName
        }
    }
}
