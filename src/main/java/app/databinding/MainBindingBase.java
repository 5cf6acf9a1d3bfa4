/*
 * Holds the views of a main screen layout: two FrameLayout containers, ten ViewStubProxy wrappers
 * for lazily inflated parts, and a ViewPager2. The constructor fixes each of them after forwarding
 * the component, root and local field count to ViewDataBinding. Alongside them sits a mutable
 * CycleViewModel reference that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import app.cycle3.CycleViewModel;

public abstract class MainBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout secondaryContainer;

    @NonNull
    public final ViewStubProxy viewStub1;

    @NonNull
    public final ViewStubProxy viewStub2;

    @NonNull
    public final ViewStubProxy viewStub3;

    @NonNull
    public final ViewStubProxy viewStub4;

    @NonNull
    public final ViewStubProxy viewStub5;

    @NonNull
    public final ViewStubProxy viewStub6;

    @NonNull
    public final ViewStubProxy viewStub7;

    @NonNull
    public final ViewStubProxy viewStub8;

    @NonNull
    public final ViewStubProxy viewStub9;

    @NonNull
    public final ViewStubProxy viewStub10;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Starts null and can be reassigned at any time. Nothing here marks the binding dirty when it
     * changes, so writing it does not by itself schedule a rebind.
     */
    @Nullable
    public CycleViewModel viewModel;

    /**
     * Takes the ten stub proxies in positional order. Because they share one type, swapping two
     * arguments would compile and silently attach a stub to the wrong field.
     */
    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout _contentContainer, FrameLayout _secondaryContainer, ViewStubProxy _viewStub1,
            ViewStubProxy _viewStub2, ViewStubProxy _viewStub3, ViewStubProxy _viewStub4, ViewStubProxy _viewStub5,
            ViewStubProxy _viewStub6, ViewStubProxy _viewStub7, ViewStubProxy _viewStub8, ViewStubProxy _viewStub9,
            ViewStubProxy _viewStub10, ViewPager2 _pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = _contentContainer;
        this.secondaryContainer = _secondaryContainer;
        this.viewStub1 = _viewStub1;
        this.viewStub2 = _viewStub2;
        this.viewStub3 = _viewStub3;
        this.viewStub4 = _viewStub4;
        this.viewStub5 = _viewStub5;
        this.viewStub6 = _viewStub6;
        this.viewStub7 = _viewStub7;
        this.viewStub8 = _viewStub8;
        this.viewStub9 = _viewStub9;
        this.viewStub10 = _viewStub10;
        this.pager = _pager;
    }
}
