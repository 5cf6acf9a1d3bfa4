package app.ui.base;

import app.di.injectors.BreathingSettingsFragmentInjector;
import app.di.injectors.ExitConfirmBottomSheetInjector;
import app.di.injectors.FertilityReminderFragmentInjector;
import app.di.injectors.TrackCycleHomeFragmentInjector;
import app.di.injectors.TrackCycleHomeFragmentOldInjector;
import app.di.injectors.TrackPregnancyHomeFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Includes FragmentInjector (BaseViewModelFragment), the type HiltBottomSheetFragment casts its generated component to
 * before injecting.
 */
public abstract class FragmentEntryPoint implements FragmentInjector, ExitConfirmBottomSheetInjector, FertilityReminderFragmentInjector, TrackCycleHomeFragmentOldInjector, TrackCycleHomeFragmentInjector, TrackPregnancyHomeFragmentInjector, BreathingSettingsFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
