package app.ui.base;

import app.dialog2.DialogComponent;
import app.dialog2.DialogInjector;
import app.di.builders.FragmentComponentBuilder;
import app.di.components.ComponentWrapper;
import app.di.entry.BreathingBinding;
import app.di.entry.EntryPointN2;
import app.di.entry.EntryPointY2;
import app.di.hilt.ComponentMarker;
import app.di.viewmodel.HiltViewModelFactory.FactoryProvider;

/**
 * Includes FragmentInjector, the type HiltBottomSheetFragment casts its generated component to
 * before injecting.
 */
public abstract class FragmentEntryPoint implements FragmentInjector, DialogComponent, DialogInjector, EntryPointY2, BreathingBinding, EntryPointN2, ComponentWrapper, FragmentComponentBuilder, FactoryProvider, ComponentMarker {
}
