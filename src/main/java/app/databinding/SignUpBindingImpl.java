/*
 * Builds a SignUpBinding from an inflated root: the public constructor has mapBindings collect the
 * views into an array by slot, and the private one casts slots 1 to 5 to the types the base class
 * expects. With no variables and no observed fields, a binding pass only clears the dirty flag.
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
 * Concrete binding for {@link SignUpBinding} (layout activity_sign_up), in the style of the other Impl
 * classes: maps the views by id and binds no variables. Kept by hand.
 */
public class SignUpBindingImpl extends SignUpBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 1 to 5 match the casts
     * in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tile_sign_up, 2);
        sViewsWithIds.put(R.id.tv_description_sign_up, 3);
        sViewsWithIds.put(R.id.sign_up_with_google_layout, 4);
        sViewsWithIds.put(R.id.pb_sign_up, 5);
    }

    /**
     * Starts with every bit set, and invalidateAll sets it to 1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public SignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one more than the highest slot used (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.ProgressBar) bindings[5]);
        // setRootTag stores this binding on the root view, so the data binding library can find it
        // again from that view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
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
        // Returns true for any variable id and stores nothing, so no call is reported as an
        // unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Synchronized like invalidateAll and hasPendingBindings, so reads and writes of the flag
        // do not interleave across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
