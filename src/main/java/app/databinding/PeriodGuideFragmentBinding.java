/*
 * Concrete binding for the period-guide layout, whose root is a NestedScrollView. mapBindings
 * fills a 12-slot array using idToIndex. The constructor casts the slots into PeriodGuideBinding's
 * fields and keeps slot 0 as rootView. dirtyFlags is set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No variable or observable affects any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

public class PeriodGuideFragmentBinding extends PeriodGuideBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    @NonNull
    public final NestedScrollView rootView;
    /**
     * Starts at -1, which counts as pending, until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public PeriodGuideFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids put into idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idToIndex));
    }

    public PeriodGuideFragmentBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // The slot order differs from the argument order. For example, slot 5
        // (calender_title_layout) becomes calendarTitleCard, and slot 11 (exThreeCalendar) becomes
        // the calendar. Changing idToIndex means changing these indices to match.
        super(dataBindingComponent, v, 0, (MaterialCardView) objects[5], (CalendarView) objects[11], (ImageView) objects[9], (ImageView) objects[6], (ConstraintLayout) objects[1], (LinearLayout) objects[2], (MaterialCardView) objects[10], (ImageView) objects[3], (TextView) objects[4], (TextView) objects[7], (TextView) objects[8]);
        this.rootView = (NestedScrollView) objects[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.last_period_parent, 1);
        idToIndex.put(R.id.layout_period_guide, 2);
        idToIndex.put(R.id.period_guide_icon, 3);
        idToIndex.put(R.id.tv_heading, 4);
        idToIndex.put(R.id.calender_title_layout, 5);
        idToIndex.put(R.id.iv_previous, 6);
        idToIndex.put(R.id.tv_month, 7);
        idToIndex.put(R.id.tv_year, 8);
        idToIndex.put(R.id.iv_next, 9);
        idToIndex.put(R.id.materialCardView, 10);
        idToIndex.put(R.id.exThreeCalendar, 11);
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            // No view values are set here, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

}
