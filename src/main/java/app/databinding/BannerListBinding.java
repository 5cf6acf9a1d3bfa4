/*
 * Binds a six-slot banner list layout onto FrameRecyclerBinding and keeps its own root, holder and
 * optional toolbar binding. The two-argument constructor has mapBindings walk the root into a
 * six-slot array, and the three-argument constructor hands those slots out by index. mDirtyFlags
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings only
 * clears it to 0, so binding never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class BannerListBinding extends FrameRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout bannerHolder;

    @Nullable
    public final ShimmerBinding toolbarBinding;
    /**
     * -1 (all bits set) until the constructor calls invalidateAll, which sets 1; 0 means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 to 2 are not
        // listed, so only mapBindings' own tag handling can fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv1, 4);
        sViewsWithIds.put(R.id.banner_holder, 5);
    }

    public BannerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports success for every index and value and stores nothing.
     */
    public boolean setVariable(int index, @Nullable Object value) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerListBinding(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[3], (RecyclerView) bindings[4]);
        ConstraintLayout tag = (ConstraintLayout) bindings[0];
        this.rootLayout = tag;
        // Clears the tags on slots 0 and 1 once mapBindings has used them to place those views.
        tag.setTag(null);
        FrameLayout viewRoot = (FrameLayout) bindings[1];
        // Slot 5 was also passed to the base class above, so both fields refer to the same
        // FrameLayout.
        this.bannerHolder = (FrameLayout) bindings[5];
        viewRoot.setTag(null);
        // Slot 2 may be null; toolbarBinding is then null rather than a bound ShimmerBinding.
        this.toolbarBinding = bindings[2] != null ? ShimmerBinding.bind((View) bindings[2]) : null;
        this.setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
