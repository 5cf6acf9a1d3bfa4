package com.base.architecture.io.ui.activity.paywall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.logs.PaywallConfig
import billing.BillingManager
import billing.SubscriptionLog
import billing.SubscriptionViewModel
import com.base.architecture.io.R
import kotlinx.coroutines.launch

/**
 * The paywall that SubscriptionLog.startPaywall opens (the partner gate, the onboarding's end): the
 * three products with the store's prices, buying one, restoring purchases, and closing, which
 * returns to the screen that opened it. The extras (PaywallConfig keys) say which paywall and from
 * where. Whether the user is premium is decided only by what BillingManager records.
 */
class PaywallUi : AppCompatActivity() {

    private val viewModel: SubscriptionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SubscriptionViewModel(BillingManager(applicationContext)) as T
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    lateinit var removeAdsButton: Button
    lateinit var monthlyButton: Button
    lateinit var yearlyButton: Button
    lateinit var restoreButton: Button
    lateinit var closeButton: Button

    val paywallType: String? get() = intent.getStringExtra(PaywallConfig.PAYWALL_TYPE_KEY)
    val paywallSource: String? get() = intent.getStringExtra(PaywallConfig.SOURCE_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionLog.logSubscription("paywall $paywallType from $paywallSource")
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(TextView(this).apply { setText(R.string.paywall_title); textSize = 24f })
        removeAdsButton = addButton(column) { viewModel.purchaseInApp(this) { showNoInternet() } }
        monthlyButton = addButton(column) { viewModel.purchaseMonthly(this) }
        yearlyButton = addButton(column) { viewModel.purchaseYearly(this) }
        restoreButton = addButton(column) { restore() }.apply { setText(R.string.paywall_restore) }
        closeButton = addButton(column) { finish() }.apply { setText(R.string.paywall_close) }
        setContentView(ScrollView(this).apply { addView(column) })
        viewModel.openSubscriptionScreen()
        showPrices()
        // A completed purchase is acknowledged and recorded by BillingManager; the paywall then
        // has done its job.
        lifecycleScope.launch {
            viewModel.yearlyFlow.collect { completed -> if (completed == true) finish() }
        }
    }

    private fun addButton(column: LinearLayout, onClick: (View) -> Unit): Button =
        Button(this).also {
            it.setOnClickListener(onClick)
            column.addView(it)
        }

    /** The store answers asynchronously: labels are refreshed until every price has arrived. */
    private fun showPrices(tries: Int = 40) {
        val manager = viewModel.billingClientWrapper
        removeAdsButton.text = getString(R.string.paywall_remove_ads, manager.inAppPrice)
        monthlyButton.text = getString(R.string.paywall_monthly, viewModel.getMonthlyCurrency())
        yearlyButton.text = getString(R.string.paywall_yearly, viewModel.getYearlyCurrency())
        val loaded = manager.inAppPrice != NO_PRICE && manager.monthlyDetails != null && manager.yearlyDetails != null
        if (!loaded && tries > 0) handler.postDelayed({ showPrices(tries - 1) }, 250)
    }

    private fun restore() {
        viewModel.restorePurchases { found ->
            if (!found) Toast.makeText(this, R.string.paywall_nothing_to_restore, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showNoInternet() {
        Toast.makeText(this, R.string.internet_not_connected, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val NO_PRICE = "Price not available"
    }
}
