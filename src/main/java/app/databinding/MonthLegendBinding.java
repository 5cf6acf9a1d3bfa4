/*
 * Binds a month card with no data variables: a MaterialCardView root with a month TextView, two
 * LinearLayouts, a legend row of seven TextViews and a RecyclerView of days. Eleven ids map to
 * slots 1 to 11 and the root takes slot 0; the array constructor passes all twelve views to the
 * superclass in its own parameter order. invalidateAll ends construction, and executeBindings
 * clears the flag without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MonthLegendBinding extends BaseMonthLegendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.legendText1 takes slot 4 and is the second superclass argument, while
        // R.id.rv_days takes slot 11.
        sViewsWithIds.put(R.id.mView, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.legendLayout, 3);
        sViewsWithIds.put(R.id.legendText1, 4);
        sViewsWithIds.put(R.id.legendText2, 5);
        sViewsWithIds.put(R.id.legendText3, 6);
        sViewsWithIds.put(R.id.legendText4, 7);
        sViewsWithIds.put(R.id.legendText5, 8);
        sViewsWithIds.put(R.id.legendText6, 9);
        sViewsWithIds.put(R.id.legendText7, 10);
        sViewsWithIds.put(R.id.rv_days, 11);
    }

    public long mDirtyFlags = -1L;

    public MonthLegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MonthLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The legend LinearLayout (slot 3) and legendText1 to legendText7 (slots 4 to 10) come
        // first, then mView, the root card, the days list and the month label.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[2]);
        // monthCard is inherited; its tag is cleared before setRootTag stores this binding.
        monthCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that hasPendingBindings sees it before the rebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
