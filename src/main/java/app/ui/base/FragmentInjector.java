/*
 * Injects the members of a BaseViewModelFragment; HiltBottomSheetFragment casts its component to
 * this type before injecting.
 */
package app.ui.base;

public interface FragmentInjector {
    void injectBaseViewModelFragment(BaseViewModelFragment baseViewModelFragment);
}
