/*
 * Holds the breathing settings layout: 24 named views for BreathingSettingsBindingBase, plus the
 * root ConstraintLayout kept here as mboundView0. The two-argument constructor builds a 25-slot
 * array through mapBindings and sViewsWithIds. The three-argument constructor casts those slots
 * into the base's parameter order, stores the root, and marks the binding dirty. A CycleViewModel
 * can be supplied as variable id 1. executeBindings never reads it, though, and writes nothing to
 * any view; it only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cycle3.CycleViewModel;

import com.base.architecture.io.R;

public class BreathingSettingsBinding extends BreathingSettingsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot index, from 1 to 24. Slot 0 is taken by the root, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.intensity_level_layout, 2);
        sViewsWithIds.put(R.id.choose_intensity_tv_title, 3);
        sViewsWithIds.put(R.id.circularSeekBarChooseIntensity, 4);
        sViewsWithIds.put(R.id.intensity_value_tv, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.hold_breath_time_layout, 7);
        sViewsWithIds.put(R.id.hold_breath_tv_title, 8);
        sViewsWithIds.put(R.id.circularSeekBarHoldBreath, 9);
        sViewsWithIds.put(R.id.hold_breath_tv, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.more_settings_tv, 12);
        sViewsWithIds.put(R.id.more_setttings_layout, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.background_music_tv, 15);
        sViewsWithIds.put(R.id.background_music_st, 16);
        sViewsWithIds.put(R.id.music_on_off_switch, 17);
        sViewsWithIds.put(R.id.vibration_img, 18);
        sViewsWithIds.put(R.id.vib_tv, 19);
        sViewsWithIds.put(R.id.vib_st, 20);
        sViewsWithIds.put(R.id.vib_on_off_switch, 21);
        sViewsWithIds.put(R.id.breathing_pattern_heading_tv, 22);
        sViewsWithIds.put(R.id.rv_breathing_patterns, 23);
        sViewsWithIds.put(R.id.save_breathing_settings, 24);
    }

    /**
     * The root layout, kept here because the base constructor has no parameter for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nonzero means bindings are pending. The starting value -1 keeps hasPendingBindings true
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BreathingSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is one slot for each of the 24 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public BreathingSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, it
        // starts with bindings[16] for background_music_st and bindings[15] for
        // background_music_tv. The two CircularSeekBar slots 4 and 9 must hold that library type,
        // or the cast fails with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[4]
                , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.Button) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[18]
        );
        // Slot 0 is the root view that mapBindings was given, cast to its ConstraintLayout type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so that every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Stores the model in the base's field only. It sets no dirty flag and requests no rebind, so
     * no view update is triggered by this call.
     */
    public void setViewModel(@Nullable CycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 2 is the value this class uses for a full
            // invalidate.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes and
            // clears the stored model.
            setViewModel((CycleViewModel) variable);
        } else {
            // Any other id is rejected, so the caller learns this layout has no variable with that
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no observable change ever reaches
        // this method.
        return false;
    }

}
