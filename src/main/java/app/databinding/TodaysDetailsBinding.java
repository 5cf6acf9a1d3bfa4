/*
 * Binds the daily details screen, which has no data variables. It includes symptom, mood, breast
 * and what-to-do RecyclerViews, a vaginal discharge section, a helpful-insight yes and no pair, a
 * suggested breathing exercise block and further small views. mapBindings fills 55 slots: slots 0
 * to 2 are not in the id table, and fifty-two ids take slots 3 to 54. The array constructor passes
 * the fifty-two views to the superclass and keeps the root LinearLayout, a FrameLayout and an
 * optional ShimmerBinding in its own fields before invalidating. executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class TodaysDetailsBinding extends DashboardBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Numbering starts at 3 because slots 0, 1 and 2 hold the root LinearLayout, the
        // FrameLayout and the shimmer view. For example, R.id.banner_holder takes 54, the last
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breathing_parent_layout, 3);
        sViewsWithIds.put(R.id.app_bar_todays_details, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.title_tv_todays_details, 7);
        sViewsWithIds.put(R.id.title_tv_todays_description, 8);
        sViewsWithIds.put(R.id.main_layout_todays_Details, 9);
        sViewsWithIds.put(R.id.todays_symptoms_title, 10);
        sViewsWithIds.put(R.id.rv_todays_symptoms, 11);
        sViewsWithIds.put(R.id.todays_mood_title, 12);
        sViewsWithIds.put(R.id.rv_todays_mood, 13);
        sViewsWithIds.put(R.id.vaginal_discharge_heading_tv, 14);
        sViewsWithIds.put(R.id.vaginal_discharge_layout, 15);
        sViewsWithIds.put(R.id.vaginal_discharge_img, 16);
        sViewsWithIds.put(R.id.vaginal_discharge_title_tv, 17);
        sViewsWithIds.put(R.id.vaginal_discharge_dis_tv, 18);
        sViewsWithIds.put(R.id.breast_title_tv_todays_details, 19);
        sViewsWithIds.put(R.id.rv_breast_todays_details, 20);
        sViewsWithIds.put(R.id.what_to_do_title_tv, 21);
        sViewsWithIds.put(R.id.rv_what_to_do, 22);
        sViewsWithIds.put(R.id.what_not_to_do_title_tv, 23);
        sViewsWithIds.put(R.id.rv_what_not_to_do, 24);
        sViewsWithIds.put(R.id.find_insights_helpful_layout, 25);
        sViewsWithIds.put(R.id.find_insight_helpful_title_tv, 26);
        sViewsWithIds.put(R.id.yes_btn_today_insight_helpful, 27);
        sViewsWithIds.put(R.id.no_btn_today_insight_helpful, 28);
        sViewsWithIds.put(R.id.what_to_do_info_img, 29);
        sViewsWithIds.put(R.id.what_not_to_do_info_img, 30);
        sViewsWithIds.put(R.id.today_suggested_breathing_exerise_layout, 31);
        sViewsWithIds.put(R.id.today_suggested_exercise_img, 32);
        sViewsWithIds.put(R.id.today_be_title_tv, 33);
        sViewsWithIds.put(R.id.today_breathing_ex_dis_tv, 34);
        sViewsWithIds.put(R.id.today_start_breathing_exercise, 35);
        sViewsWithIds.put(R.id.today_start_be, 36);
        sViewsWithIds.put(R.id.today_suggested_exercise_title_tv, 37);
        sViewsWithIds.put(R.id.bg_subs, 38);
        sViewsWithIds.put(R.id.iv1, 39);
        sViewsWithIds.put(R.id.ev, 40);
        sViewsWithIds.put(R.id.s1, 41);
        sViewsWithIds.put(R.id.ivc1, 42);
        sViewsWithIds.put(R.id.tvc1, 43);
        sViewsWithIds.put(R.id.ivc2, 44);
        sViewsWithIds.put(R.id.tvc2, 45);
        sViewsWithIds.put(R.id.ivc3, 46);
        sViewsWithIds.put(R.id.tvc3, 47);
        sViewsWithIds.put(R.id.ivc4, 48);
        sViewsWithIds.put(R.id.tvc4, 49);
        sViewsWithIds.put(R.id.b1, 50);
        sViewsWithIds.put(R.id.tv4, 51);
        sViewsWithIds.put(R.id.a1, 52);
        sViewsWithIds.put(R.id.ev2, 53);
        sViewsWithIds.put(R.id.banner_holder, 54);
    }

    /**
     * Filled from slot 2. It is null when that slot is empty, so callers must null-check it.
     */
    @Nullable
    public final ShimmerBinding mboundView0;
    /**
     * Taken from slot 1.
     */
    @NonNull
    public final FrameLayout mboundView1;
    /**
     * Taken from slot 0, the root.
     */
    @NonNull
    public final LinearLayout mboundView10;
    public long mDirtyFlags = -1L;

    public TodaysDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is three unmapped slots plus 52 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    public TodaysDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass list, not the slot order. It opens with
        // bindings[52] (a1), bindings[4] (the app bar) and bindings[50] (b1), and ends with
        // bindings[27], the yes button. Swapping two same-typed slots would not fail the casts but
        // would hand the wrong views to the superclass.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[52], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.view.View) bindings[50], (android.widget.FrameLayout) bindings[54], (android.view.View) bindings[38], (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[40], (android.view.View) bindings[53], (android.widget.TextView) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[44], (android.widget.ImageView) bindings[46], (android.widget.ImageView) bindings[48], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.Button) bindings[28], (androidx.recyclerview.widget.RecyclerView) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[22], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.ImageView) bindings[36], (android.widget.TextView) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (android.widget.ImageView) bindings[32], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[30], (android.widget.TextView) bindings[23], (android.widget.ImageView) bindings[29], (android.widget.TextView) bindings[21], (android.widget.Button) bindings[27]);
        // Slot 0 is the root, so it must be a LinearLayout for this cast to hold.
        mboundView10 = (LinearLayout) bindings[0];
        mboundView10.setTag(null);
        // Slot 1 must be a FrameLayout; its tag is cleared like the root's.
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        // The slot may be null, in which case no ShimmerBinding is created and mboundView0 stays
        // null; otherwise ShimmerBinding.bind attaches to that view.
        mboundView0 = bindings[2] != null ? ShimmerBinding.bind((View) bindings[2]) : null;
        // Stores this binding on the root after the three own fields are set.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; since executeBindings touches no view, the
        // rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }

    /**
     * Executes the bindings.
     */
    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind step; the lock pairs with hasPendingBindings and
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings sees the 1; requestRebind is
            // called after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
