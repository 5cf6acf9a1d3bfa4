package com.base.architecture.io.subscription

import androidx.databinding.ViewDataBinding

/**
 * SubscriptionActivity as the DI code names it: injected through its Hilt_ base. Its screen (layout, binding and
 * behaviour) is not part of this program yet, so the class stays abstract until it gets one.
 */
abstract class SubscriptionActivity : Hilt_SubscriptionActivity<ViewDataBinding>()
