package androidx.databinding;

/**
 * The data-binding component interface that the binding classes and the runtime (DataBindingUtil,
 * ViewDataBinding) pass around. The build generates it from the app's instance binding adapters; this
 * app has none, so it declares no getters. (Not served by databinding-runtime/-common 9.0.0.)
 */
public interface DataBindingComponent {
}
