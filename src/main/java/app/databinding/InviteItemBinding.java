/*
 * Maps the sixteen views with ids in the invite layout into the fields of LinkPartnerBinding and
 * keeps the root ConstraintLayout itself. mapBindings fills a 17-slot array from the id table, and
 * the constructor casts each slot to the type the base constructor expects. The binding then
 * follows a dirty-flag cycle: invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class InviteItemBinding extends LinkPartnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 16 hold the id'd views; the casts below show that p1 and p2 are progress bars and
     * that view2 and view3 are constraint layouts.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.p1, 1);
        viewsWithIds.put(R.id.iv1, 2);
        viewsWithIds.put(R.id.tv1, 3);
        viewsWithIds.put(R.id.tv_desc, 4);
        viewsWithIds.put(R.id.view2, 5);
        viewsWithIds.put(R.id.iv2, 6);
        viewsWithIds.put(R.id.p2, 7);
        viewsWithIds.put(R.id.tv2, 8);
        viewsWithIds.put(R.id.tv2_desc, 9);
        viewsWithIds.put(R.id.tv_code, 10);
        viewsWithIds.put(R.id.view3, 11);
        viewsWithIds.put(R.id.iv3, 12);
        viewsWithIds.put(R.id.tv3, 13);
        viewsWithIds.put(R.id.tv3_desc, 14);
        viewsWithIds.put(R.id.cancel_invite, 15);
        viewsWithIds.put(R.id.iv_next, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InviteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root in slot 0 plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public InviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so cancel_invite in slot 15
        // comes first and iv_next in slot 16 is cast to Button. If the layout used another type
        // for any of these views, building the binding would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Slot 0 holds the root, which the base constructor does not receive.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll set
            // bit 0.
            if (dirtyFlags != 0) {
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
            // Clearing the flag is the whole bind, since the binding has no variables to apply to
            // the views.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

}
