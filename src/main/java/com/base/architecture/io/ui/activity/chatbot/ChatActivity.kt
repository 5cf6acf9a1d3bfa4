package com.base.architecture.io.ui.activity.chatbot

import androidx.databinding.ViewDataBinding

/**
 * ChatActivity as the DI code names it: injected through its Hilt_ base. Its screen (layout, binding and
 * behaviour) is not part of this program yet, so the class stays abstract until it gets one.
 */
abstract class ChatActivity : Hilt_ChatActivity<ViewDataBinding>()
