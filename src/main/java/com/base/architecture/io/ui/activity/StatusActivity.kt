/*
 * Shows nine status pages in a swipeable pager, with nine matching full-screen detail pages
 * inflated from view stubs over it and a banner ad area. The start page and the status bar colour
 * come from an intent extra, and horizontal flings or StatusListener calls move the pager. A
 * string action in the shared CycleViewModel picks which detail page is visible: the observer
 * shows that page, hides the pager and the other pages, then posts "" to clear the action. A
 * separate observer on BannerAdManager's LiveData drives contentContainer. Back, from the activity
 * or from any detail page's back button, clears the shared quaternaryAd and finishes.
 */
package com.base.architecture.io.ui.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.ads.BannerAdManager
import app.ads.AdLoadState
import app.ads.quaternaryAd
import app.databinding.BaseNeverMenstruatedBinding
import app.databinding.BaseNeverMenstruatedBinding2
import app.databinding.MainBindingBase
import app.databinding.NeverMenstruatedBaseBinding
import app.databinding.NeverMenstruatedBaseBinding2
import app.databinding.NeverMenstruatedBinding3
import app.databinding.NeverMenstruatedBindingBase
import app.databinding.NeverMenstruatedBindingBase2
import app.databinding.NeverMenstruatedBindingBase3
import app.databinding.OvulationAffectsBinding
import app.logs.hide
import app.logs.logMessage
import app.logs.show
import app.symptoms.Breast1StatusFragment
import app.symptoms.Breast2StatusFragment
import app.symptoms.Breast3StatusFragment
import symptoms.OvulationAffectsStatusFragment
import app.symptoms.StatusListener
import symptoms.StatusPageTransformer
import symptoms.StatusPagerAdapter
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.fragments.tips_fragments.NeverMenstruatedStatusFragment
import com.base.architecture.io.ui.fragments.tips_fragments.OvulationDuringPregnancyStatusFragment
import com.base.architecture.io.ui.fragments.tips_fragments.ShortMenstruatedStatusFragment
import com.base.architecture.io.ui.fragments.tips_fragments.SignificantMenstruatedStatusFragment
import com.base.architecture.io.ui.fragments.tips_fragments.SymptomsOfOvulationStatusFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a pager of nine status fragments plus nine full-screen pages inflated from view stubs. The
 * value in viewModel.navigationAction decides which of the two is visible at a time.
 */
@AndroidEntryPoint
class StatusActivity : Hilt_StatusActivity<MainBindingBase>(), StatusListener {
    /**
     * Set from binding.pager in onCreate; it stays null before that, so every use goes through a
     * safe call.
     */
    var viewPager: ViewPager2? = null
    /**
     * Obtained through viewModels(), so the same CycleViewModel instance outlives configuration
     * changes. Its navigationAction value carries over to a recreated activity.
     */
    private val viewModel: app.cycle2.CycleViewModel by viewModels()
    /**
     * Created in onCreate and fed only from onTouchEvent, so it sees only touches that no child
     * view consumed.
     */
    var gestureDetector: GestureDetector? = null
    var fragmentAdapter: StatusPagerAdapter? = null
    /**
     * The base class inflates this layout into binding. onCreate reads binding.pager, the stub
     * proxies and both containers from it.
     */
    override fun getLayoutId() = R.layout.activity_status
    /**
     * The list order fixes the page indexes used by navigateToPage, the swipe handler and the
     * intent extra. Index 0 is NeverMenstruatedStatusFragment and index 8 is
     * Breast3StatusFragment.
     */
    val fragments: MutableList<BaseHomeFragment<*>> = mutableListOf(
        NeverMenstruatedStatusFragment(),
        ShortMenstruatedStatusFragment(),
        SignificantMenstruatedStatusFragment(),
        OvulationDuringPregnancyStatusFragment(),
        SymptomsOfOvulationStatusFragment(),
        OvulationAffectsStatusFragment(),
        Breast1StatusFragment(),
        Breast2StatusFragment(),
        Breast3StatusFragment()
    )

