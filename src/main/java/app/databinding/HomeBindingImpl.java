/*
 * Binds the home screen layout, whose views fill 47 slots. Ids in the static table take slots 6, 7
 * and 9 to 46; mapBindings fills slots 0 to 5 and 8 from tagged views. The second constructor
 * casts each slot into the base class and wraps five included layouts in their own bindings. It
 * keeps the bottom layout, the content layout and the native-ad shimmer include as fields of this
 * class and clears the tags on the tagged views. It then marks the binding dirty. mDirtyFlags is
 * guarded by the object's lock: hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class HomeBindingImpl extends BaseHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 6 and skips 8; slots without an entry here are filled from tagged
        // views instead.
        sViewsWithIds.put(R.id.layout_header_with_bulb_pregnancy, 6);
        sViewsWithIds.put(R.id.horizontal_calendar_layout, 7);
        sViewsWithIds.put(R.id.mediate_layout, 9);
        sViewsWithIds.put(R.id.pills_weight_layout, 10);
        sViewsWithIds.put(R.id.rate_layout_home, 11);
        sViewsWithIds.put(R.id.main_wheel, 12);
        sViewsWithIds.put(R.id.ic_add_data, 13);
        sViewsWithIds.put(R.id.lv_data, 14);
        sViewsWithIds.put(R.id.iv_baby, 15);
        sViewsWithIds.put(R.id.tv_week, 16);
        sViewsWithIds.put(R.id.tv_day, 17);
        sViewsWithIds.put(R.id.layout_native, 18);
        sViewsWithIds.put(R.id.layout_countdown, 19);
        sViewsWithIds.put(R.id.bg_countdown, 20);
        sViewsWithIds.put(R.id.bg_due_date, 21);
        sViewsWithIds.put(R.id.tv_countdown, 22);
        sViewsWithIds.put(R.id.tv_c1, 23);
        sViewsWithIds.put(R.id.tv_c2, 24);
        sViewsWithIds.put(R.id.tv_c3, 25);
        sViewsWithIds.put(R.id.tv_days1, 26);
        sViewsWithIds.put(R.id.countdown_progress, 27);
        sViewsWithIds.put(R.id.v2, 28);
        sViewsWithIds.put(R.id.iv_edit_due_date, 29);
        sViewsWithIds.put(R.id.iv_calendar, 30);
        sViewsWithIds.put(R.id.tv_due_date_text, 31);
        sViewsWithIds.put(R.id.tv_due_date, 32);
        sViewsWithIds.put(R.id.layout_log_details, 33);
        sViewsWithIds.put(R.id.bg_log, 34);
        sViewsWithIds.put(R.id.iv_log, 35);
        sViewsWithIds.put(R.id.tv_data_2, 36);
        sViewsWithIds.put(R.id.btn_v_log, 37);
        sViewsWithIds.put(R.id.end_log_view, 38);
        sViewsWithIds.put(R.id.bg_selected_log, 39);
        sViewsWithIds.put(R.id.tv_review, 40);
        sViewsWithIds.put(R.id.v_overview, 41);
        sViewsWithIds.put(R.id.tv_today, 42);
        sViewsWithIds.put(R.id.iv_edit_log, 43);
        sViewsWithIds.put(R.id.v_line, 44);
        sViewsWithIds.put(R.id.rv_selected_logs, 45);
        sViewsWithIds.put(R.id.shimmer_log, 46);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Null when slot 8 is empty, so callers must check before using it.
     */
    @Nullable
    public final NativeAdShimmerBinding nativeAdShimmerBinding;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 47 slots cover indices 0 to 46; the highest is shimmer_log at 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 20 is first and slot 41 last. A change to either side must keep the casts aligned.
        // Included layouts at slots 6, 7, 9, 10 and 11 are bound through their own bind methods.
        // Each becomes null instead of throwing when its slot is empty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.widget.Button) bindings[37]
            , (android.widget.ProgressBar) bindings[27]
            , (android.view.View) bindings[38]
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[7] != null) ? CalendarCardBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (bindings[6] != null) ? UserHeaderBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout) bindings[12]
            , (bindings[9] != null) ? MeditateLogBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (bindings[10] != null) ? MedicinesBinding2.bind((android.view.View) bindings[10]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (bindings[11] != null) ? FeedbackHomeBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[41]
            );
        // firstFrame and the three other frame fields are base-class fields set by the super call.
        // Their tags are reset to null here, as are the tags of the two layouts below.
        this.firstFrame.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 8 is an included layout kept as a field of this class instead of being passed to
        // the base constructor.
        this.nativeAdShimmerBinding = (bindings[8] != null) ? NativeAdShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.fourthFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and asks for a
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
            // Any set bit counts as pending, whether 0x1 from invalidateAll or the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
