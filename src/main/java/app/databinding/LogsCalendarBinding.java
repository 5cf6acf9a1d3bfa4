/*
 * Binds a screen layout. 15 view ids map to slots 3–17 of an 18-slot array filled by mapBindings;
 * slots 0–2 have no id entry. Two slots, 3 and 4, become nested bindings when present. The class
 * declares no variables and its executeBindings only clears mDirtyFlags, so the
 * invalidate-and-execute cycle just sets and clears a pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class LogsCalendarBinding extends ScrollableScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Entries start at slot 3 because slots 0, 1 and 2 are not looked up by id in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_calendar_layout_v54, 3);
        sViewsWithIds.put(R.id.layout_body_temp, 4);
        sViewsWithIds.put(R.id.logs_layout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_selected_date, 7);
        sViewsWithIds.put(R.id.iv_pick_date, 8);
        sViewsWithIds.put(R.id.iv_apply, 9);
        sViewsWithIds.put(R.id.v_change_layout2, 10);
        sViewsWithIds.put(R.id.tv_today, 11);
        sViewsWithIds.put(R.id.v_today, 12);
        sViewsWithIds.put(R.id.root_view1, 13);
        sViewsWithIds.put(R.id.rv_logs, 14);
        sViewsWithIds.put(R.id.ev1, 15);
        sViewsWithIds.put(R.id.btn_apply_holder, 16);
        sViewsWithIds.put(R.id.btn_apply, 17);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LogsCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17; the highest entry is btn_apply at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                sIncludedLayouts, sViewsWithIds));
    }

    public LogsCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go through CalendarBinding8.bind and BodyTempLayoutBinding.bind when
        // mapBindings filled them. Otherwise null is passed, so those two base arguments can be
        // null.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[17],
                (android.widget.LinearLayout) bindings[16], (android.view.View) bindings[15],
                (android.widget.FrameLayout) bindings[1],
                bindings[3] != null ? CalendarBinding8.bind((android.view.View) bindings[3]) : null,
                (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[8],
                bindings[4] != null ? BodyTempLayoutBinding.bind((android.view.View) bindings[4]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.core.widget.NestedScrollView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[11], (android.view.View) bindings[10],
                (android.view.View) bindings[12]);
        // frameContainer and emptyContainer are set by the base class, and container comes from
        // slot 0. All three are dereferenced to clear their tags, so a null in their slots would
        // throw NullPointerException here.
        this.frameContainer.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets; hasPendingBindings tests only for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value and returns true without storing anything, since this class
        // declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed local fields were passed to the base, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only effect, with no view updated. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
