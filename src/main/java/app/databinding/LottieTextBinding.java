/*
 * Binds a layout with a text view and an animation view under a ConstraintLayout root. Slots 1 and
 * 2 of a 3-slot array come from the id table, and slot 0 is the root. The binding has no
 * variables, so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class LottieTextBinding extends AnimatedMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView15, 1);
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LottieTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludedLayouts, sViewsWithIds));
    }

    public LottieTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 before slot 1, the reverse of the table order, to match the base
        // parameters: the animation view first, the text view second.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[1]);
        // Slot 0, the root, is the one view not listed in sViewsWithIds.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
