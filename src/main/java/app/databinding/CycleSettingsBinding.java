/*
 * Connects a scrolling settings layout to ScrollDataBindingBase. A static table gives each of 26
 * child view ids a slot, and the library's mapBindings fills a 27-slot array from the inflated
 * tree, with the NestedScrollView root in slot 0. The constructor casts each slot and passes it to
 * the base class. No variables are stored, so the rebind cycle only tracks one dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class CycleSettingsBinding extends ScrollDataBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ev1, 2);
        sViewsWithIds.put(R.id.v_period_length, 3);
        sViewsWithIds.put(R.id.period_length_icon, 4);
        sViewsWithIds.put(R.id.period_length_img, 5);
        sViewsWithIds.put(R.id.tv_period_length, 6);
        sViewsWithIds.put(R.id.period_length_description_tv, 7);
        sViewsWithIds.put(R.id.period_length_goto_icon, 8);
        sViewsWithIds.put(R.id.period_length_tv, 9);
        sViewsWithIds.put(R.id.view15, 10);
        sViewsWithIds.put(R.id.v_cycle_length, 11);
        sViewsWithIds.put(R.id.cycle_length_icon, 12);
        sViewsWithIds.put(R.id.cycle_length_img, 13);
        sViewsWithIds.put(R.id.tv_cycle_length, 14);
        sViewsWithIds.put(R.id.cycle_length_description_tv, 15);
        sViewsWithIds.put(R.id.cycle_length_goto_icon, 16);
        sViewsWithIds.put(R.id.cycle_length_tv, 17);
        sViewsWithIds.put(R.id.view16, 18);
        sViewsWithIds.put(R.id.v_last_period, 19);
        sViewsWithIds.put(R.id.last_period_icon, 20);
        sViewsWithIds.put(R.id.last_period_img, 21);
        sViewsWithIds.put(R.id.tv_last_period, 22);
        sViewsWithIds.put(R.id.last_period_description_tv, 23);
        sViewsWithIds.put(R.id.last_period_goto_icon, 24);
        sViewsWithIds.put(R.id.last_period_date_tv, 25);
        sViewsWithIds.put(R.id.view17, 26);
    }

    /**
     * The flag starts at -1, so every bit reads as dirty until the constructor's invalidateAll
     * narrows it to 1. A value of 0 means nothing is left to bind. Every read and write is done
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public CycleSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 27 is the root slot plus the 26 mapped ids. It must stay equal to the highest
        // slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public CycleSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, slot 15 comes first and slot 2 sixth. Each cast throws ClassCastException if
        // the view in that slot has another type. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            );
        this.scrollView =  (androidx.core.widget.NestedScrollView) bindings[0];
        // This clears whatever tag the inflated root carried. setRootTag then attaches this
        // binding to root, so the binding can later be found from the view.
        scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It schedules executeBindings rather than running it
        // inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
