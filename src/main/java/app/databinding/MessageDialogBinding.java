/*
 * Data binding for a message dialog. mapBindings fills seven slots: the ConstraintLayout root at
 * slot 0 by its tag and six children by id. The constructor maps the children onto the fields of
 * FeedbackSurveyBindingBase. There are no variables, so the only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MessageDialogBinding extends FeedbackSurveyBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.iv_send_event, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
    }

    public MessageDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 7, sIncludes, sViewsWithIds));
    }

    public MessageDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 6 (iv_next) becomes nextButton and slot 5 (iv_send_event) becomes sendEventButton;
        // slot 1 becomes headingText and slot 4 messageText. Each pair shares a type, so a swap
        // would still compile and run but wire the wrong views.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (Button) objArr[6], (Button) objArr[5], (NestedScrollView) objArr[3], (TextView) objArr[1], (TextView) objArr[4]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag that placed the root at slot 0.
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
        // Returns true for any id and stores nothing.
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
