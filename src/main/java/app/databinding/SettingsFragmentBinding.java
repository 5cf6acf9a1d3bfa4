/*
 * Maps the views of a settings screen into the many fields of AbstractScreenBinding, plus its own
 * scroll-view root. The short constructor has mapBindings fill a 93-slot array from viewIdMap and
 * the views' binding tags. The long constructor casts each slot and passes it on, turning slot 4
 * into a SocialFollowBinding and slot 3 into a SyncStatusBinding when they hold views. Afterwards
 * invalidateAll, hasPendingBindings and executeBindings share pendingFlags under one lock; since
 * no data is bound, executing only clears the flag.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class SettingsFragmentBinding extends AbstractScreenBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind on its own; slots 3
     * and 4 are instead bound by hand in the constructor.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Id-to-slot table read by mapBindings. Its slots run from 3 to 92 with no gaps or repeats, so
     * slots 0 to 2 can only be filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so a rebind counts as pending before invalidateAll first sets it to 1; any
     * nonzero value means pending.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;

    static {
        // These two slots hold roots of nested layouts, which the constructor wraps with their own
        // bind methods rather than casting.
        viewIdMap.put(R.id.profile_login_layout4, 3);
        viewIdMap.put(R.id.join_community_layout, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.tv_heading, 6);
        viewIdMap.put(R.id.subs_btn, 7);
        viewIdMap.put(R.id.tvSubsBtn, 8);
        viewIdMap.put(R.id.vRAd, 9);
        viewIdMap.put(R.id.view12, 10);
        viewIdMap.put(R.id.view28, 11);
        viewIdMap.put(R.id.v_profile, 12);
        viewIdMap.put(R.id.profile_icon, 13);
        viewIdMap.put(R.id.profile_title_tv, 14);
        viewIdMap.put(R.id.profile_description_tv, 15);
        viewIdMap.put(R.id.profile_goto_icon, 16);
        viewIdMap.put(R.id.view14, 17);
        viewIdMap.put(R.id.v_edit_period, 18);
        viewIdMap.put(R.id.edit_period_icon, 19);
        viewIdMap.put(R.id.tv_edit_dates, 20);
        viewIdMap.put(R.id.edit_period_description_tv, 21);
        viewIdMap.put(R.id.edit_period_goto_icon, 22);
        viewIdMap.put(R.id.view29, 23);
        viewIdMap.put(R.id.track_cycle_icon, 24);
        viewIdMap.put(R.id.track_cycle_title_tv, 25);
        viewIdMap.put(R.id.track_cycle_description_tv, 26);
        viewIdMap.put(R.id.switch_track_cycle, 27);
        viewIdMap.put(R.id.view27, 28);
        viewIdMap.put(R.id.track_pregnancy_icon, 29);
        viewIdMap.put(R.id.track_pregnancy_title_tv, 30);
        viewIdMap.put(R.id.track_pregnancy_description_tv, 31);
        viewIdMap.put(R.id.switch_track_pregnancy, 32);
        viewIdMap.put(R.id.view15, 33);
        viewIdMap.put(R.id.app_lock_icon, 34);
        viewIdMap.put(R.id.app_lock_title_tv, 35);
        viewIdMap.put(R.id.app_lock_description_tv, 36);
        viewIdMap.put(R.id.app_period_goto_icon, 37);
        viewIdMap.put(R.id.app_lock_view1, 38);
        viewIdMap.put(R.id.view16_1, 39);
        viewIdMap.put(R.id.daily_notification_icon, 40);
        viewIdMap.put(R.id.daily_notification_title_tv, 41);
        viewIdMap.put(R.id.daily_notification_description_tv, 42);
        viewIdMap.put(R.id.switch_daily, 43);
        viewIdMap.put(R.id.view17, 44);
        viewIdMap.put(R.id.period_reminder_icon, 45);
        viewIdMap.put(R.id.tv_period, 46);
        viewIdMap.put(R.id.v_edit_period_reminder, 47);
        viewIdMap.put(R.id.iv_edit_period_reminder, 48);
        viewIdMap.put(R.id.period_reminder_description_tv, 49);
        viewIdMap.put(R.id.switch_periods, 50);
        viewIdMap.put(R.id.view18, 51);
        viewIdMap.put(R.id.fertility_day_reminder_icon, 52);
        viewIdMap.put(R.id.tv_fertility, 53);
        viewIdMap.put(R.id.v_edit_fertility_reminder, 54);
        viewIdMap.put(R.id.iv_edit_fertility_reminder, 55);
        viewIdMap.put(R.id.fertility_day_reminder_description_tv, 56);
        viewIdMap.put(R.id.switch_fertility, 57);
        viewIdMap.put(R.id.view19, 58);
        viewIdMap.put(R.id.v_app_language, 59);
        viewIdMap.put(R.id.app_language_icon, 60);
        viewIdMap.put(R.id.tv_language, 61);
        viewIdMap.put(R.id.app_language_description_tv, 62);
        viewIdMap.put(R.id.app_language_goto_icon, 63);
        viewIdMap.put(R.id.flag_img, 64);
        viewIdMap.put(R.id.tv_language_name, 65);
        viewIdMap.put(R.id.view20, 66);
        viewIdMap.put(R.id.v_clear_all_data, 67);
        viewIdMap.put(R.id.view21, 68);
        viewIdMap.put(R.id.v_share_app, 69);
        viewIdMap.put(R.id.share_app_icon, 70);
        viewIdMap.put(R.id.tv_share, 71);
        viewIdMap.put(R.id.share_app_description_tv, 72);
        viewIdMap.put(R.id.share_app_goto_icon, 73);
        viewIdMap.put(R.id.view24, 74);
        viewIdMap.put(R.id.v_rate_period_tracker, 75);
        viewIdMap.put(R.id.rate_period_tracker_icon, 76);
        viewIdMap.put(R.id.tv_rate, 77);
        viewIdMap.put(R.id.rate_period_tracker_description_tv, 78);
        viewIdMap.put(R.id.rate_period_tracker_goto_icon, 79);
        viewIdMap.put(R.id.view22, 80);
        viewIdMap.put(R.id.v_provide_feedback, 81);
        viewIdMap.put(R.id.provide_feedback_icon, 82);
        viewIdMap.put(R.id.tv_feedback, 83);
        viewIdMap.put(R.id.provide_feedback_description_tv, 84);
        viewIdMap.put(R.id.provide_feedback_goto_icon, 85);
        viewIdMap.put(R.id.view23, 86);
        viewIdMap.put(R.id.v_privacy_policy, 87);
        viewIdMap.put(R.id.privacy_policy_icon, 88);
        viewIdMap.put(R.id.tv_privacy, 89);
        viewIdMap.put(R.id.privacy_policy_description_tv, 90);
        viewIdMap.put(R.id.privacy_policy_goto_icon, 91);
        viewIdMap.put(R.id.view25, 92);
    }

    public SettingsFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 93 slots: one more than the highest index in viewIdMap, 92.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 93, includes, viewIdMap));

    }

    @SuppressLint({"RestrictedApi", "CutPasteId"})
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must match the superclass constructor exactly. The casts only check
        // each slot's widget type, so swapping two slots of the same type, such as two TextViews,
        // would compile and run but wire the wrong views. A slot left null by a missing view
        // passes through as null.
        super(bindingComponent, root, 0, (TextView) bindings[62], (ImageView) bindings[63],
                (ImageView) bindings[60],
                (TextView) bindings[36],
                (ImageView) bindings[34],
                (TextView) bindings[35],
                (View) bindings[38],
                (ImageView) bindings[37],
                (FrameLayout) bindings[2],
                (TextView) bindings[42],
                (ImageView) bindings[40],
                (TextView) bindings[41],
                (TextView) bindings[21],
                (ImageView) bindings[22],
                (ImageView) bindings[19],
                (TextView) bindings[56],
                (ImageView) bindings[52],
                (View) bindings[64],
                (ImageView) bindings[5],
                (ImageView) bindings[55],
                (ImageView) bindings[48],
                bindings[4] != null ? SocialFollowBinding.bind((View) bindings[4]) : null,
                (TextView) bindings[49],
                (ImageView) bindings[45],
                (TextView) bindings[90],
                (ImageView) bindings[91],
                (ImageView) bindings[88],
                (TextView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                bindings[3] != null ? SyncStatusBinding.bind((View) bindings[3]) : null,
                (FrameLayout) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[84],
                (ImageView) bindings[85],
                (ImageView) bindings[82],
                (TextView) bindings[78],
                (ImageView) bindings[79],
                (ImageView) bindings[76],
                (TextView) bindings[72],
                (ImageView) bindings[73],
                (ImageView) bindings[70],
                (View) bindings[7],
                (SwitchCompat) bindings[43],
                (SwitchCompat) bindings[57],
                (SwitchCompat) bindings[50],
                (SwitchCompat) bindings[27],
                (SwitchCompat) bindings[32],
                (TextView) bindings[26],
                (ImageView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[31],
                (ImageView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[20],
                (TextView) bindings[83],
                (TextView) bindings[53],
                (TextView) bindings[6],
                (TextView) bindings[61],
                (TextView) bindings[65],
                (TextView) bindings[46],
                (TextView) bindings[89],
                (TextView) bindings[77],
                (TextView) bindings[71],
                (TextView) bindings[8],
                (View) bindings[59],
                (View) bindings[67],
                (View) bindings[54],
                (View) bindings[18],
                (View) bindings[47],
                (View) bindings[87],
                (View) bindings[12],
                (View) bindings[81],
                (ImageView) bindings[9],
                (View) bindings[75],
                (View) bindings[69],
                (View) bindings[10],
                (View) bindings[17],
                (TextView) bindings[33],
                (TextView) bindings[39],
                (View) bindings[44],
                (View) bindings[51],
                (TextView) bindings[58],
                (View) bindings[66],
                (View) bindings[68],
                (View) bindings[80],
                (View) bindings[86],
                (View) bindings[74],
                (View) bindings[92],
                (View) bindings[28],
                (TextView) bindings[11],
                (TextView) bindings[23]);

        // frameLayout1 and frameLayout2 come from the superclass; their tags are cleared here
        // along with the root's.
        this.frameLayout1.setTag(null);
        // Slot 0 is the root view, kept as the scroll view this binding exposes.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout2.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything pending and schedules a rebind, as the last step once all fields are
        // set.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent hasPendingBindings or executeBindings sees a
            // consistent value; requestRebind then runs outside the lock.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read needs the lock; the false branch returns after releasing it, with the
            // same result.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes zero), so no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings amounts to clearing the
            // pending mark that invalidateAll set.
            pendingFlags = 0;
        }
    }
}
