package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.report_fragments.LogStatsFragmentNew;

/**
 * Generated-injector contract for LogStatsFragmentNew: its Hilt_ base casts the activity component to this type and
 * calls injectLogStatsFragmentNew.
 */
public interface LogStatsFragmentNewInjector {
  void injectLogStatsFragmentNew(LogStatsFragmentNew activity);
}
