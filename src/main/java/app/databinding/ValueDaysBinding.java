/*
 * Binds a small layout with a value text and a days text inside a root LinearLayout. mapBindings
 * fills a three-slot array, the two texts go to TextPairBinding2 and the root is kept here. A
 * first rebind is then scheduled, and it only clears the pending flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ValueDaysBinding extends TextPairBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.tv_value takes slot 1 and R.id.tv_days takes slot 2. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 1);
        sViewsWithIds.put(R.id.tv_days, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ValueDaysBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ValueDaysBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The first argument becomes firstText and the second becomes secondText. With slots 2 and
        // then 1, firstText holds the tv_days view and secondText holds the tv_value view.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // The root must be a LinearLayout for this cast to succeed. It is assigned after super,
        // because the superclass does not take it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id, and the value goes unused.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock that hasPendingBindings also holds.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
}
