/*
 * Binds a temperature row layout with a selection view, a selected-value text, a degree symbol and
 * a unit text inside a root ConstraintLayout. mapBindings fills a five-slot array: slot 0 holds
 * the root and slots 1 to 4 hold the views with ids. The views go to TextFieldsBinding, the root
 * is kept here and a first rebind is scheduled. Nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class TemperatureItemBinding extends TextFieldsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv_selection_ts takes slot 1 and is passed on as a plain View, so any view type
        // fits there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_selection_ts, 1);
        sViewsWithIds.put(R.id.tv_selected_ts, 2);
        sViewsWithIds.put(R.id.degree_symbol, 3);
        sViewsWithIds.put(R.id.tv_celsius_ts, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TemperatureItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public TemperatureItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the superclass parameters, 3, 1, 4 and then 2, so the degree symbol
        // comes first and the selected-value text comes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (View) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // The root is assigned after super, because the superclass does not receive it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no values are bound.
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
        // Any id is accepted, and the value is dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that hasPendingBindings sees the update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }
}
