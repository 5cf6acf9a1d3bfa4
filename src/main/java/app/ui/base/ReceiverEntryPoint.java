package app.ui.base;

import app.di.builders.ReceiverComponentBuilder;
import app.di.hilt.ComponentMarker;
import app.di.viewmodel.ViewModelEntryPoints.ViewModelTarget;

/**
 * Member-free aggregate; concrete subclasses implement the listed interfaces.
 */
public abstract class ReceiverEntryPoint implements ReceiverComponentBuilder, ViewModelTarget, ComponentMarker {
}
