/*
 * Binds a scrolling layout made of a back button, title and tip texts, three RecyclerViews and a
 * ViewPager2. mapBindings fills ten slots with the root at 0, and the constructor passes every
 * slot, root included, to the superclass. scrollView is inherited rather than declared here.
 * dirtyFlags follows a set, check and clear cycle without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class RecommendationsBinding2 extends RecommendationsBindingBase
 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static {
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put( R.id.tv_recommendations, 2);
        viewIndexMap.put( R.id.rv1, 3);
        viewIndexMap.put( R.id.tv_tips, 4);
        viewIndexMap.put( R.id.tv_tips_desc, 5);
        viewIndexMap.put( R.id.vp1, 6);
        viewIndexMap.put( R.id.rv_circle, 7);
        viewIndexMap.put( R.id.tv_tips2, 8);
        viewIndexMap.put( R.id.rv3, 9);
    }

    public long dirtyFlags = -1;

    public RecommendationsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids, the highest being rv3 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIndexMap));
    }
    public RecommendationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as the second argument, typed NestedScrollView, instead of
        // being stored by this class. rv1, rv3 and rv_circle are all RecyclerViews, at slots 3, 9
        // and 7, so the casts cannot catch a swap among them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // scrollView is inherited; clearing its tag after the super call removes the root's
        // mapping tag before setRootTag links this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending flag under the lock and schedules a rebind.
     */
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
