/*
 * Binds an onboarding layout with images, a close icon, a start button, texts and a divider view
 * to OnboardingBaseBinding. The short constructor fills an 11-slot array with mapBindings. The
 * long constructor passes every slot, including the root at slot 0, to the base as a typed view.
 * Unlike the sibling bindings, this class keeps no separate root field and clears the tag through
 * an inherited field instead. The dirty flags are set to 1 when the binding is built and reset to
 * 0 by executeBindings, which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class OnboardingBinding extends OnboardingBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 10; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.v21, 5);
        sViewsWithIds.put(R.id.tv23, 6);
        sViewsWithIds.put(R.id.tv_disclaimer_text, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_start_txt, 9);
        sViewsWithIds.put(R.id.arrow5, 10);
    }

    // Stale state flags for tracking dirty bits.
    public long mDirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 11 is the root plus the ten registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, the arrow at slot 10
        // comes first, and the root ConstraintLayout at slot 0 comes second. A wrongly typed view
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (Button) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[5]
                );
        // Clears the tag through the inherited rootLayout field, since this class declares no root
        // field of its own.
        rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from the initial -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that the readers take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base was given zero local fields, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only.
            mDirtyFlags = 0;
        }
    }
}
