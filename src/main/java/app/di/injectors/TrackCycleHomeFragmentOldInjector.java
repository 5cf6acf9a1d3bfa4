package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragmentOld;

/**
 * Generated-injector contract for TrackCycleHomeFragmentOld: its Hilt_ base casts the fragment component to this type and
 * calls injectTrackCycleHomeFragmentOld.
 */
public interface TrackCycleHomeFragmentOldInjector {
  void injectTrackCycleHomeFragmentOld(TrackCycleHomeFragmentOld fragment);
}
