/*
 * Binds the home screen layout. A static table maps 44 view ids to slots 1–44 of an array that
 * ViewDataBinding.mapBindings fills from the inflated root. The second constructor casts those
 * slots to their widget types and hands them to the base class, wrapping three ViewStub slots in
 * ViewStubProxy objects. Pending work is tracked in mDirtyFlags under the instance lock:
 * invalidateAll marks it and requests a rebind, and executeBindings clears it and then runs the
 * bindings of whichever stub layouts have already been inflated. One variable, a CycleViewModel,
 * can be set through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cycle3.CycleViewModel;

import com.base.architecture.io.R;

public class HomeBinding2 extends HomeBindingBase {

    /**
     * Null, so mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slot indexes in the bindings array. Slot 0 is
        // left for the root container, which is why the entries start at 1 and the array is sized
        // 45: one root plus 44 entries, slots 0 to 44.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.container2, 2);
        sViewsWithIds.put(R.id.iv_calendar, 3);
        sViewsWithIds.put(R.id.iv_lang, 4);
        sViewsWithIds.put(R.id.menu_icon, 5);
        sViewsWithIds.put(R.id.iv_hi, 6);
        sViewsWithIds.put(R.id.tv_welcome, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.main_wheel_holder, 9);
        sViewsWithIds.put(R.id.main_wheel, 10);
        sViewsWithIds.put(R.id.main_wheel_pregnancy, 11);
        sViewsWithIds.put(R.id.empty_wheel_stub_ui_v30, 12);
        sViewsWithIds.put(R.id.lv_data_pregnancy, 13);
        sViewsWithIds.put(R.id.iv_baby, 14);
        sViewsWithIds.put(R.id.tv_week, 15);
        sViewsWithIds.put(R.id.tv_day, 16);
        sViewsWithIds.put(R.id.iv_progress, 17);
        sViewsWithIds.put(R.id.lv_data, 18);
        sViewsWithIds.put(R.id.inner_wheel_stub, 19);
        sViewsWithIds.put(R.id.details_super_holder, 20);
        sViewsWithIds.put(R.id.daily_details_holder, 21);
        sViewsWithIds.put(R.id.tv5, 22);
        sViewsWithIds.put(R.id.rv_daily_details, 23);
        sViewsWithIds.put(R.id.late_period_insights_stub, 24);
        sViewsWithIds.put(R.id.layout_countdown, 25);
        sViewsWithIds.put(R.id.bg_countdown, 26);
        sViewsWithIds.put(R.id.bg_due_date, 27);
        sViewsWithIds.put(R.id.tv_countdown, 28);
        sViewsWithIds.put(R.id.tv_c1, 29);
        sViewsWithIds.put(R.id.tv_c2, 30);
        sViewsWithIds.put(R.id.tv_c3, 31);
        sViewsWithIds.put(R.id.tv_days1, 32);
        sViewsWithIds.put(R.id.countdown_progress, 33);
        sViewsWithIds.put(R.id.v2, 34);
        sViewsWithIds.put(R.id.iv_edit_due_date, 35);
        sViewsWithIds.put(R.id.iv_calendar_pregnancy, 36);
        sViewsWithIds.put(R.id.tv_due_date_text, 37);
        sViewsWithIds.put(R.id.tv_due_date, 38);
        sViewsWithIds.put(R.id.v_stop_pairing, 39);
        sViewsWithIds.put(R.id.profile_icon, 40);
        sViewsWithIds.put(R.id.ev1, 41);
        sViewsWithIds.put(R.id.profile_title_tv, 42);
        sViewsWithIds.put(R.id.profile_description_tv, 43);
        sViewsWithIds.put(R.id.profile_goto_icon, 44);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mContainer;
    // dirty flag
    public long mDirtyFlags = -1L;

    public HomeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 45 has to cover the highest slot in sViewsWithIds, which is 44. Giving a
        // view a slot above 44 needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45,
                sIncludedLayouts, sViewsWithIds));
    }

    public HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, then the slots in the order the base
        // constructor declares its parameters, not in slot order. Slot 26 comes first and slot 1
        // third, so a change to either signature must keep each cast lined up with its base
        // parameter.
        super(bindingComponent, root, 0, (android.view.View) bindings[26],
                (android.view.View) bindings[27], (androidx.core.widget.NestedScrollView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.ProgressBar) bindings[33], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.FrameLayout) bindings[20],
                new androidx.databinding.ViewStubProxy(
                        (android.view.ViewStub) bindings[12]), (android.view.View) bindings[41],
                new androidx.databinding.ViewStubProxy(
                        (android.view.ViewStub) bindings[19]), (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[35], (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[17],
                new androidx.databinding.ViewStubProxy(
                        (android.view.ViewStub) bindings[24]), (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
                (android.widget.FrameLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout3) bindings[10],
                (android.widget.FrameLayout) bindings[9],
                (com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout) bindings[11],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[43],
                (android.widget.ImageView) bindings[44], (android.view.View) bindings[40],
                (android.widget.TextView) bindings[42], (androidx.recyclerview.widget.RecyclerView) bindings[23],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[38],
                (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7],
                (android.view.View) bindings[34], (android.view.View) bindings[39]);
        // Gives each stub proxy this binding as its container, which the proxy uses when its stub
        // is inflated. This has to follow super because the three proxies are created inside that
        // call.
        this.emptyWheelStub.setContainingBinding(this);
        this.innerWheelStub.setContainingBinding(this);
        this.lateInsightsStub.setContainingBinding(this);
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request comes only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work, because mDirtyFlags is only ever compared with
            // 0 in this class. The particular bit 0x2 is not tested anywhere here.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It asks the base class to run executeBindings later rather than
        // binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings. Pending work
            // inside an inflated stub's own binding is not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (1 == variableId) {
            // A variable of any other type throws ClassCastException at this cast.
            setViewModel((CycleViewModel) variable);
        } else {
            // Any id other than 1 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CycleViewModel ViewModel) {
        // Only stores the reference. mDirtyFlags is left as it is, no rebind is requested, and
        // executeBindings does not read viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base received 0 local fields, so nothing here is observed and every call reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the stubs are processed, so an invalidateAll arriving during that
            // work sets the flag again rather than being wiped out.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated with a bindable layout, so
        // uninflated stubs are skipped. Each of the three stubs is checked on its own.
        if (this.emptyWheelStub.getBinding() != null) {
            executeBindingsOn(this.emptyWheelStub.getBinding());
        }
        if (this.innerWheelStub.getBinding() != null) {
            executeBindingsOn(this.innerWheelStub.getBinding());
        }
        if (this.lateInsightsStub.getBinding() != null) {
            executeBindingsOn(this.lateInsightsStub.getBinding());
        }
    }
}
