/*
 * Binds a screen whose root is a NestedScrollView containing a close icon, four RecyclerViews,
 * five text views and a ViewPager2, all handed to ViewPagerScreenBinding. Construction maps the
 * ids into a twelve-slot array, clears the tag through the superclass's scrollView field, and
 * marks the binding dirty. There are no variables or observable fields, so executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class RecommendationsBinding extends ViewPagerScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 11, and slot 0 is kept for the root. That gives the size 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_recommendations, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv1, 3);
        sViewsWithIds.put(R.id.tv_moods, 4);
        sViewsWithIds.put(R.id.rv2, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_tips_desc, 7);
        sViewsWithIds.put(R.id.vp1, 8);
        sViewsWithIds.put(R.id.rv_circle, 9);
        sViewsWithIds.put(R.id.tv_tips2, 10);
        sViewsWithIds.put(R.id.rv3, 11);
    }

    public RecommendationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument. The rest follow the superclass's parameter
        // order, not slot order; for example, the RecyclerViews arrive as slots 3, 5, 11 and 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // scrollView is a field of the superclass, so this line relies on super having run first.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so a binding is pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block ends, so no lock is held during the call.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared to the superclass, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* Flag for invalidateAll()/executeBindings() for dirty bits tracking */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
