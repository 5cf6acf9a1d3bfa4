/*
 * Binds the average-cycle wheel sheet layout to its views. The static table gives each view with
 * an id a slot in the bindings array. The short constructor has mapBindings fill that array from
 * the inflated tree, and the long constructor passes the views to WheelPickerSheetBinding before
 * it schedules a first rebind. No variables or observable fields are bound, so a rebind only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView;

public class AvgCycleBinding extends WheelPickerSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, so the ids use slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avg_cycle_anim, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.center_text_layout_cycle, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.picker_view, 9);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public AvgCycleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 10 is one more than the highest slot, 9, which R.id.picker_view holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public AvgCycleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast must
        // match the view type in the layout, or a ClassCastException is thrown here. The animation
        // view from slot 1 goes first and the root ConstraintLayout from slot 0 goes second, so
        // the argument order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[8],
                (TextWheelPickerView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[7]);
        // Clears the view's layout tag, which mapBindings has already read. setRootTag then
        // records this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to copy into views, so running the bindings only resets the
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The dirty bit is already set, so hasPendingBindings
        // reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always reports no change.
        return false;
    }
}
