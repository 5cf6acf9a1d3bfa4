/*
 * Binds a monthly view layout with a back control, an edit control, a span label, a year label
 * inside a FrameLayout and a RecyclerView of months. mapBindings fills a seven-slot array: slot 0
 * holds the root and slots 1 to 6 hold the views with ids. The views go to CalendarListBinding,
 * the root ConstraintLayout is kept here and a first rebind is scheduled. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class MonthlyViewBinding extends CalendarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv_edit takes slot 1 and is cast to TextView below, so that view must be a TextView
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_current_span, 3);
        // The year holder takes slot 4 and is cast to FrameLayout, which wraps the year text in
        // slot 5.
        sViewsWithIds.put(R.id.tv_year_holder, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.rv_monthly, 6);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MonthlyViewBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 7 matches the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public MonthlyViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass order, 2, 1, 6, 3, 5 and then 4. Reordering them
        // would put a view of the wrong type into a field.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (FrameLayout) bindings[4]);
        // The root is not a superclass argument, so it is assigned here after super returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable is accepted, and the value is dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that the flag change is seen by other threads calling hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is ever triggered by a change.
        return false;
    }
}
