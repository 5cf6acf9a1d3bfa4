/*
 * Binds the cycle weight screen's views. The two-argument constructor has
 * ViewDataBinding.mapBindings collect the root and ten id-mapped views into an eleven-slot array.
 * The array constructor then hands those slots to CycleWeightBindingBase in that class's parameter
 * order. No variables are declared, so executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class CycleWeightBinding extends CycleWeightBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // view ids mapped to their binding slots
    static {
        // Slot 0 is kept for the root layout, so ids start at 1 and mapBindings is given 11, one
        // more than the highest slot.
        viewIdIndexes.put(R.id.iv_close, 1);
        viewIdIndexes.put(R.id.tv_heading, 2);
        viewIdIndexes.put(R.id.iv_weight, 3);
        viewIdIndexes.put(R.id.tv_weight, 4);
        viewIdIndexes.put(R.id.tv_kg, 5);
        viewIdIndexes.put(R.id.rv_cycle, 6);
        viewIdIndexes.put(R.id.v_tab_layout, 7);
        viewIdIndexes.put(R.id.tv_kg2, 8);
        viewIdIndexes.put(R.id.tv_lb2, 9);
        viewIdIndexes.put(R.id.iv_next, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CycleWeightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexes));
    }
    public CycleWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. For example, iv_next in slot 10 is cast to Button
        // and passed second, and rv_cycle in slot 6 is the fourth view argument; a cast fails if
        // the layout uses another view class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[10]
            , (View) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // in place of the layout tag that mapBindings read.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run before this body, so this replaces the all-ones initial
        // dirty value with 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs after requestRebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
