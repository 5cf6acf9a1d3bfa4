/*
 * Binds the article detail layout to the view fields declared by ArticleDetailBaseBinding. The
 * static id table tells mapBindings which slot of a 19-element array each view goes into, and the
 * three-argument constructor passes those slots to the base class in its parameter order. The
 * binding has no variables or observed fields, so a rebind only sets and clears one dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ArticleDetailBinding2 extends ArticleDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root
     * layout, which is why the numbers run from 1 to 18.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.click_btn_see_article, 1);
        viewsWithIds.put(R.id.click_btn_tv, 2);
        viewsWithIds.put(R.id.app_bar_never_menustruated, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.iv_back, 5);
        viewsWithIds.put(R.id.tv_heading, 6);
        viewsWithIds.put(R.id.title_tv_todays_description, 7);
        viewsWithIds.put(R.id.hormonal_imbalances, 8);
        viewsWithIds.put(R.id.hormonal_imbalances_discription, 9);
        viewsWithIds.put(R.id.genteic_conditions, 10);
        viewsWithIds.put(R.id.genteic_conditions_discription, 11);
        viewsWithIds.put(R.id.amenorrhea, 12);
        viewsWithIds.put(R.id.amenorrhea_discription, 13);
        viewsWithIds.put(R.id.constitutional_delay, 14);
        viewsWithIds.put(R.id.constitutional_delay_discription, 15);
        viewsWithIds.put(R.id.drugs_or_medical_procedures, 16);
        viewsWithIds.put(R.id.drugs_or_medical_procedures_discription, 17);
        viewsWithIds.put(R.id.seeking_medical_guidance, 18);
    }

    public ArticleDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must be the highest slot plus one; with a smaller count, slot 18 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ArticleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: for
        // example, amenorrhea is slot 12 but is the first view argument. The leading 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag left on the root view; setRootTag then attaches this binding to root so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so a pending rebind is always 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // No view content is set here; clearing the flag to 0 is the whole bind, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

}
