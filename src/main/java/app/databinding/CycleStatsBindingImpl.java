/*
 * Binds a cycle statistics layout with a LinearLayout root. Nineteen view ids map to slots 1 to
 * 19. The second constructor casts the plain views into the base class and wraps the two header
 * slots in their own binding classes, then marks the binding dirty. mDirtyFlags is guarded by the
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * No variables or observed fields take part.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class CycleStatsBindingImpl extends BaseCycleStatsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 hold the roots of the two header layouts. The constructor passes them
        // through LayoutHeader.bind and HomeHeaderBinding.bind instead of passing the raw views.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.layout_header_pregnancy, 2);
        sViewsWithIds.put(R.id.bg_cycle_stats, 3);
        sViewsWithIds.put(R.id.tv_cycle_stats, 4);
        sViewsWithIds.put(R.id.bg_fertility, 5);
        sViewsWithIds.put(R.id.tv_fertility, 6);
        sViewsWithIds.put(R.id.bg_separator, 7);
        sViewsWithIds.put(R.id.bg_logs, 8);
        sViewsWithIds.put(R.id.tv_logs, 9);
        sViewsWithIds.put(R.id.bg_medicine_log, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.s1, 12);
        sViewsWithIds.put(R.id.v2, 13);
        sViewsWithIds.put(R.id.s2, 14);
        sViewsWithIds.put(R.id.v3, 15);
        sViewsWithIds.put(R.id.s3, 16);
        sViewsWithIds.put(R.id.ev1, 17);
        sViewsWithIds.put(R.id.tv_medicine_log, 18);
        sViewsWithIds.put(R.id.iv_med_log, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CycleStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 slots cover indices 0 to 19: the root at 0 and the nineteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CycleStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3 goes first and slot 19 seventh. An empty header slot yields a null nested binding
        // instead of an exception.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (bindings[1] != null) ? LayoutHeader.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? HomeHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The root comes from slot 0; its tag is cleared before setRootTag attaches this binding
        // to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules a
        // rebind.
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
            // The flag is read under the same lock its writers use, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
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
