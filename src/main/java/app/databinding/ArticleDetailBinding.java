/*
 * Maps the views of an inflated article-detail layout to typed fields and tracks whether a rebind
 * is pending. The short constructor has mapBindings walk the root and fill a 19-slot array, using
 * idToIndex to pick each view's slot. The long constructor casts those slots into the superclass's
 * view fields. dirtyFlags is the one flag kept here: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class ArticleDetailBinding extends ArticleDetailBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as pending. The constructor then replaces
     * this with 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the array length: slot 0 for the root plus the 18 ids put into idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, idToIndex));
    }

    public ArticleDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each index must match idToIndex and the superclass's parameter order. For example, slot
        // 3 holds the view with id app_bar_never_menustruated and is the third view argument. Slot
        // 0 is the root ConstraintLayout.
        super(dataBindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[3], (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootView.setTag((Object) null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag((View) root);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.click_btn_see_article, 1);
        idToIndex.put(R.id.click_btn_tv, 2);
        idToIndex.put(R.id.app_bar_never_menustruated, 3);
        idToIndex.put(R.id.progressBar, 4);
        idToIndex.put(R.id.iv_back, 5);
        idToIndex.put(R.id.tv_heading, 6);
        idToIndex.put(R.id.title_tv_todays_description, 7);
        idToIndex.put(R.id.hormonal_imbalances, 8);
        idToIndex.put(R.id.hormonal_imbalances_discription, 9);
        idToIndex.put(R.id.genteic_conditions, 10);
        idToIndex.put(R.id.genteic_conditions_discription, 11);
        idToIndex.put(R.id.amenorrhea, 12);
        idToIndex.put(R.id.amenorrhea_discription, 13);
        idToIndex.put(R.id.constitutional_delay, 14);
        idToIndex.put(R.id.constitutional_delay_discription, 15);
        idToIndex.put(R.id.drugs_or_medical_procedures, 16);
        idToIndex.put(R.id.drugs_or_medical_procedures_discription, 17);
        idToIndex.put(R.id.seeking_medical_guidance, 18);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions write to views, so a rebind only clears the flag. The lock matches
            // the ones in hasPendingBindings and invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Returns true for every id without storing the value.
        return true;
    }
}
