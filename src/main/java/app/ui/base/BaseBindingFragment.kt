/*
 * Base fragment that inflates a subclass-chosen data-binding layout, ties it to the view
 * lifecycle, and exposes activity-scoped view models and date values. onAttach keeps the host
 * BaseActivity, onCreateView inflates the binding from getLayoutId, onViewCreated builds the popup
 * dialog and starts watching purchase results, and onResume logs the screen view. Subclasses can
 * read binding only from onCreateView on, because the field is lateinit.
 */
package app.ui.base

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dialog.PopupDialog
import app.logs.getWeekDaysOrdered
import app.logs.logScreenView
import app.logs.showToastMessage
import app.symptoms2.RepositoryViewModel
import billing.SubscriptionLog
import billing.SubscriptionViewModel
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.BaseActivity
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.manager.PreferencesStore

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Scoped to the activity, so every fragment of one activity shares these instances.
     */
    val viewModel: RepositoryViewModel by activityViewModels()
    val purchaseViewModel: SubscriptionViewModel by activityViewModels()
    val firebaseViewModel: FirebaseViewModel by activityViewModels()

    /**
     * Captured once when the fragment object is created and not refreshed afterwards.
     */
    val today: YearMonth = YearMonth.now()
    val currentTime: LocalTime = LocalTime.now()
    val nextMonth: YearMonth = YearMonth.now().plusMonths(1L)
    /**
     * Day count of next month, e.g. 29 when the current month is January of a leap year.
     */
    val nextMonthDay = nextMonth.lengthOfMonth()
    val currentDateTime: LocalDate = LocalDate.now()
    /**
     * Day count of the current month, e.g. 31 in March.
     */
    val todayDay = today.lengthOfMonth()
    val entries = getWeekDaysOrdered()

    val alarmReceiver = AlarmReceiver()

    // Null when the fragment is not attached to a context at first access
    val manager: PreferencesStore? by lazy {
        if (context != null) PreferencesStore(requireContext()) else null
    }

    var baseActivity: BaseActivity<*>? = null

    fun getStringRes(resId: Int): String {
        // Returns an empty string instead of throwing while detached.
        return context?.resources?.getString(resId) ?: ""
    }

    lateinit var mViewDataBinding: T

    /** The page's binding, as subclasses read it. */
    val binding: T get() = mViewDataBinding

    private fun observePurchaseStatus() {
        SubscriptionLog.getLogLiveData().observe(viewLifecycleOwner) {
            if (it == "failed") {
                // Clearing the value stops LiveData from redelivering "failed" and repeating the
                // toast when a new view observes again.
                SubscriptionLog.getLogLiveData().postValue("")
                context?.showToastMessage(getStringRes(R.string.purchase_failed))
            }
        }
    }

    var dialog: PopupDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>)
            baseActivity = context
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getScreenName(): String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the root to the fragment manager.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        context?.let { logScreenView(it, getScreenName()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            dialog = PopupDialog(it)
        }

        // Lets LiveData in layout expressions update, and executePendingBindings applies them now
        // rather than on the next frame.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.executePendingBindings()
        observePurchaseStatus()
    }

}
