/*
 * Data binding for a calendar screen that has no bindable variables. The second constructor takes
 * the slot array filled by mapBindings and binds each of the three included layouts only if its
 * root exists. It then passes the widgets to the superclass and clears the tags on the three
 * frames. The dirty-flag methods only track whether a rebind is pending, since executeBindings has
 * no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class CalendarBinding extends CalendarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each untagged view id to its slot in the array that mapBindings fills; slots 0 to 2 are
     * missing here because those views are placed through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final FrameLayout layoutFrame;
    public final FrameLayout headerFrame;
    public final ConstraintLayout calendarLayout;

    static {
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.layout_header_pregnancy, 4);
        sViewsWithIds.put(R.id.calendar_main_layout, 5);
        sViewsWithIds.put(R.id.iv_calendar, 6);
        sViewsWithIds.put(R.id.v_reminder_bg, 7);
        sViewsWithIds.put(R.id.tv_month_reminder, 8);
        sViewsWithIds.put(R.id.tv_day_reminder, 9);
        sViewsWithIds.put(R.id.tv_year_reminder, 10);
        sViewsWithIds.put(R.id.v_inner_reminder_bg, 11);
        sViewsWithIds.put(R.id.iv_clock, 12);
        sViewsWithIds.put(R.id.tv_set_reminder1, 13);
        sViewsWithIds.put(R.id.btn_set_reminder, 14);
        sViewsWithIds.put(R.id.extra_view, 15);
    }

    public CalendarBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        // 16 is the array length, one more than the highest slot (15, extra_view); a smaller count
        // would leave no room for the highest slots.
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order. For example, objArr[9]
     * (tv_day_reminder) comes before objArr[8] (tv_month_reminder), so adding a view means
     * updating both sViewsWithIds and this list.
     */
    public CalendarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Included layouts are bound only when present in the inflated hierarchy.
        super(dataBindingComponent, view, 0, (Button) objArr[14], objArr[5] != null ? CalendarMainLayoutBinding.bind((View) objArr[5]) : null, (View) objArr[15], (ImageView) objArr[6], (ImageView) objArr[12], objArr[3] != null ? LayoutHeaderBinding.bind((View) objArr[3]) : null, objArr[4] != null ? LayoutHeaderPregnancyBinding.bind((View) objArr[4]) : null, (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[13], (TextView) objArr[10], (View) objArr[11], (View) objArr[7]);

        this.layoutFrame = (FrameLayout) objArr[0];
        // Clears the binding tag that let mapBindings place this frame at slot 0; the next two
        // frames are handled the same way for slots 1 and 2.
        this.layoutFrame.setTag(null);
        this.headerFrame = (FrameLayout) objArr[1];
        this.headerFrame.setTag(null);
        this.calendarLayout = (ConstraintLayout) objArr[2];
        this.calendarLayout.setTag(null);

        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used. In the constructor this replaces the initial -1, so
            // hasPendingBindings reports true until executeBindings runs.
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

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variable is stored; true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a bind does here, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
