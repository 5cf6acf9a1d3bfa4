/*
 * Concrete binding for a layout whose NestedScrollView root holds three text views and two button
 * views. mapBindings fills a six-slot array through idToIndex. The constructor passes five
 * TextViews to IrregularBottomSheetBinding and keeps slot 0 as rootView. The dirty flag follows
 * the same cycle as the other bindings: set by invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class TextAndButtonsBinding extends IrregularBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    @NonNull
    public final NestedScrollView rootView;
    /**
     * Starts at -1 so the binding is pending before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public TextAndButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus tv1 to tv3, btn1 and btn2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idToIndex));
    }

    public TextAndButtonsBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // btn1 and btn2 (slots 4 and 5) go first, followed by tv1 to tv3 (slots 1 to 3). All five
        // are cast to TextView, so the button ids must name TextView subclasses.
        super(dataBindingComponent, v, 0, (TextView) objects[4], (TextView) objects[5], (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        this.rootView = (NestedScrollView) objects[0];
        this.rootView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.tv1, 1);
        idToIndex.put(R.id.tv2, 2);
        idToIndex.put(R.id.tv3, 3);
        idToIndex.put(R.id.btn1, 4);
        idToIndex.put(R.id.btn2, 5);
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            // Clears the flag only, since no view values are computed.
            this.dirtyFlags = 0L;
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
