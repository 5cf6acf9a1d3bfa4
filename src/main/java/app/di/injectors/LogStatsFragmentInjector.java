package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.report_fragments.LogStatsFragment;

/**
 * Generated-injector contract for LogStatsFragment: its Hilt_ base casts the activity component to this type and
 * calls injectLogStatsFragment.
 */
public interface LogStatsFragmentInjector {
  void injectLogStatsFragment(LogStatsFragment activity);
}
