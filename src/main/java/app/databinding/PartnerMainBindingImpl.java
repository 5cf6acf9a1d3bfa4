/*
 * Creates the partner screen binding by letting mapBindings collect the five views into an array,
 * then passing them to the superclass constructor. A dirty flag tracks whether a rebind is due. It
 * is set when bindings are invalidated and cleared by executeBindings, which has nothing else to
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Concrete binding for {@link PartnerMainBinding} (layout activity_main_partner), in the style of the other Impl
 * classes: maps the views by id and binds no variables. Kept by hand.
 */
public class PartnerMainBindingImpl extends PartnerMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_partner_name, 1);
        sViewsWithIds.put(R.id.tv_pairing_status, 2);
        sViewsWithIds.put(R.id.tv_period_days, 3);
        sViewsWithIds.put(R.id.btn_unpair, 4);
        // Slot numbers differ from the superclass parameter order: slot 5 feeds tvPartnerCycle,
        // which is fourth in that order, and slot 4 feeds btnUnpair, which is fifth.
        sViewsWithIds.put(R.id.tv_partner_cycle, 5);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public PartnerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartnerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[4]);
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false after the first
        // binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
