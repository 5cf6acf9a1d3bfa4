/*
 * Binds a card layout that has no data variables. It locates thirteen id-bearing child views plus
 * the root LinearLayout, hands the children to the superclass constructor and keeps only a dirty
 * flag of its own. The root-only constructor builds the view array through mapBindings; the array
 * constructor casts and distributes it, then invalidateAll marks the binding dirty and schedules a
 * rebind. executeBindings only clears that flag, so no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class BreathingCardBinding extends BaseBreathingCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the ids
        // use slots 1 to 13; for example, R.id.iv_next lands in slot 13 and becomes the Button
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv3, 1);
        sViewsWithIds.put(R.id.bg4, 2);
        sViewsWithIds.put(R.id.ev2, 3);
        sViewsWithIds.put(R.id.ve1, 4);
        sViewsWithIds.put(R.id.iv4, 5);
        sViewsWithIds.put(R.id.tv5, 6);
        sViewsWithIds.put(R.id.tv6, 7);
        sViewsWithIds.put(R.id.tv7, 8);
        sViewsWithIds.put(R.id.tv8, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, so the binding counts as dirty
     * even before the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public BreathingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers root slot 0 plus the 13 mapped ids; with no included layouts,
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public BreathingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in id order: bindings[2] (bg4) goes first, then bindings[3] (ev2),
        // then bindings[12] (iv2), and so on, following the superclass parameter list.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[1], (android.view.View) bindings[5], (android.widget.Button) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the bindings.
     */
    @Override
    public void executeBindings() {
        // Resetting the flag is the whole bind step; no view is touched.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
