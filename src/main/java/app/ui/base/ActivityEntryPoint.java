package app.ui.base;

import app.di.activity.ActivityComponentHolder.OnActivityComponent;
import app.di.activity.ComponentEntryPoints.ActivityTarget;
import app.di.builders.ActivityComponentBuilder;
import app.di.hilt.ComponentMarker;

/**
 * Declares nothing itself; a concrete subclass supplies every method of the listed interfaces.
 */
public abstract class ActivityEntryPoint implements ActivityComponentBuilder, OnActivityComponent, ActivityTarget, ComponentMarker {
}
