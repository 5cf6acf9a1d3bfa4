/*
 * Data-binding class for an onboarding pager screen. mapBindings fills a 12-slot array: the id map
 * places nine views in slots 3 to 11, and tagged views fill slots 0 to 2. Eleven slots go to the
 * base constructor, and slot 2 is an included layout wrapped in a ShimmerBinding. The only
 * variable handled is a view model set through setVariable. mDirtyFlags is guarded by the object's
 * lock, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class OnboardingBinding4 extends OnboardingBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ShimmerBinding includeBinding;

    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.roundedProgressBar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.iv_skip, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.iv_not_sure2, 8);
        sViewsWithIds.put(R.id.iv_next2, 9);
        sViewsWithIds.put(R.id.semi_transparent_view, 10);
        sViewsWithIds.put(R.id.banner_holder, 11);
    }

    public OnboardingBinding4(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public OnboardingBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order matches the base constructor's parameters. Slot 1 comes before slot 11, and
        // the root ConstraintLayout from slot 0 is the eighth argument.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
                , (android.view.View) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                );
        // firstFrame and rootLayout are base-class fields filled by the super call. Clearing their
        // tags removes the binding tags that mapBindings read.
        this.firstFrame.setTag(null);
        // This is null when slot 2 was not found, so callers must check includeBinding before
        // using it.
        this.includeBinding = null != bindings[2] ? ShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the other bindings here set 1. Any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variableId 1 is accepted, and any other id returns false. The argument is cast to
        // CycleViewModel, so an object of another type throws ClassCastException; null passes the
        // cast.
        if (1 == variableId) {
            setViewModel((app.cycle3.CycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.cycle3.CycleViewModel ViewModel) {
        // Only stores the reference. mDirtyFlags is not changed and no rebind is requested, so
        // this call does not update the views.
        this.viewModel = ViewModel;
    }

}
