/*
 * Data binding whose whole layout is one ShapeableImageView. mapBindings fills a single slot with
 * the root, found by its tag, and the constructor passes it to ShapeableImageBindingBase. No
 * variables exist, so the dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableImageBinding extends ShapeableImageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; the only view is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ShapeableImageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        // One slot, for the root at index 0.
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 1, sIncludes, sViewsWithIds));
    }

    public ShapeableImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ShapeableImageView) objArr[0]);

        // The image is also the root, so clearing its tag and then calling setRootTag act on the
        // same view.
        this.shapeableImage.setTag(null);

        setRootTag(view);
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
