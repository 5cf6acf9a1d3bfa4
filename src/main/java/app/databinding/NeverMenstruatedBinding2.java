/*
 * Binds a page whose root is a NestedScrollView. The page has an app bar with a back icon and
 * heading, a title image and text, and six pairs of heading and description texts. mapBindings
 * walks the tree into a 19-slot array using viewsWithIds, with slot 0 kept for the scroll root.
 * The array constructor casts each slot and passes 18 views to NeverMenstruatedBaseBinding in a
 * fixed order. The root goes into its own field and is tagged with this binding. There are no
 * variables or observed fields, so the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class NeverMenstruatedBinding2 extends NeverMenstruatedBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final NestedScrollView root;

    public long dirtyFlags = -1;

    static {
        includes = null;
        // Entries run from 1 to 18 with no gaps; 0 is left out because slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.breathing_parent_layout, 1);
        viewsWithIds.put(R.id.app_bar_never_menustruated, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.tv_heading, 4);
        viewsWithIds.put(R.id.never_menstruated_title_img, 5);
        viewsWithIds.put(R.id.title_tv_todays_description, 6);
        viewsWithIds.put(R.id.hormonal_imbalances, 7);
        viewsWithIds.put(R.id.hormonal_imbalances_discription, 8);
        viewsWithIds.put(R.id.genteic_conditions, 9);
        viewsWithIds.put(R.id.genteic_conditions_discription, 10);
        viewsWithIds.put(R.id.amenorrhea, 11);
        viewsWithIds.put(R.id.amenorrhea_discription, 12);
        viewsWithIds.put(R.id.constitutional_delay, 13);
        viewsWithIds.put(R.id.constitutional_delay_discription, 14);
        viewsWithIds.put(R.id.drugs_or_medical_procedures, 15);
        viewsWithIds.put(R.id.drugs_or_medical_procedures_discription, 16);
        viewsWithIds.put(R.id.increased_sensory_perception, 17);
        viewsWithIds.put(R.id.increased_sensory_perception_disp, 18);
    }

    public NeverMenstruatedBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest slot, 18. A new entry at slot 19 would need
        // this raised to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public NeverMenstruatedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow slot numbers. It starts with slots 11 and 12
        // (amenorrhea and its description), then slots 2 and 1 (the app bar and the parent
        // layout). Each position here must stay matched to the base parameter it fills.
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
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.root = (androidx.core.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
