/*
 * Data binding for a PIN entry screen. mapBindings fills eighteen slots: the ConstraintLayout root
 * at slot 0 by its tag and seventeen children by id. The constructor passes the children to
 * PinEntryBindingBase in that class's parameter order. There are no variables, so after the first
 * rebind request executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class PinEntryBinding extends PinEntryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the four PIN digits has a text at an odd slot (3, 5, 7, 9) followed by its underline
     * at the next even slot (4, 6, 8, 10).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_flower3, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.editText1, 3);
        sViewsWithIds.put(R.id.underline1, 4);
        sViewsWithIds.put(R.id.editText2, 5);
        sViewsWithIds.put(R.id.underline2, 6);
        sViewsWithIds.put(R.id.editText3, 7);
        sViewsWithIds.put(R.id.underline3, 8);
        sViewsWithIds.put(R.id.editText4, 9);
        sViewsWithIds.put(R.id.underline4, 10);
        sViewsWithIds.put(R.id.rv_pin, 11);
        sViewsWithIds.put(R.id.iv_forget_holder, 12);
        sViewsWithIds.put(R.id.tv_forget, 13);
        sViewsWithIds.put(R.id.iv_next_holder, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
        sViewsWithIds.put(R.id.fingerPrintBtnHolder, 16);
        sViewsWithIds.put(R.id.fingerPrintBtn, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public PinEntryBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        // 18 is one more than the highest slot, 17 (fingerPrintBtn).
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 18, sIncludes, sViewsWithIds));
    }

    public PinEntryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The order is: the four digit texts first, then the fingerprint button and its holder
        // (17, 16), the flower image, the forget holder, the next button and its holder, the list,
        // the two texts, and the four underlines last. Many arguments share a type, so a misplaced
        // slot would still compile.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[9], (AppCompatImageView) objArr[17], (FrameLayout) objArr[16], (ImageView) objArr[1], (FrameLayout) objArr[12], (Button) objArr[15], (FrameLayout) objArr[14], (RecyclerView) objArr[11], (TextView) objArr[13], (TextView) objArr[2], (View) objArr[4], (View) objArr[6], (View) objArr[8], (View) objArr[10]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag that mapBindings used for slot 0.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Called after setRootTag, so the binding is on the root before the rebind request.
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
