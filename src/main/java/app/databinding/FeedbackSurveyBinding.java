/*
 * Data binding for a small scrolling layout. The NestedScrollView root fills slot 0 through its
 * tag, and the survey text and close icon fill slots 1 and 2 through sViewsWithIds. All three go
 * to ScrollContentBinding. No variables are bound, so the dirty flag alone records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class FeedbackSurveyBinding extends ScrollContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_feedback_survey, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public FeedbackSurveyBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 3, sIncludes, sViewsWithIds));
    }

    public FeedbackSurveyBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 (iv_close) is passed before slot 1 (tv_feedback_survey) to fit the superclass
        // parameter order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (NestedScrollView) objArr[0], (TextView) objArr[1]);

        // The root is the scroll view itself, reached through the inherited scrollView field, so
        // no separate root field exists here.
        this.scrollView.setTag(null);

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
