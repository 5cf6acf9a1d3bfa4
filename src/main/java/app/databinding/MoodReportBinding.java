/*
 * Binds the mood report screen. mapBindings fills a 43-slot array: slots 18 to 42 come from the id
 * table below, and slots 0 to 17 hold the root, the bottom LinearLayout and sixteen included
 * layouts. The array constructor passes the id-mapped views to MoodReportBindingBase, wraps each
 * included layout's root in a ConstraintRootBinding and tags the root with this binding. No
 * variables are bound, so the dirty flag only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class MoodReportBinding extends MoodReportBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // view ids mapped to their binding slots
    static {
        // Ids start at slot 18 because the lower slots belong to the root, bottomLayout and the
        // sixteen included layouts, which have no entry in this table. The highest slot, 42 for
        // loader_shimmer, is why mapBindings is given 43.
        viewIdIndexes.put(R.id.iv_close, 18);
        viewIdIndexes.put(R.id.tv_heading, 19);
        viewIdIndexes.put(R.id.cv_moods, 20);
        viewIdIndexes.put(R.id.tv_mood_report, 21);
        viewIdIndexes.put(R.id.tv_current_week, 22);
        viewIdIndexes.put(R.id.tv_selected_week, 23);
        viewIdIndexes.put(R.id.iv_previous_week, 24);
        viewIdIndexes.put(R.id.iv_next_week, 25);
        viewIdIndexes.put(R.id.rv_mood, 26);
        viewIdIndexes.put(R.id.bg4, 27);
        viewIdIndexes.put(R.id.tv_avg_mood, 28);
        viewIdIndexes.put(R.id.bg5, 29);
        viewIdIndexes.put(R.id.iv_state1_frame, 30);
        viewIdIndexes.put(R.id.iv_state1, 31);
        viewIdIndexes.put(R.id.e_view, 32);
        viewIdIndexes.put(R.id.tv_f_mood_today, 33);
        viewIdIndexes.put(R.id.e_view2, 34);
        viewIdIndexes.put(R.id.e_view3, 35);
        viewIdIndexes.put(R.id.cv_rt, 36);
        viewIdIndexes.put(R.id.iv_previous1, 37);
        viewIdIndexes.put(R.id.tv_month1, 38);
        viewIdIndexes.put(R.id.tv_year1, 39);
        viewIdIndexes.put(R.id.iv_next1, 40);
        viewIdIndexes.put(R.id.rv_stats_details2, 41);
        viewIdIndexes.put(R.id.loader_shimmer, 42);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each included item is null when mapBindings found nothing for its slot, so callers must
     * check the field before use.
     */
    @Nullable
    public final ConstraintRootBinding includedItem1;
    @Nullable
    public final ConstraintRootBinding includedItem2;
    @Nullable
    public final ConstraintRootBinding includedItem3;
    @Nullable
    public final ConstraintRootBinding includedItem4;
    @Nullable
    public final ConstraintRootBinding includedItem5;
    @Nullable
    public final ConstraintRootBinding includedItem6;
    @Nullable
    public final ConstraintRootBinding includedItem7;
    @Nullable
    public final ConstraintRootBinding includedItem8;
    @Nullable
    public final ConstraintRootBinding includedItem9;
    @Nullable
    public final ConstraintRootBinding includedItem10;
    @Nullable
    public final ConstraintRootBinding includedItem11;
    @Nullable
    public final ConstraintRootBinding includedItem12;
    @Nullable
    public final ConstraintRootBinding includedItem13;
    @Nullable
    public final ConstraintRootBinding includedItem14;
    @Nullable
    public final ConstraintRootBinding includedItem15;
    @Nullable
    public final ConstraintRootBinding includedItem16;
    @NonNull
    public final LinearLayout bottomLayout;

    public MoodReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 43 must stay one more than the highest slot the array constructor reads, or
        // indexing bindings[42] throws.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, includedLayouts, viewIdIndexes));
    }
    public MoodReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MoodReportBindingBase's parameter order, not slot order: bg4 from slot
        // 27 comes first, then bg5 from slot 29. e_view2 in slot 34 is cast to FrameLayout, while
        // e_view and e_view3 stay plain Views.
        super(bindingComponent, root, 0
            , (View) bindings[27]
            , (View) bindings[29]
            , (MaterialCardView) bindings[20]
            , (MaterialCardView) bindings[36]
            , (View) bindings[32]
            , (FrameLayout) bindings[34]
            , (View) bindings[35]
            , (ImageView) bindings[18]
            , (ImageView) bindings[40]
            , (View) bindings[25]
            , (ImageView) bindings[37]
            , (View) bindings[24]
            , (View) bindings[31]
            , (FrameLayout) bindings[30]
            , (ShimmerFrameLayout) bindings[42]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[41]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[33]
            , (TextView) bindings[19]
            , (TextView) bindings[38]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[39]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bottomLayout and the root have no id entry, so mapBindings finds them through their
        // layout tags; clearing each tag afterwards removes that marker.
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // Included items are not in slot order: includedItem1 is slot 2, items 2 to 8 come from
        // slots 11 to 17, and items 9 to 16 come from slots 3 to 10. For example, includedItem9
        // wraps bindings[3].
        Object includedBinding_1 = bindings[2];
        // ConstraintRootBinding.bind wraps the included view only when the slot is filled; an
        // empty slot leaves the field null instead of failing.
        this.includedItem1 = includedBinding_1 != null ?  ConstraintRootBinding.bind((View) includedBinding_1) : null;
        Object includedBinding_2 = bindings[11];
        this.includedItem2 = includedBinding_2 != null ?  ConstraintRootBinding.bind((View) includedBinding_2) : null;
        Object includedBinding_3 = bindings[12];
        this.includedItem3 = includedBinding_3 != null ?  ConstraintRootBinding.bind((View) includedBinding_3) : null;
        Object includedBinding_4 = bindings[13];
        this.includedItem4 = includedBinding_4 != null ?  ConstraintRootBinding.bind((View) includedBinding_4) : null;
        Object includedBinding_5 = bindings[14];
        this.includedItem5 = includedBinding_5 != null ?  ConstraintRootBinding.bind((View) includedBinding_5) : null;
        Object includedBinding_6 = bindings[15];
        this.includedItem6 = includedBinding_6 != null ?  ConstraintRootBinding.bind((View) includedBinding_6) : null;
        Object includedBinding_7 = bindings[16];
        this.includedItem7 = includedBinding_7 != null ?  ConstraintRootBinding.bind((View) includedBinding_7) : null;
        Object includedBinding_8 = bindings[17];
        this.includedItem8 = includedBinding_8 != null ?  ConstraintRootBinding.bind((View) includedBinding_8) : null;
        Object includedBinding_9 = bindings[3];
        this.includedItem9 = includedBinding_9 != null ?  ConstraintRootBinding.bind((View) includedBinding_9) : null;
        Object includedBinding_10 = bindings[4];
        this.includedItem10 = includedBinding_10 != null ?  ConstraintRootBinding.bind((View) includedBinding_10) : null;
        Object includedBinding_11 = bindings[5];
        this.includedItem11 = includedBinding_11 != null ?  ConstraintRootBinding.bind((View) includedBinding_11) : null;
        Object includedBinding_12 = bindings[6];
        this.includedItem12 = includedBinding_12 != null ?  ConstraintRootBinding.bind((View) includedBinding_12) : null;
        Object includedBinding_13 = bindings[7];
        this.includedItem13 = includedBinding_13 != null ?  ConstraintRootBinding.bind((View) includedBinding_13) : null;
        Object includedBinding_14 = bindings[8];
        this.includedItem14 = includedBinding_14 != null ?  ConstraintRootBinding.bind((View) includedBinding_14) : null;
        Object includedBinding_15 = bindings[9];
        this.includedItem15 = includedBinding_15 != null ?  ConstraintRootBinding.bind((View) includedBinding_15) : null;
        Object includedBinding_16 = bindings[10];
        this.includedItem16 = includedBinding_16 != null ?  ConstraintRootBinding.bind((View) includedBinding_16) : null;
        // setRootTag runs after every field is assigned, then invalidateAll replaces the all-ones
        // initial dirty value with 0x1L and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, and any non-zero value makes
                // hasPendingBindings report true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here; clearing the flag is the whole rebind, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
