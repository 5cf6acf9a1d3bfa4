package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.TrackPregnancyHomeFragment;

/**
 * Generated-injector contract for TrackPregnancyHomeFragment: its Hilt_ base casts the fragment component to this type and
 * calls injectTrackPregnancyHomeFragment.
 */
public interface TrackPregnancyHomeFragmentInjector {
  void injectTrackPregnancyHomeFragment(TrackPregnancyHomeFragment fragment);
}
