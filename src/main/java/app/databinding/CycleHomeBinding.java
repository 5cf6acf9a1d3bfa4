/*
 * Binds the cycle home screen: a LinearLayout root holding a scroll view, a wheel, several frames,
 * lists, included layouts and six lazily inflated ViewStubs. The constructor asks mapBindings for
 * 39 slots, builds ViewStubProxy wrappers and included bindings from those slots, and passes them
 * all to TrackCycleHomeBindingBase. It then links each stub proxy back to this binding and clears
 * the tags of the captured frames. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings clears the flag and forwards the pass to each stub binding that exists at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.base.architecture.io.R;

public class CycleHomeBinding extends TrackCycleHomeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views located by id. Slots 1 to 5, 9 and 10 are absent here, so mapBindings
     * fills them from view tags rather than from this table; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header_with_bulb, 6);
        sViewsWithIds.put(R.id.pills_weight_layout, 7);
        sViewsWithIds.put(R.id.subs_layout_home_card, 8);
        sViewsWithIds.put(R.id.mediate_layout, 11);
        sViewsWithIds.put(R.id.parent_scrollview_track_cycle_home, 12);
        sViewsWithIds.put(R.id.main_wheel_holder, 13);
        sViewsWithIds.put(R.id.main_wheel, 14);
        sViewsWithIds.put(R.id.empty_wheel_stub_ui_v30, 15);
        sViewsWithIds.put(R.id.lv_data, 16);
        sViewsWithIds.put(R.id.inner_wheel_stub, 17);
        sViewsWithIds.put(R.id.ic_add_data, 18);
        sViewsWithIds.put(R.id.v1_holder, 19);
        sViewsWithIds.put(R.id.v1_log2, 20);
        sViewsWithIds.put(R.id.tv333, 21);
        sViewsWithIds.put(R.id.icon12, 22);
        sViewsWithIds.put(R.id.safe_days_holder, 23);
        sViewsWithIds.put(R.id.safe_days_stub_layout1, 24);
        sViewsWithIds.put(R.id.log_details_holder, 25);
        sViewsWithIds.put(R.id.symptoms_stub_layout2, 26);
        sViewsWithIds.put(R.id.layout_native_holder, 27);
        sViewsWithIds.put(R.id.tips_layout_holder, 28);
        sViewsWithIds.put(R.id.tv2, 29);
        sViewsWithIds.put(R.id.s2, 30);
        sViewsWithIds.put(R.id.u2, 31);
        sViewsWithIds.put(R.id.rv_tips, 32);
        sViewsWithIds.put(R.id.lv_cycle_detail, 33);
        sViewsWithIds.put(R.id.cv_cycle1, 34);
        sViewsWithIds.put(R.id.rv_cycle_detail, 35);
        sViewsWithIds.put(R.id.late_fertile_stub_layout, 36);
        sViewsWithIds.put(R.id.late_period_insights_stub, 37);
        sViewsWithIds.put(R.id.shimmer_log, 38);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout3;
    /**
     * Stays null when slot 9 is empty, so callers must check it before use; dayIndicatorTwo
     * follows the same rule with slot 10.
     */
    @Nullable
    public final app.databinding.ShimmerAdBinding dayIndicatorOne;
    @Nullable
    public final app.databinding.ShimmerAdBinding dayIndicatorTwo;

    public CycleHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot used, 38 for shimmer_log, with slot 0 reserved for
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Every ViewStub slot is wrapped in a new ViewStubProxy before the base stores it. Every
     * included-layout slot is bound with its own bind method only when non-null, so a missing
     * include reaches the base as null. Order follows the base rather than slot numbers: for
     * example, slot 34 (cv_cycle1) is passed first as a MaterialCardView.
     */
    public CycleHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , new ViewStubProxy((ViewStub) bindings[15])
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[36])
            , new ViewStubProxy((ViewStub) bindings[37])
            , bindings[6] != null ? app.databinding.WelcomeHeaderBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[16]
            , (com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout3) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , bindings[11] != null ? app.databinding.MeditateLogBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[7] != null ? app.databinding.MedicinesBinding2.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[23]
            , new ViewStubProxy((ViewStub) bindings[24])
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[2]
            , bindings[8] != null ? app.databinding.YesNoDialogBinding2.bind((android.view.View) bindings[8]) : null
            , new ViewStubProxy((ViewStub) bindings[26])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Each proxy is given its owning binding before any inflation can happen. When its stub
        // inflates, the proxy uses that owner to create the child binding that executeBindings
        // later reaches through getBinding.
        this.emptyWheelStub.setContainingBinding(this);
        this.innerWheelStub.setContainingBinding(this);
        this.lateFertileStub.setContainingBinding(this);
        this.latePeriodInsightsStub.setContainingBinding(this);
        // Clears the tags on the card and frames once the views are captured in fields.
        this.cardView.setTag(null);
        this.topFrame.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Both shimmer includes are bound here rather than in the base, and each is null when its
        // slot is empty.
        this.dayIndicatorOne = (bindings[9] != null) ? app.databinding.ShimmerAdBinding.bind((android.view.View) bindings[9]) : null;
        this.dayIndicatorTwo = (bindings[10] != null) ? app.databinding.ShimmerAdBinding.bind((android.view.View) bindings[10]) : null;
        this.toolsHolder.setTag(null);
        this.bottomFrame.setTag(null);
        // The remaining two stub proxies get the same owner link as the first four, before
        // invalidateAll below can schedule a pass.
        this.extraStub.setContainingBinding(this);
        this.lowerFrame.setTag(null);
        this.symptomsStub.setContainingBinding(this);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field and stub link is
        // set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock first, then the child passes run outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // only stubs that have been inflated carry a binding
        if (emptyWheelStub.getBinding() != null) {
            // Runs the child binding's pending pass as part of this pass. A stub that is still
            // uninflated is skipped until a later pass finds its binding.
            executeBindingsOn(emptyWheelStub.getBinding());
        }
        if (innerWheelStub.getBinding() != null) {
            executeBindingsOn(innerWheelStub.getBinding());
        }
        if (lateFertileStub.getBinding() != null) {
            executeBindingsOn(lateFertileStub.getBinding());
        }
        if (latePeriodInsightsStub.getBinding() != null) {
            executeBindingsOn(latePeriodInsightsStub.getBinding());
        }
        if (extraStub.getBinding() != null) {
            executeBindingsOn(extraStub.getBinding());
        }
        if (symptomsStub.getBinding() != null) {
            executeBindingsOn(symptomsStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
