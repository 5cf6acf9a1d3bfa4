/*
 * Data-binding class for a statistics screen with a shimmer placeholder. mapBindings fills a
 * 13-slot array: the id map places eight views in slots 5 to 12, and slots 0 to 4 come from
 * binding tags. Ten views go to the StatsShimmerBinding constructor, the root FrameLayout is kept
 * here, and two included layouts are wrapped in their own bindings when present. The constructor
 * then clears tags and marks the binding dirty; executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

// StatsBinding extends the base StatsShimmerBinding.
public class StatsBinding extends StatsShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.cv_stats1, 6);
        sViewsWithIds.put(R.id.tv_current_month, 7);
        sViewsWithIds.put(R.id.v_tab_layout, 8);
        sViewsWithIds.put(R.id.tv_quarterly, 9);
        sViewsWithIds.put(R.id.tv_yearly, 10);
        sViewsWithIds.put(R.id.rv_stats_details3, 11);
        sViewsWithIds.put(R.id.rv_stats_details2, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView2;
    @Nullable
    public final GridCellsBinding mboundView21;
    @Nullable
    public final ShimmerBinding mboundView3;

    public StatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor assigns fields in parameter order. So slot 12
        // (R.id.rv_stats_details2) becomes detailsRecycler, and slot 11 (R.id.rv_stats_details3)
        // becomes weeklyRecycler.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Slots 2 and 1 were located by their binding tags. Clearing those tags works here because
        // the super call has already stored the views in containerLayout and shimmerLayout.
        this.containerLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        // Slots 3 and 4 hold included layouts. Each is bound separately and stays null if
        // mapBindings did not find it.
        this.mboundView21 = bindings[3] != null ? GridCellsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView3 = bindings[4] != null ? ShimmerBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Overwrites the -1 from the field initializer with 1, so a rebind is pending.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
