/*
 * Binds an article screen with no data variables. It covers eighteen id-bearing views, among them
 * a back ImageView, a ProgressBar, a button and paired title and description TextViews, plus a
 * ConstraintLayout root. mapBindings fills a 19-slot array, and the array constructor casts each
 * slot and passes all nineteen views, root included, to the superclass. It then clears the
 * inherited rootLayout's tag and invalidates. executeBindings only resets mDirtyFlags, so the
 * views keep their layout values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class CycleConditionsArticleBinding extends BaseCycleConditionsArticleBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 18 in the order listed. For example, R.id.iv_back gets slot 5
        // and is passed as the ImageView argument, and R.id.progressBar gets slot 4 for the
        // ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_btn_see_article, 1);
        sViewsWithIds.put(R.id.click_btn_tv, 2);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.title_tv_todays_description, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances, 8);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 9);
        sViewsWithIds.put(R.id.genteic_conditions, 10);
        sViewsWithIds.put(R.id.genteic_conditions_discription, 11);
        sViewsWithIds.put(R.id.amenorrhea, 12);
        sViewsWithIds.put(R.id.amenorrhea_discription, 13);
        sViewsWithIds.put(R.id.constitutional_delay, 14);
        sViewsWithIds.put(R.id.constitutional_delay_discription, 15);
        sViewsWithIds.put(R.id.drugs_or_medical_procedures, 16);
        sViewsWithIds.put(R.id.drugs_or_medical_procedures_discription, 17);
        sViewsWithIds.put(R.id.seeking_medical_guidance, 18);
    }

    /**
     * Any nonzero value means pending work; -1 and 1 behave the same.
     */
    public long mDirtyFlags = -1;

    public CycleConditionsArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public CycleConditionsArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers. It opens with bindings[12]
        // and bindings[13] (the amenorrhea pair) and passes the root, bindings[0], fifteenth.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]);
        // Clears the tag on the inherited rootLayout; setRootTag then records this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Either nonzero value, -1 or 1, reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
