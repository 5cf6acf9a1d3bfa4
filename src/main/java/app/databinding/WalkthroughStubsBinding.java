/*
 * Binds a FrameLayout root that holds four ViewStubs. Each stub is wrapped in a ViewStubProxy and
 * handed to StubsBinding. Each proxy is given this binding as its container. executeBindings
 * clears dirtyFlags, then runs pending bindings right away on every stub whose inflated layout has
 * a binding. Stubs without a binding are skipped, and the other members follow the same dirty-flag
 * cycle as the sibling bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.base.architecture.io.R;

public class WalkthroughStubsBinding extends StubsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();


    /**
     * Holds slot 0. Unlike the other views, it is not annotated as non-null.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;
    public WalkthroughStubsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four stub ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
    }

    public WalkthroughStubsBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // The first proxy wraps slot 2 (walkthrough_calendar_stub_layout) and the second wraps
        // slot 1 (walkthrough_home_stub_layout). The third and fourth wrap slots 3 and 4 (reports
        // and settings).
        super(dataBindingComponent, v, 0, new ViewStubProxy((ViewStub) objects[2]), new ViewStubProxy((ViewStub) objects[1]), new ViewStubProxy((ViewStub) objects[3]), new ViewStubProxy((ViewStub) objects[4]));
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        // The containing binding is set on each proxy before setRootTag and invalidateAll, so it
        // is in place before the first rebind runs.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
        this.fourthStub.setContainingBinding(this);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.walkthrough_home_stub_layout, 1);
        idToIndex.put(R.id.walkthrough_calendar_stub_layout, 2);
        idToIndex.put(R.id.walkthrough_reports_stub_layout, 3);
        idToIndex.put(R.id.walkthrough_settings_stub_layout, 4);
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;
        }
        // getBinding stays null until the stub's layout is inflated with a binding. Checking it
        // first limits executeBindingsOn to child bindings that exist.
        if (firstStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(secondStub.getBinding());
        }
        if (thirdStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(thirdStub.getBinding());
        }
        if (fourthStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(fourthStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {


        return true;
    }

}
