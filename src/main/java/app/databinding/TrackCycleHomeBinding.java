/*
 * Binds the home screen: a LinearLayout root with frames, a custom wheel view, RecyclerViews, text
 * views, five ViewStubs and several included layouts, all passed to HomeScreenBinding in its
 * parameter order. The constructor maps views into a 36-slot array. It binds each included layout
 * only when its view is present and wraps each ViewStub in a ViewStubProxy. It also links the five
 * proxies the superclass exposes back to this binding. executeBindings clears the dirty flag and
 * then runs the bindings of whichever stubs are already inflated, so those child layouts are
 * updated together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class TrackCycleHomeBinding extends HomeScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table starts at slot 6 and has no entry for slots 1 to 5, 7 or 8, yet the
        // constructor reads all of them. Slot 0 is the root.
        sViewsWithIds.put(R.id.chat_header_new, 6);
        sViewsWithIds.put(R.id.sync_partner_layout_v59, 9);
        sViewsWithIds.put(R.id.dr_report_v59, 10);
        sViewsWithIds.put(R.id.rateus_layout_v59, 11);
        sViewsWithIds.put(R.id.parent_scrollview_track_cycle_home, 12);
        sViewsWithIds.put(R.id.main_wheel_holder, 13);
        sViewsWithIds.put(R.id.main_wheel, 14);
        sViewsWithIds.put(R.id.empty_wheel_stub_ui_v30, 15);
        sViewsWithIds.put(R.id.lv_data, 16);
        sViewsWithIds.put(R.id.inner_wheel_stub, 17);
        sViewsWithIds.put(R.id.ic_add_data, 18);
        sViewsWithIds.put(R.id.v1_holder, 19);
        sViewsWithIds.put(R.id.v1_log, 20);
        sViewsWithIds.put(R.id.tv33333, 21);
        sViewsWithIds.put(R.id.icon1, 22);
        sViewsWithIds.put(R.id.log_details_holder, 23);
        sViewsWithIds.put(R.id.symptoms_stub_layout2, 24);
        sViewsWithIds.put(R.id.rv_tips, 25);
        sViewsWithIds.put(R.id.meditation_exercies_holder, 26);
        sViewsWithIds.put(R.id.late_fertile_stub_layout, 27);
        sViewsWithIds.put(R.id.late_period_insights_stub, 28);
        sViewsWithIds.put(R.id.daily_details_holder, 29);
        sViewsWithIds.put(R.id.tv5, 30);
        sViewsWithIds.put(R.id.rv_daily_details, 31);
        sViewsWithIds.put(R.id.layout_native_holder, 32);
        sViewsWithIds.put(R.id.other_tools_holder, 33);
        sViewsWithIds.put(R.id.tv4, 34);
        sViewsWithIds.put(R.id.rv_other_tools, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @Nullable
    public final HomeCardBinding mboundView1;
    @Nullable
    public final HomeCardBinding mboundView2;

    public TrackCycleHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indexes 0 to 35, matching the highest slot, 35, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public TrackCycleHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts in slots 6, 10, 11 and 9 are bound with their own bind method only when
        // the view was found; otherwise the superclass gets null for that layout. ViewStubs in
        // slots 15, 17, 27, 28 and 24 are wrapped in ViewStubProxy objects so they can be inflated
        // later.
        super(bindingComponent, root, 0
            , bindings[6] != null ? ProfileCardBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[4]
            , bindings[10] != null ? TwoTextBinding.bind((android.view.View) bindings[10]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout3) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , bindings[11] != null ? ChoiceItemBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (android.widget.FrameLayout) bindings[3]
            , bindings[9] != null ? PromoSpecialBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[20]
            );
        // calendarFrame, cardView, midFrame, extraFrame and detailFrame are superclass fields, so
        // clearing their tags depends on super having stored them.
        this.calendarFrame.setTag(null);
        // The proxy uses its containing binding when the stub is inflated, so this link has to be
        // set before any inflation happens.
        this.statsStub.setContainingBinding(this);
        this.bannerStub.setContainingBinding(this);
        this.listStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        this.cardView.setTag(null);
        this.midFrame.setTag(null);
        // The root LinearLayout from slot 0 is kept in this class rather than in the superclass.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Slots 7 and 8 are two included cards owned by this class. Each is null when its view is
        // absent, which is why both fields are @Nullable.
        this.mboundView1 = bindings[7] != null ? HomeCardBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = bindings[8] != null ? HomeCardBinding.bind((android.view.View) bindings[8]) : null;
        this.extraFrame.setTag(null);
        this.tipStub.setContainingBinding(this);
        this.detailFrame.setTag(null);
        setRootTag(root);
        // Called last, after every field and proxy link is in place, so the first rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock first. The child bindings below then run without
        // holding it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // stubs that have been inflated carry their own bindings
        if (statsStub.getBinding() != null) {
            // A stub that has not been inflated yet has a null binding and is skipped. Once
            // inflated, its binding runs each time this one does.
            executeBindingsOn(statsStub.getBinding());
        }
        if (bannerStub.getBinding() != null) {
            executeBindingsOn(bannerStub.getBinding());
        }
        if (listStub.getBinding() != null) {
            executeBindingsOn(listStub.getBinding());
        }
        if (footerStub.getBinding() != null) {
            executeBindingsOn(footerStub.getBinding());
        }
        if (tipStub.getBinding() != null) {
            executeBindingsOn(tipStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
