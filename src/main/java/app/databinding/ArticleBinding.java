/*
 * Holds the views of the article layout for the fields of ArticleBindingBase, and tracks one dirty
 * flag that drives rebinding. The two-argument constructor asks mapBindings to fill an eleven-slot
 * array from the root, using sViewsWithIds for slots 1 to 10 and slot 0 for the root. It then
 * passes that array to the three-argument constructor, which casts each slot in the order the base
 * constructor expects. No variable or observable field is bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ArticleBinding extends ArticleBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is never used here
     * because it holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_btn_see_article, 1);
        sViewsWithIds.put(R.id.click_btn_tv, 2);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.hormonal_imbalances, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 8);
        sViewsWithIds.put(R.id.genteic_conditions, 9);
        sViewsWithIds.put(R.id.genteic_conditions_discription, 10);
    }

    /**
     * A nonzero value means a rebind is pending. It starts at -1, so hasPendingBindings is already
     * true before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ArticleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 to 10: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of index order to match the base constructor's parameters. For
        // example, the first view argument is bindings[3] and the root is bindings[0]. A cast that
        // doesn't match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because requestRebind may lead to executeBindings
        // running on this object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Applies nothing to the views; it only clears the flag so hasPendingBindings turns
            // false.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable ever calls this with a change to act
        // on.
        return false;
    }

}
