/*
 * Concrete data binding for a scrollable sheet with a switch text, an image, a description and two
 * buttons; it locates the views but binds no data. The short constructor gathers six views with
 * mapBindings, with index 0 the scroll root and indices 1 to 5 the ids in viewIdMap. It then
 * passes them to the SwitchPeriodBottomSheetBinding base. dirtyFlags goes to 1 on invalidateAll
 * and back to 0 in executeBindings, which does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class PregnancySwitchBinding extends SwitchPeriodBottomSheetBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final NestedScrollView scrollRoot;

    public PregnancySwitchBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six slots: the root plus five mapped ids, the highest index being 5.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public PregnancySwitchBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The base order is cancel (4) and switch (5) buttons, image (2), description (3), then
        // tv_switch (1). Swapping the two buttons here would still compile and swap their roles.
        super(dataBindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, since no expressions are bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Maps layout view ids to their index in the bindings array.
    static {
        viewIdMap.put(R.id.tv_switch, 1);
        viewIdMap.put(R.id.iv_pregnancy, 2);
        viewIdMap.put(R.id.tv_description, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
        viewIdMap.put(R.id.btn_switch, 5);
    }
}
