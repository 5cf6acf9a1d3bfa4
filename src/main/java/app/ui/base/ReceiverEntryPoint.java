/*
 * The ViewModel-scoped component type: ViewModelComponent plus the entry point through which
 * HiltViewModelFactory reaches the view model factories.
 */
package app.ui.base;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReceiverEntryPoint implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
