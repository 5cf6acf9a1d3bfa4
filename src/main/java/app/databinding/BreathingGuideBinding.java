/*
 * Binds a breathing-guide layout to typed fields: a back icon, a heading, a parent layout, two
 * Lottie animations and title/description text pairs, under a root ConstraintLayout. The short
 * constructor lets mapBindings fill a 12-slot array from the id table. The long constructor casts
 * the slots into the base constructor's argument order. The dirty flags start at 1 after
 * construction and are reset to 0 by executeBindings, which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public class BreathingGuideBinding extends BreathingGuideBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 11 map the child ids; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.breathing_parent_layout, 3);
        sViewsWithIds.put(R.id.guide_overview_title_tv, 4);
        sViewsWithIds.put(R.id.guide_overview_discription, 5);
        sViewsWithIds.put(R.id.guide_tips_title, 6);
        sViewsWithIds.put(R.id.guide_tips_discription, 7);
        sViewsWithIds.put(R.id.guide_anim1, 8);
        sViewsWithIds.put(R.id.guide_anim2, 9);
        sViewsWithIds.put(R.id.guide_warning_title, 10);
        sViewsWithIds.put(R.id.guide_warning_discription, 11);
    }

    // Stale state flags for tracking dirty bits.
    public long mDirtyFlags = -1L;

    public BreathingGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 covers the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BreathingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, the
        // parent layout at slot 3 comes first, and the back icon at slot 1 comes tenth. A cast
        // fails with ClassCastException if a view has another type.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (LottieAnimationView) bindings[8]
                , (LottieAnimationView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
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
            // True whenever any flag bit is still set, which is the case from construction until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (0 was passed to the base), so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole effect; views are left as inflated.
            mDirtyFlags = 0;
        }
    }
}
