/*
 * Connects a layout with a FrameLayout root and 42 mapped child views to WeightDataBindingBase.
 * The mapped views include two RecyclerViews, a SeekBar, a ProgressBar, two MaterialCardViews and
 * three ShapeableImageViews. A static table gives each child id a slot, mapBindings fills a
 * 43-slot array from the inflated tree, and the constructor casts each slot and hands it to the
 * base class. The root itself stays in this class's own final field. No variables are held, so
 * rebinding reduces to setting and clearing one dirty flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class WeightBinding extends WeightDataBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view1, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.cv_graph, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.weight_value, 6);
        sViewsWithIds.put(R.id.v_tab_layout, 7);
        sViewsWithIds.put(R.id.tv_kg, 8);
        sViewsWithIds.put(R.id.tv_lb, 9);
        sViewsWithIds.put(R.id.dummy_graph, 10);
        sViewsWithIds.put(R.id.iv_progress, 11);
        sViewsWithIds.put(R.id.tv_layout, 12);
        sViewsWithIds.put(R.id.tvwg10, 13);
        sViewsWithIds.put(R.id.tvwg9, 14);
        sViewsWithIds.put(R.id.tvwg8, 15);
        sViewsWithIds.put(R.id.tvwg7, 16);
        sViewsWithIds.put(R.id.tvwg6, 17);
        sViewsWithIds.put(R.id.tvwg5, 18);
        sViewsWithIds.put(R.id.tvwg4, 19);
        sViewsWithIds.put(R.id.tvwg3, 20);
        sViewsWithIds.put(R.id.tvwg2, 21);
        sViewsWithIds.put(R.id.tvwg1, 22);
        sViewsWithIds.put(R.id.rv_weight_graph, 23);
        sViewsWithIds.put(R.id.cv_bmi, 24);
        sViewsWithIds.put(R.id.tv3, 25);
        sViewsWithIds.put(R.id.iv_edit_weight, 26);
        sViewsWithIds.put(R.id.bmi_value, 27);
        sViewsWithIds.put(R.id.bg_low_bmi, 28);
        sViewsWithIds.put(R.id.bg_normal_bmi, 29);
        sViewsWithIds.put(R.id.bg_high_bmi, 30);
        sViewsWithIds.put(R.id.bmi_progress, 31);
        sViewsWithIds.put(R.id.tv_bmi_low_value, 32);
        sViewsWithIds.put(R.id.iv_low_circle, 33);
        sViewsWithIds.put(R.id.tv_low, 34);
        sViewsWithIds.put(R.id.iv_normal_circle, 35);
        sViewsWithIds.put(R.id.tv_normal, 36);
        sViewsWithIds.put(R.id.iv_high_circle, 37);
        sViewsWithIds.put(R.id.tv_high, 38);
        sViewsWithIds.put(R.id.iv_no_data, 39);
        sViewsWithIds.put(R.id.tv_no_data, 40);
        sViewsWithIds.put(R.id.rv_weight, 41);
        sViewsWithIds.put(R.id.add_weight, 42);
    }

    /**
     * The flag starts at -1, so every bit reads as dirty. invalidateAll sets it to 1,
     * executeBindings sets it to 0, and both do so under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public WeightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 43 is root slot 0 plus the 42 mapped ids. It must stay equal to the highest
        // table slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public WeightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. The first is slot 42
        // (add_weight, cast to ImageView), followed by slots 30, 28 and 29 as Views and slot 31 as
        // a SeekBar. A new or moved table entry needs a matching cast at the right position here.
        // Otherwise a mismatched type throws ClassCastException, or a same-typed view lands in the
        // wrong base field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is always the root passed to the constructor, here cast to FrameLayout.
        this.rootLayout =  (android.widget.FrameLayout) bindings[0];
        // This clears the tag the inflated root carried. setRootTag then attaches this binding so
        // it can be found from the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId, so setting a variable succeeds with
        // no effect.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
