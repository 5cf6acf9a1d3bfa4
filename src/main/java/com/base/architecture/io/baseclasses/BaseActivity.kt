package com.base.architecture.io.baseclasses

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.architecture.io.manager.PreferencesStore

/**
 * Base of every screen: sets the subclass's data-binding layout as content and exposes it as
 * [binding]. [manager] is injected by the activity component (BaseActivityInjector) before onCreate.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var manager: PreferencesStore

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }
}
