/*
 * Maps the views of an info screen layout into the fields of AbstractHappensInfoBinding and tracks
 * whether a rebind is pending. The short constructor has mapBindings fill a 40-slot array: slot 0
 * is the root and slots 1 to 39 are the views listed in viewIdMap. The long constructor casts each
 * slot to its widget type and passes it to the superclass. No variables or observable fields are
 * bound, so executeBindings only clears pendingFlags, which invalidateAll sets and
 * hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class HappensInfoBinding extends AbstractHappensInfoBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings stores a view found with
     * that id at that index, for example R.id.arrow1 at slot 18.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means bindings are stale. It starts at -1, so a binding counts as pending
     * even before the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_heading2, 2);
        viewIdMap.put(R.id.root_view1, 3);
        viewIdMap.put(R.id.tv_text1, 4);
        viewIdMap.put(R.id.rv2, 5);
        viewIdMap.put(R.id.tv_heading3, 6);
        viewIdMap.put(R.id.bg1, 7);
        viewIdMap.put(R.id.tv_text2, 8);
        viewIdMap.put(R.id.tv_text3, 9);
        viewIdMap.put(R.id.tv_desc1, 10);
        viewIdMap.put(R.id.tv_desc2, 11);
        viewIdMap.put(R.id.tv_desc3, 12);
        viewIdMap.put(R.id.tv_desc4, 13);
        viewIdMap.put(R.id.v1, 14);
        viewIdMap.put(R.id.tv_heading4, 15);
        viewIdMap.put(R.id.bg_happens1, 16);
        viewIdMap.put(R.id.tv_happens1, 17);
        viewIdMap.put(R.id.arrow1, 18);
        viewIdMap.put(R.id.ll_happens1, 19);
        viewIdMap.put(R.id.iv_happens1, 20);
        viewIdMap.put(R.id.happens_desc1, 21);
        viewIdMap.put(R.id.bg_happens2, 22);
        viewIdMap.put(R.id.tv_happens2, 23);
        viewIdMap.put(R.id.arrow2, 24);
        viewIdMap.put(R.id.ll_happens2, 25);
        viewIdMap.put(R.id.iv_happens2, 26);
        viewIdMap.put(R.id.happens_desc2, 27);
        viewIdMap.put(R.id.bg_happens3, 28);
        viewIdMap.put(R.id.tv_happens3, 29);
        viewIdMap.put(R.id.arrow3, 30);
        viewIdMap.put(R.id.ll_happens3, 31);
        viewIdMap.put(R.id.iv_happens3, 32);
        viewIdMap.put(R.id.happens_desc3, 33);
        viewIdMap.put(R.id.bg_happens4, 34);
        viewIdMap.put(R.id.tv_happens4, 35);
        viewIdMap.put(R.id.arrow4, 36);
        viewIdMap.put(R.id.ll_happens4, 37);
        viewIdMap.put(R.id.iv_happens4, 38);
        viewIdMap.put(R.id.happens_desc4, 39);
    }

    public HappensInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 40, is one more than the highest index in viewIdMap, 39, so every mapped
        // view has a slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 40, includes, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    public HappensInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, for example slot 18 (R.id.arrow1)
        // as an ImageView. A view absent from the layout leaves its slot null, and the cast passes
        // that null on. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[18], (ImageView) bindings[24],
                (ImageView) bindings[30],
                (ImageView) bindings[36],
                (View) bindings[7],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[34],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[33],
                (TextView) bindings[39],
                (ImageView) bindings[1],
                (ImageView) bindings[20],
                (ImageView) bindings[26],
                (ImageView) bindings[32],
                (ImageView) bindings[38],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[37],
                (NestedScrollView) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[23],
                (TextView) bindings[29],
                (TextView) bindings[35],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[14]);

        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been mapped into slot 0.
        this.root.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock and requestRebind is called outside it, so the lock
            // is not held while the rebind is scheduled.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (pendingFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a change to react to, so this always
        // reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing bindings only marks them as up to date.
            this.pendingFlags = 0;
        }
    }
}
