/*
 * Connects a main screen layout to its base binding class. The layout holds a ViewPager2, two
 * banner frames, an optional included shimmer layout and ten ViewStubs wrapped in ViewStubProxy
 * objects. The constructor links each proxy back to this binding, tags the root and marks the
 * binding dirty. Only variable id 1 is accepted, and it is stored as a CycleViewModel.
 * executeBindings clears the dirty flag and then runs pending bindings on each stub that has been
 * inflated into a data-bound layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.base.architecture.io.R;

import app.cycle3.CycleViewModel;

public class StubLayoutBinding extends MainBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Mapping starts at slot 3. Slots 0 to 2 hold the root LinearLayout, the FrameLayout and
        // the included shimmer root, which have no id entry here.
        viewIdToIndex.put(R.id.viewPager, 3);
        viewIdToIndex.put(R.id.never_menstruated_status_stub_layout, 4);
        viewIdToIndex.put(R.id.never_menstruated_stub_layout, 5);
        viewIdToIndex.put(R.id.short_menstruated_stub_layout, 6);
        viewIdToIndex.put(R.id.significant_menstruated_stub_layout, 7);
        viewIdToIndex.put(R.id.how_ovulation_affects_stub_layout, 8);
        viewIdToIndex.put(R.id.symptoms_of_ovulation_stub_layout, 9);
        viewIdToIndex.put(R.id.how_to_pregnant_stub_layout, 10);
        viewIdToIndex.put(R.id.breast1_stub_layout, 11);
        viewIdToIndex.put(R.id.breast2_stub_layout, 12);
        viewIdToIndex.put(R.id.breast3_stub_layout, 13);
        // The two banner frames take the last slots, 14 and 15, and they are the first two
        // arguments passed to the base class.
        viewIdToIndex.put(R.id.banner_super_holder, 14);
        viewIdToIndex.put(R.id.banner_holder, 15);
    }
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout mboundView0;
    
    @NonNull
    public final FrameLayout mboundView1;
    
    @Nullable
    public final app.databinding.ShimmerBinding mboundView2;
    
    public StubLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the three unmapped views at 0 to 2 plus the thirteen mapped ids at 3 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdToIndex));
    }
    
    public StubLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The ten proxies are passed in id-name order: breast1, breast2, breast3 (slots 11 to 13),
        // how_ovulation_affects (8), how_to_pregnant (10), the two never_menstruated stubs (4, 5),
        // short (6), significant (7) and symptoms (9).
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[15] 
            ,(FrameLayout) bindings[14] 
            ,new ViewStubProxy((ViewStub) bindings[11])
            ,new ViewStubProxy((ViewStub) bindings[12])
            ,new ViewStubProxy((ViewStub) bindings[13])
            ,new ViewStubProxy((ViewStub) bindings[8])
            ,new ViewStubProxy((ViewStub) bindings[10])
            ,new ViewStubProxy((ViewStub) bindings[4])
            ,new ViewStubProxy((ViewStub) bindings[5])
            ,new ViewStubProxy((ViewStub) bindings[6])
            ,new ViewStubProxy((ViewStub) bindings[7])
            ,new ViewStubProxy((ViewStub) bindings[9])
            ,(ViewPager2) bindings[3] 
                );
        // Each proxy gets this binding as its container before the constructor returns. When a
        // stub inflates, the proxy uses it to build the inflated layout's binding, which
        // executeBindings later reaches through getBinding().
        viewStub1.setContainingBinding(this);
        viewStub2.setContainingBinding(this);
        viewStub3.setContainingBinding(this);
        viewStub4.setContainingBinding(this);
        viewStub5.setContainingBinding(this);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        // the included layout is optional
        mboundView2 = bindings[2] != null ? app.databinding.ShimmerBinding.bind((android.view.View) bindings[2]) : null;
        viewStub6.setContainingBinding(this);
        viewStub7.setContainingBinding(this);
        viewStub8.setContainingBinding(this);
        viewStub9.setContainingBinding(this);
        viewStub10.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 is non-zero, so hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 holds the view model
        if (1 == variableId) {
            // The cast runs before storing. A value of another type throws ClassCastException,
            // while null is stored as is.
            setViewModel((CycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(@Nullable CycleViewModel ViewModel) {
        // This only stores the model; it does not change mDirtyFlags or call requestRebind.
        this.viewModel = ViewModel;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset before the child bindings run. An invalidation that arrives while
            // they run sets the flag again and stays pending.
            mDirtyFlags = 0;
        }
        // getBinding() is null while the stub has not been inflated, so each stub is checked
        // separately. Inflated ones have their pending bindings run, and the rest are skipped.
        if (viewStub1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub1.getBinding());
        }
        if (viewStub2.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub2.getBinding());
        }
        if (viewStub3.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub3.getBinding());
        }
        if (viewStub4.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub4.getBinding());
        }
        if (viewStub5.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub5.getBinding());
        }
        if (viewStub6.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub6.getBinding());
        }
        if (viewStub7.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub7.getBinding());
        }
        if (viewStub8.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub8.getBinding());
        }
        if (viewStub9.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub9.getBinding());
        }
        if (viewStub10.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub10.getBinding());
        }
    }
}
