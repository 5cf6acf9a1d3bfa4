/*
 * Concrete binding for a status card whose root is a MaterialCardView. mapBindings fills a
 * four-slot array from idToIndex. The constructor passes three TextViews to ThreeTextBinding and
 * keeps slot 0 as card. dirtyFlags is set to 1 by invalidateAll, cleared by executeBindings and
 * checked by hasPendingBindings. No variables or observables affect the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;

public class StatusCardBinding extends ThreeTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    @NonNull
    public final MaterialCardView card;
    /**
     * Initial -1 reads as pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root card plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
    }

    public StatusCardBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // ThreeTextBinding receives slot 2 (tv_desc), then slot 1 (tv_heading), then slot 3
        // (tv_status). Reordering idToIndex requires changing these indices too.
        super(dataBindingComponent, v, 0, (TextView) objects[2], (TextView) objects[1], (TextView) objects[3]);
        this.card = (MaterialCardView) objects[0];
        // The card's tag is cleared before setRootTag stores this binding on the root view.
        this.card.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.tv_heading, 1);
        idToIndex.put(R.id.tv_desc, 2);
        idToIndex.put(R.id.tv_status, 3);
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
            // Any nonzero value counts as a pending rebind.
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
