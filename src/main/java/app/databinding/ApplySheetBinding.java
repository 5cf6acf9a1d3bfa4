/*
 * Binds a sheet layout with a root ConstraintLayout and twenty identified child views (buttons,
 * images, text, a scroll container and a RecyclerView) to typed fields. The short constructor
 * calls mapBindings to collect the views into a 21-slot array. The long constructor casts each
 * slot and hands the views to the base class. A dirty-flag field, guarded by the instance lock, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No view
 * properties are written when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class ApplySheetBinding extends ApplySheetBaseBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 20 are used here, and slot 0
     * holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root1, 1);
        sViewsWithIds.put(R.id.root2, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv4, 9);
        sViewsWithIds.put(R.id.v4, 10);
        sViewsWithIds.put(R.id.tv7, 11);
        sViewsWithIds.put(R.id.v3, 12);
        sViewsWithIds.put(R.id.tv6, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.rv1, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.tv_heading, 18);
        sViewsWithIds.put(R.id.btn_apply_holder, 19);
        sViewsWithIds.put(R.id.btn_apply, 20);
    }

    // Stale state flags for tracking dirty bits.
    public long mDirtyFlags = -1L;

    public ApplySheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 21 is the root plus the twenty ids registered in the static block, so
        // every index used in the other constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ApplySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in the static block. For example, R.id.btn_apply is
        // put at 20, so bindings[20] becomes the Button. A view of another type throws
        // ClassCastException. An id missing from the layout leaves null in that slot.
        super(bindingComponent, root, 0
                , (Button) bindings[20]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[17]
                , (NestedScrollView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (View) bindings[5]
                , (View) bindings[14]
                , (View) bindings[12]
                , (View) bindings[10]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root view's tag now that mapBindings has returned; setRootTag then stores
        // this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flags go from -1 to 1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; writing it under the lock keeps it
                // consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 1, so this returns true until executeBindings runs
            // and sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base was given 0 local fields, so there is nothing to observe and every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
