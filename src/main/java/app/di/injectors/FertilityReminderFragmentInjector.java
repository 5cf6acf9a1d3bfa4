package app.di.injectors;

import app.dialog2.FertilityReminderFragment;

/**
 * Generated-injector contract for FertilityReminderFragment: its Hilt_ base casts the fragment component to this type and
 * calls injectFertilityReminderFragment.
 */
public interface FertilityReminderFragmentInjector {
  void injectFertilityReminderFragment(FertilityReminderFragment fragment);
}
