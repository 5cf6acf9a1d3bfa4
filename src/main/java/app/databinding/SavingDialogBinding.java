/*
 * Binds a layout rooted at a NestedScrollView that has a TextView, an ImageView and two Buttons.
 * mapBindings fills five slots: the root at 0 and the ids from sViewsWithIds at 1 to 4. The long
 * constructor hands slots 3, 4, 2 and 1 to SavingDialogBindingBase as btnNo, btnYes, ivSaving and
 * tvSaving. A single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings, which updates no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SavingDialogBinding extends SavingDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_saving, 1);
        sViewsWithIds.put(R.id.iv_saving, 2);
        sViewsWithIds.put(R.id.btn_no, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }
    
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mainScrollView;

    public long mDirtyFlags = -1;

    public SavingDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids. Adding an id means giving it the next slot and
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public SavingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's Button, Button, ImageView, TextView
        // order: 3 (btn_no), 4 (btn_yes), 2 (iv_saving), 1 (tv_saving).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mainScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mainScrollView.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }
}
