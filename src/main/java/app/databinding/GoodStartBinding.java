/*
 * Data binding for a layout with a Lottie animation, an image and a text under a ConstraintLayout
 * root. mapBindings fills four slots: the root at 0 by its tag and the others at 1 to 3 by id.
 * LottieBinding receives the three children. Nothing is bound, so executeBindings only clears the
 * pending flag that invalidateAll set.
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

public class GoodStartBinding extends LottieBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.good_start_girl_anim, 1);
        viewsWithIds.put(R.id.good_start_img, 2);
        viewsWithIds.put(R.id.good_start_tv, 3);
    }

    public GoodStartBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: 0 for the tagged root plus the three ids mapped in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public GoodStartBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[1], (ImageView) objArr[2], (TextView) objArr[3]);

        rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag that placed the root at slot 0 during mapBindings.
        rootLayout.setTag(null);

        setRootTag(view);
        // Runs after setRootTag, so the binding is already attached to the root when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
