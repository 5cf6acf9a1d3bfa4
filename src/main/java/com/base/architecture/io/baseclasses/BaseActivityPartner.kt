package com.base.architecture.io.baseclasses

import androidx.databinding.ViewDataBinding

/**
 * Base of the partner-mode screens; its manager is injected through BaseActivityPartnerInjector.
 */
abstract class BaseActivityPartner<T : ViewDataBinding> : BaseActivity<T>()