    /**
     * Each detail-page binding stays null until bindViews inflates its stub. The hide and show
     * calls use safe calls, so they skip a page that was never inflated.
     */
    var howToPregnantBinding: NeverMenstruatedBaseBinding? = null
    var symptomsOfOvulationBinding: NeverMenstruatedBindingBase? = null
    var ovulationAffectsBinding: OvulationAffectsBinding? = null
    var significantMenstrualBinding: NeverMenstruatedBaseBinding2? = null
    var shortMenstrualBinding: NeverMenstruatedBinding3? = null
    var neverMenstruatedBinding: BaseNeverMenstruatedBinding? = null
    var breast3Binding: NeverMenstruatedBindingBase3? = null
    var breast2Binding: BaseNeverMenstruatedBinding2? = null
    var breast1Binding: NeverMenstruatedBindingBase2? = null

    /**
     * Pages 0 to 7 advance by one and page 8 returns to the first page. Any other index leaves the
     * pager where it is.
     */
    override fun navigateToPage(currentItem: Int) {
        when (currentItem) {
            0 -> viewPager?.setCurrentItem(1)
            1 -> viewPager?.setCurrentItem(2)
            2 -> viewPager?.setCurrentItem(3)
            3 -> viewPager?.setCurrentItem(4)
            4 -> viewPager?.setCurrentItem(5)
            5 -> viewPager?.setCurrentItem(6)
            6 -> viewPager?.setCurrentItem(7)
            7 -> viewPager?.setCurrentItem(8)
            8 -> viewPager?.setCurrentItem(0)
        }
    }

    /**
     * Does not call super. Clearing the shared quaternaryAd and then finishing is the only exit
     * path. Every detail page's back button also routes here, so closing a detail page closes the
     * whole activity rather than returning to the pager.
     */
    override fun onBackPressed() {
        quaternaryAd = null
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must be attached before setCurrentItem below, or the requested position has
        // no pages to select.
        viewPager = binding.pager
        fragmentAdapter = StatusPagerAdapter(this, fragments)
        viewPager?.adapter = fragmentAdapter
        // Keeps one page on each side of the current one created, so a swipe to a neighbour finds
        // it ready.
        viewPager?.offscreenPageLimit = 1
        viewPager?.setPageTransformer(StatusPageTransformer())
        gestureDetector = GestureDetector(this, SwipeGestureListener())
        // A missing extra gives 0, which opens the first page with the never_menstruated colour.
        val currentPosition = intent.getIntExtra("INT_VALUE_KEY", 0)
        // The colour is chosen by the incoming index only and is not updated when the user later
        // swipes. An index outside 0 to 8 keeps the window's existing colour.
        when (currentPosition) {
            0 -> window.statusBarColor = ContextCompat.getColor(this, R.color.never_menstruated_color)
            1 -> window.statusBarColor = ContextCompat.getColor(this, R.color.short_menstrual_color)
            2 -> window.statusBarColor = ContextCompat.getColor(this, R.color.significant_menstrual_color)
            3 -> window.statusBarColor = ContextCompat.getColor(this, R.color.how_ovulation_affect_you_color)
            4 -> window.statusBarColor = ContextCompat.getColor(this, R.color.symptoms_of_ovulation_color)
            5 -> window.statusBarColor = ContextCompat.getColor(this, R.color.how_to_pregnant_color)
            6 -> window.statusBarColor = ContextCompat.getColor(this, R.color.breast1_color)
            7 -> window.statusBarColor = ContextCompat.getColor(this, R.color.breast2_color)
            8 -> window.statusBarColor = ContextCompat.getColor(this, R.color.breast3_color)
        }
        // The false argument jumps straight to the page with no scroll animation on entry.
        viewPager?.setCurrentItem(currentPosition, false)
        // The observer is registered before bindViews runs. LiveData delivers values only once the
        // activity is started, which is after onCreate returns, so the stub bindings exist by the
        // time applyStatusAction runs.
        observeStatusChanges()
        bindViews()
        // An empty status means no stub page is pending, so the pager is shown and every stub page
        // is hidden. The status starts as "", so the stub pages start hidden.
        if (viewModel.navigationAction.value == "") {
            viewPager?.show()
            neverMenstruatedBinding?.root?.hide()
            shortMenstrualBinding?.root?.hide()
            significantMenstrualBinding?.root?.hide()
            ovulationAffectsBinding?.root?.hide()
            symptomsOfOvulationBinding?.root?.hide()
            howToPregnantBinding?.root?.hide()
            breast1Binding?.root?.hide()
            breast2Binding?.root?.hide()
            breast3Binding?.root?.hide()
        }
        observeBannerState()
        // observeBannerState is registered first so that states produced by this request reach the
        // observer.
        BannerAdManager.showInsightsBanner(this)
    }

