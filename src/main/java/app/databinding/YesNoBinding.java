/*
 * Concrete binding for a yes/no question layout with a ConstraintLayout root. mapBindings fills an
 * eleven-slot array via idToIndex. The constructor passes two plain Views, four ImageViews and
 * four TextViews to QuestionBaseBinding and keeps slot 0 as rootView. dirtyFlags is set to 1 by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. No variables or
 * observables drive the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class YesNoBinding extends QuestionBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Initially -1, which counts as pending, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public YesNoBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids registered below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, idToIndex));
    }

    public YesNoBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // btn_no (slot 5) and btn_yes (slot 6) are passed first, as plain Views. The ImageViews
        // follow from slots 7, 1, 3 and 10, then the TextViews from slots 2, 4, 8 and 9. Any
        // change to idToIndex must be mirrored here.
        super(dataBindingComponent, v, 0, (View) objects[5], (View) objects[6], (ImageView) objects[7], (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[10], (TextView) objects[2], (TextView) objects[4], (TextView) objects[8], (TextView) objects[9]);
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.iv1, 1);
        idToIndex.put(R.id.tv1, 2);
        idToIndex.put(R.id.iv2, 3);
        idToIndex.put(R.id.tv2, 4);
        idToIndex.put(R.id.btn_no, 5);
        idToIndex.put(R.id.btn_yes, 6);
        idToIndex.put(R.id.ghari1, 7);
        idToIndex.put(R.id.tv3, 8);
        idToIndex.put(R.id.tv4, 9);
        idToIndex.put(R.id.iv5, 10);
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means clean. Every other value, including -1, means a rebind is pending.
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

        // Accepts every variable id and stores nothing.
        return true;
    }

}
