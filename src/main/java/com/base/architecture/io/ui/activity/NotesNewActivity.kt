package com.base.architecture.io.ui.activity

import androidx.databinding.ViewDataBinding

/**
 * NotesNewActivity as the DI code names it: injected through its Hilt_ base. Its screen (layout, binding and
 * behaviour) is not part of this program yet, so the class stays abstract until it gets one.
 */
abstract class NotesNewActivity : Hilt_NotesNewActivity<ViewDataBinding>()
