/*
 * Data binding for a log status item: a LinearLayout root at slot 0 and five children at slots 1
 * to 5, all passed to StatusBinding. The binding has no variables. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear bit 0 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class LogStatusBinding extends StatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, and is narrowed to 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.iv_inner_log_bg_unselected, 1);
        sViewsWithIds.put(R.id.iv_inner_log_bg_selected, 2);
        sViewsWithIds.put(R.id.iv_inner_log_un_selected, 3);
        sViewsWithIds.put(R.id.iv_inner_log_selected, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public LogStatusBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 6, sIncludes, sViewsWithIds));
    }

    public LogStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each pair is passed with the selected view first: slot 2 before slot 1 and slot 4 before
        // slot 3, then the title from slot 5. The views in each pair share a type, so swapping
        // them would compile and run but hand the superclass the wrong views.
        super(dataBindingComponent, view, 0, (View) objArr[2], (View) objArr[1], (ImageView) objArr[4], (ImageView) objArr[3], (TextView) objArr[5]);

        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag that mapBindings used to put the root at slot 0.
        this.rootLayout.setTag(null);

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
