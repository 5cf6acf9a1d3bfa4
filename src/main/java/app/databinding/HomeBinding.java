/*
 * Binds the home layout. The view constructor collects 28 slots through mapBindings. The array
 * constructor passes most of them to HomeBaseBinding, wrapping slots 3 and 4 with
 * LayoutHeader.bind and HomeHeaderBinding.bind. It keeps for itself the root LinearLayout, the
 * FrameLayout in slot 1 and an optional ShimmerAdBinding for slot 5. No variables are bound, so
 * the dirty-flag methods only record that a rebind was requested and then clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.architecture.io.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HomeBinding extends HomeBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1, 2 and 5 have no entry in this table. mapBindings fills them without an id
     * lookup, and the constructor reads them by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    /**
     * Null when mapBindings left slot 5 empty, so callers must check it before use.
     */
    @Nullable
    public final ShimmerAdBinding mboundView5;

    static {
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.layout_header_pregnancy, 4);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.s1, 7);
        sViewsWithIds.put(R.id.u1, 8);
        sViewsWithIds.put(R.id.rv_courses, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.s2, 11);
        sViewsWithIds.put(R.id.u2, 12);
        sViewsWithIds.put(R.id.rv2, 13);
        sViewsWithIds.put(R.id.layout_native_holder, 14);
        sViewsWithIds.put(R.id.banner_holder1, 15);
        sViewsWithIds.put(R.id.banner_shimmer, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.s3, 18);
        sViewsWithIds.put(R.id.u3, 19);
        sViewsWithIds.put(R.id.rv3, 20);
        sViewsWithIds.put(R.id.tv4, 21);
        sViewsWithIds.put(R.id.s4, 22);
        sViewsWithIds.put(R.id.u4, 23);
        sViewsWithIds.put(R.id.rv4, 24);
        sViewsWithIds.put(R.id.tv5, 25);
        sViewsWithIds.put(R.id.vp1, 26);
        sViewsWithIds.put(R.id.rv_circle, 27);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each header slot is wrapped only if it is non-null, otherwise null is passed on. For
        // example, if slot 4 is empty, HomeHeaderBinding.bind is skipped and the superclass gets
        // null. All other slots are cast directly; slot 2 goes in as the CardView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[15], (ShimmerFrameLayout) bindings[16], bindings[3] != null ? LayoutHeader.bind((View) bindings[3]) : null, bindings[4] != null ? HomeHeaderBinding.bind((View) bindings[4]) : null, (CardView) bindings[2], (FrameLayout) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[20], (RecyclerView) bindings[24], (RecyclerView) bindings[27], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[25], (View) bindings[8], (View) bindings[12], (View) bindings[19], (View) bindings[23], (ViewPager2) bindings[26]);
        mDirtyFlags = -1;
        // cardView is the inherited field for slot 2. Its tag is cleared just like those of slots
        // 0 and 1.
        cardView.setTag((Object) null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag((Object) null);
        // Wraps slot 5 only when it is present, handled the same way as the headers in the super
        // call.
        mboundView5 = bindings[5] != null ? ShimmerAdBinding.bind((View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            this.mDirtyFlags = 0;
        }
    }

}
