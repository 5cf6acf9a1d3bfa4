/*
 * Data binding for a NestedScrollView root with nine mapped children, passed to the
 * LottieGuideBaseBinding superclass. The two-argument constructor has mapBindings fill a ten-slot
 * array from the id table. The three-argument constructor casts the slots to ImageView,
 * LottieAnimationView, ConstraintLayout and TextView in superclass order. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only switch dirtyFlags
 * between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public class SignUpFragmentBinding extends LottieGuideBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the scroll view root. iv_back sits in slot 2 and becomes the first superclass
        // argument, and sign_up_parent_layout in slot 1 becomes the third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_parent_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.sign_up_illustration, 3);
        sViewsWithIds.put(R.id.tv_tile_sign_up, 4);
        sViewsWithIds.put(R.id.tv_description_sign_up, 5);
        sViewsWithIds.put(R.id.sign_up_with_google_layout, 6);
        sViewsWithIds.put(R.id.sign_up_with_google_icon, 7);
        sViewsWithIds.put(R.id.sign_up_with_google_tv, 8);
        sViewsWithIds.put(R.id.tv_continue, 9);
    }
    @NonNull
    public final NestedScrollView scrollView;

    public SignUpFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    public SignUpFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LottieAnimationView) bindings[3],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root here is the scroll view rather than a ConstraintLayout, so its tag is cleared
        // through this field before setRootTag stores the binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Only clears the flag: there are no expressions, so no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
