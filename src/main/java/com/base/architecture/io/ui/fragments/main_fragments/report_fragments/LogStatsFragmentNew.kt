package com.base.architecture.io.ui.fragments.main_fragments.report_fragments

import androidx.databinding.ViewDataBinding

/**
 * LogStatsFragmentNew as the DI code names it: injected through its Hilt_ base. Its screen (layout, binding and
 * behaviour) is not part of this program yet, so the class stays abstract until it gets one.
 */
abstract class LogStatsFragmentNew : Hilt_LogStatsFragmentNew<ViewDataBinding>()
