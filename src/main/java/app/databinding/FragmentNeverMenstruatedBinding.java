/*
 * Binds a layout rooted at a NestedScrollView whose eighteen id-bearing children go to
 * NeverMenstruatedBindingBase. The short constructor has mapBindings walk the root into a 19-slot
 * array, using sViewsWithIds to place each view at its index. The long constructor then casts each
 * slot to the type the base constructor expects. One dirty bit in mDirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. setVariable stores nothing and onFieldChange reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class FragmentNeverMenstruatedBinding extends NeverMenstruatedBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each child's resource id to its slot in the bindings array. Slot 0 is kept for the
     * root, so indexes start at 1 and the size given to mapBindings is 19: the root plus 18
     * entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.breathing_parent_layout, 1);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.never_menstruated_title_img, 5);
        sViewsWithIds.put(R.id.title_tv_todays_description, 6);
        sViewsWithIds.put(R.id.hormonal_imbalances, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 8);
        sViewsWithIds.put(R.id.genteic_conditions, 9);
        sViewsWithIds.put(R.id.genteic_conditions_discription, 10);
        sViewsWithIds.put(R.id.amenorrhea, 11);
        sViewsWithIds.put(R.id.amenorrhea_discription, 12);
        sViewsWithIds.put(R.id.constitutional_delay, 13);
        sViewsWithIds.put(R.id.constitutional_delay_discription, 14);
        sViewsWithIds.put(R.id.drugs_or_medical_procedures, 15);
        sViewsWithIds.put(R.id.drugs_or_medical_procedures_discription, 16);
        sViewsWithIds.put(R.id.increased_sensory_perception, 17);
        sViewsWithIds.put(R.id.increased_sensory_perception_disp, 18);
    }
    
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mainScrollView;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public FragmentNeverMenstruatedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
    }
    public FragmentNeverMenstruatedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never observing anything. Slots are
        // passed in the base constructor's parameter order, not index order: slot 11 (amenorrhea)
        // comes first, and slot 2 (app_bar_never_menustruated) comes before slot 1
        // (breathing_parent_layout). A new view needs a matching entry in both sViewsWithIds and
        // this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mainScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with root.
        this.mainScrollView.setTag(null);
        setRootTag(root);
        // Runs last, so the fields and root tag are in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit used. The synchronized block keeps this write and the
                // reads in hasPendingBindings and executeBindings consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the method's whole effect, because no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }
}
