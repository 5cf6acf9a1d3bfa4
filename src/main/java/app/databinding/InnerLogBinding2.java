/*
 * Binds a LinearLayout holding two images and a title text. mapBindings puts the root in slot 0
 * and the three id-mapped views in slots 1 to 3. The array constructor hands those three to
 * DualImageBaseBinding and then stores the root here. There are no variables or observed fields,
 * so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class InnerLogBinding2 extends DualImageBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout root;

    public long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_inner_log_bg, 1);
        viewsWithIds.put(R.id.iv_inner_log, 2);
        viewsWithIds.put(R.id.tv_title, 3);
    }

    public InnerLogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public InnerLogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here does not follow slot numbers: slot 2 (iv_inner_log) is passed first and
        // slot 1 (iv_inner_log_bg) second. Renumbering the entries in viewsWithIds without
        // changing these indices would hand the base the wrong images.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag stores this binding on the root view, so the library can later find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
