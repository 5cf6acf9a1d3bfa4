package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment;

/**
 * Generated-injector contract for TrackCycleHomeFragment: its Hilt_ base casts the fragment component to this type and
 * calls injectTrackCycleHomeFragment.
 */
public interface TrackCycleHomeFragmentInjector {
  void injectTrackCycleHomeFragment(TrackCycleHomeFragment fragment);
}