    /**
     * Feeds every unconsumed touch to the swipe detector but ignores its result. The return value
     * always comes from the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    // A horizontal swipe moves the pager one page back or forward.
    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Both thresholds are raw pixel and pixel-per-second values, not scaled for screen
         * density.
         */
        private val swipeMinDistance = 100
        private val swipeMinVelocity = 100

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling can arrive without a recorded down event; with no start point there is no
            // distance to measure.
            if (e1 == null) {
                return false
            }

            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y

            // The swipe must be mostly horizontal, longer than 100 pixels and faster than 100
            // pixels per second. For example, diffX -150, diffY 40 and velocityX 500 pass all
            // three checks and move forward one page.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > swipeMinDistance && Math.abs(velocityX) > swipeMinVelocity) {
                // A positive diffX is a left-to-right swipe, which goes to the previous page.
                if (diffX > 0) {
                    // The ?: 0 fallback applies only when viewPager is null, and the safe call
                    // then skips setCurrentItem anyway.
                    viewPager?.setCurrentItem(viewPager?.currentItem?.minus(1) ?: 0, true)
                } else {
                    viewPager?.setCurrentItem(viewPager?.currentItem?.plus(1) ?: 0, true)
                }
                // Returning true marks the fling as handled. Failing any check returns false and
                // leaves the pager alone.
                return true
            }
            return false
        }
    }

    private fun observeStatusChanges() {
        // The observer is tied to the activity lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.navigationAction.observe(this, Observer { value ->
            applyStatusAction(value)
        })
    }

    // Shows the page named by the action, hides the others and resets the action.
    private fun applyStatusAction(value: String) {
        // The empty check stops a loop: the reset posted at the end triggers this observer again
        // with "", which does nothing.
        if (value.isNotEmpty()) {
            // Each branch hides the pager and eight detail pages and shows one page plus
            // secondaryContainer, except actionBackToViewPager, which does the reverse. Strings
            // with no branch change nothing but are still cleared.
            when (value) {
                "actionFragmentBreast1Fragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    viewPager?.hide()
                    breast1Binding?.root?.show()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    logMessage("banner super holder show 3", 21)
                    binding.secondaryContainer.show()
                }

                "actionSymptomsOfOvulationStatusFragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.show()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    viewPager?.hide()
                    logMessage("banner super holder show 5", 21)
                    binding.secondaryContainer.show()
                }

                "actionNeverMenstruatedFragment" -> {
                    neverMenstruatedBinding?.root?.show()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    viewPager?.hide()
                    binding.secondaryContainer.show()
                    logMessage("banner super holder show 9", 21)
                }

                "actionOvulationDuringPregnancyFragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.show()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    logMessage("banner super holder show 6", 21)
                    viewPager?.hide()
                    binding.secondaryContainer.show()
                }

                "actionFragmentBreast3Fragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    viewPager?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.show()
                    binding.secondaryContainer.show()
                    logMessage("banner super holder show 1", 21)
                }

                "actionHowToPregnantFragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.show()
                    viewPager?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    logMessage("banner super holder show 4", 21)
                    binding.secondaryContainer.show()
                }

                "actionShortMenstrualFragment" -> {
                    shortMenstrualBinding?.root?.show()
                    neverMenstruatedBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    binding.secondaryContainer.show()
                    viewPager?.hide()
                    logMessage("banner super holder show 8", 21)
                }

                "actionSignificantMenstrualFragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.show()
                    ovulationAffectsBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    logMessage("banner super holder show 7", 21)
                    symptomsOfOvulationBinding?.root?.hide()
                    viewPager?.hide()
                    binding.secondaryContainer.show()
                }

                "actionBackToViewPager" -> {
                    viewPager?.show()
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.hide()
                    breast3Binding?.root?.hide()
                    binding.secondaryContainer.hide()
                    logMessage("banner super holder hide", 21)
                }

                "actionFragmentBreast2Fragment" -> {
                    neverMenstruatedBinding?.root?.hide()
                    shortMenstrualBinding?.root?.hide()
                    significantMenstrualBinding?.root?.hide()
                    ovulationAffectsBinding?.root?.hide()
                    symptomsOfOvulationBinding?.root?.hide()
                    howToPregnantBinding?.root?.hide()
                    viewPager?.hide()
                    breast1Binding?.root?.hide()
                    breast2Binding?.root?.show()
                    breast3Binding?.root?.hide()
                    binding.secondaryContainer.show()
                    logMessage("banner super holder show 2", 21)
                }
            }
            // postValue applies on a later main-thread pass, not at once. Clearing the action
            // means a recreated activity, which shares this view model, does not replay an action
            // that was already applied.
            viewModel.navigationAction.postValue("")
        }
    }

    private fun observeBannerState() {
        // Each state emitted by the manager is a pair of a load state and, for loaded states, the
        // ad view to place.
        BannerAdManager.getInsightsLiveData().observe(this) { value ->
            applyBannerState(value)
        }
    }

    /**
     * While a request is in flight the container is shown but stays empty; every terminal state
     * other than a delivered view hides it.
     */
    private fun applyBannerState(value: Pair<AdLoadState, Any?>) {
        val adContainer = binding.contentContainer
        when (value.first) {
            AdLoadState.STATE_IDEAL -> adContainer.hide()
            AdLoadState.STATE_REQUESTING -> adContainer.show()
            AdLoadState.STATE_ALREADY_LOADED -> {
                // The second value must be a View when present, otherwise the cast throws. A
                // loaded state with no view hides the container instead of attaching nothing.
                if (value.second != null) {
                    BannerAdManager.attachAdView(adContainer, value.second as View)
                } else {
                    adContainer.hide()
                }
            }

            // A fresh load is handled exactly like an already loaded ad: attach the delivered view
            // or hide the container.
            AdLoadState.STATE_SUCCESS -> {
                if (value.second != null) {
                    BannerAdManager.attachAdView(adContainer, value.second as View)
                } else {
                    adContainer.hide()
                }
            }

            AdLoadState.STATE_FAILED -> adContainer.hide()
            AdLoadState.STATE_NO_INTERNET -> adContainer.hide()
            AdLoadState.STATE_FORCE_NOT_SHOW -> adContainer.hide()
        }
    }

    /**
     * Inflates each stub through its data-binding proxy and keeps the typed binding that the proxy
     * creates. After inflation the proxy no longer holds its ViewStub, so inflate() returns null
     * on a second call and that block is skipped.
     */
    fun bindViews() {
        // The stub numbers do not follow page order, so viewStub7 holds the never-menstruated page
        // and viewStub10 holds the symptoms page.
        if (binding.viewStub7.viewStub?.inflate() != null) {
            // The cast assumes the stub's layout produces this binding class; a different layout
            // would throw here.
            neverMenstruatedBinding = binding.viewStub7.binding as BaseNeverMenstruatedBinding
            neverMenstruatedBinding?.backButton?.setOnClickListener {
                closeNeverMenstruatedPage(it)
            }
        }
        if (binding.viewStub1.viewStub?.inflate() != null) {
            breast1Binding = binding.viewStub1.binding as NeverMenstruatedBindingBase2
            breast1Binding?.backButton?.setOnClickListener {
                closeBreast1Page(it)
            }
        }
        if (binding.viewStub2.viewStub?.inflate() != null) {
            breast2Binding = binding.viewStub2.binding as BaseNeverMenstruatedBinding2
            breast2Binding?.backButton?.setOnClickListener {
                closeBreast2Page(it)
            }
        }
        if (binding.viewStub3.viewStub?.inflate() != null) {
            breast3Binding = binding.viewStub3.binding as NeverMenstruatedBindingBase3
            breast3Binding?.backButton?.setOnClickListener {
                closeBreast3Page(it)
            }
        }
        if (binding.viewStub8.viewStub?.inflate() != null) {
            shortMenstrualBinding = binding.viewStub8.binding as NeverMenstruatedBinding3
            shortMenstrualBinding?.backButton?.setOnClickListener {
                closeShortMenstrualPage(it)
            }
        }
        if (binding.viewStub9.viewStub?.inflate() != null) {
            significantMenstrualBinding = binding.viewStub9.binding as NeverMenstruatedBaseBinding2
            significantMenstrualBinding?.backButton?.setOnClickListener {
                closeSignificantMenstrualPage(it)
            }
        }
        // viewStub4 supplies the page that actionOvulationDuringPregnancyFragment shows.
        if (binding.viewStub4.viewStub?.inflate() != null) {
            ovulationAffectsBinding = binding.viewStub4.binding as OvulationAffectsBinding
            ovulationAffectsBinding?.backButton?.setOnClickListener {
                closeOvulationAffectsPage(it)
            }
        }
        if (binding.viewStub10.viewStub?.inflate() != null) {
            symptomsOfOvulationBinding = binding.viewStub10.binding as NeverMenstruatedBindingBase
            symptomsOfOvulationBinding?.backButton?.setOnClickListener {
                closeSymptomsOfOvulationPage(it)
            }
        }
        if (binding.viewStub5.viewStub?.inflate() != null) {
            howToPregnantBinding = binding.viewStub5.binding as NeverMenstruatedBaseBinding
            howToPregnantBinding?.backButton?.setOnClickListener {
                closeHowToPregnantPage(it)
            }
        }
    }

    /**
     * The clicked view is unused. Like every close handler below, this one goes through
     * onBackPressed, so the ad reference is cleared before the activity finishes.
     */
    private fun closeNeverMenstruatedPage(view: View) {
        onBackPressed()
    }

    private fun closeSymptomsOfOvulationPage(view: View) {
        onBackPressed()
    }

    private fun closeHowToPregnantPage(view: View) {
        onBackPressed()
    }


    /**
     * Closes the page shown by actionOvulationDuringPregnancyFragment through the same back path.
     */
    private fun closeOvulationAffectsPage(view: View) {
        onBackPressed()
    }

    private fun closeSignificantMenstrualPage(view: View) {
        onBackPressed()
    }

    private fun closeShortMenstrualPage(view: View) {
        onBackPressed()
    }

    /**
     * The three breast pages close the same way as the others. None of them returns to the pager.
     */
    private fun closeBreast1Page(view: View) {
        onBackPressed()
    }

    private fun closeBreast2Page(view: View) {
        onBackPressed()
    }

    /**
     * Dismissing the last breast page also ends the activity through onBackPressed.
     */
    private fun closeBreast3Page(view: View) {
        onBackPressed()
    }


}
