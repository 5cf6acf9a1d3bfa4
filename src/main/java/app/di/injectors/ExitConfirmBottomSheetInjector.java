package app.di.injectors;

import app.dialog2.ExitConfirmBottomSheet;

/**
 * Generated-injector contract for ExitConfirmBottomSheet: its Hilt_ base casts the fragment component to this type and
 * calls injectExitConfirmBottomSheet.
 */
public interface ExitConfirmBottomSheetInjector {
  void injectExitConfirmBottomSheet(ExitConfirmBottomSheet fragment);
}
