/*
 * Maps a scrolling page layout onto its views: a header bar with a back button and title, a title
 * image, and several heading and description text pairs. viewIndexMap assigns slots 1 to 17, and
 * mapBindings fills an 18-slot array. The constructor passes slots 1 to 17 to the superclass and
 * keeps the NestedScrollView at slot 0 as scrollView. dirtyFlags tracks pending rebinds under the
 * instance lock, and no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class NeverMenstruatedBinding extends NeverMenstruatedLayoutBinding
 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    public final NestedScrollView scrollView;

    static {
        // Each heading id is followed by its _discription id in the next slot, for example
        // amenorrhea at 11 and amenorrhea_discription at 12; seeking_medical_guidance at 17 has no
        // partner.
        viewIndexMap.put(R.id.breathing_parent_layout, 1);
        viewIndexMap.put( R.id.app_bar_never_menustruated, 2);
        viewIndexMap.put( R.id.iv_back, 3);
        viewIndexMap.put( R.id.tv_heading, 4);
        viewIndexMap.put( R.id.never_menstruated_title_img, 5);
        viewIndexMap.put( R.id.title_tv_todays_description, 6);
        viewIndexMap.put( R.id.hormonal_imbalances, 7);
        viewIndexMap.put( R.id.hormonal_imbalances_discription, 8);
        viewIndexMap.put( R.id.genteic_conditions, 9);
        viewIndexMap.put( R.id.genteic_conditions_discription, 10);
        viewIndexMap.put( R.id.amenorrhea, 11);
        viewIndexMap.put( R.id.amenorrhea_discription, 12);
        viewIndexMap.put( R.id.constitutional_delay, 13);
        viewIndexMap.put( R.id.constitutional_delay_discription, 14);
        viewIndexMap.put( R.id.drugs_or_medical_procedures, 15);
        viewIndexMap.put( R.id.drugs_or_medical_procedures_discription, 16);
        viewIndexMap.put( R.id.seeking_medical_guidance, 17);
    }

    /**
     * Starts at -1; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public NeverMenstruatedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root and the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIndexMap));
    }
    public NeverMenstruatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order. bindings[11]
        // (amenorrhea) comes first and bindings[1] (breathing_parent_layout) fourth. Most
        // arguments are TextViews, so a misplaced text slot would compile and land in the wrong
        // field.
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
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        // The root NestedScrollView is held here; the superclass receives only the other slots.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag, then setRootTag links this binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending flag under the lock and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag; the views keep whatever content they already have.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
