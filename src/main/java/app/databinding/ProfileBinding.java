/*
 * Binds a profile layout with a close icon, an avatar, a name, an email and a logout view,
 * extending BottomSheetLogoutBinding. mapBindings collects the root and five id-mapped views into
 * a six-slot array. The array constructor passes them to the superclass and tags the root with
 * this binding. No variables are bound, so invalidateAll and executeBindings only set and clear
 * the dirty flag.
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
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ProfileBinding extends BottomSheetLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // view ids mapped to their binding slots
    static {
        // Slot 0 is the root ConstraintLayout, so ids run from 1 to 5 and mapBindings is given 6.
        viewIdIndexes.put(R.id.iv_close, 1);
        viewIdIndexes.put(R.id.iv_avatar, 2);
        viewIdIndexes.put(R.id.tv_name, 3);
        viewIdIndexes.put(R.id.tv_email, 4);
        viewIdIndexes.put(R.id.logout_btn, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: the avatar in slot 2
        // comes before close in slot 1, and the logout view in slot 5 is cast to TextView and
        // passed third, before email and name.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones initial dirty value
        // with 0x1L and asks for a rebind.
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
