/*
 * Maps a month calendar layout onto its view fields: a month title, a container, and two sets of
 * 31 views numbered 1 to 31, one set plain and one of images. viewIndexMap puts views_layout in
 * slot 1, tv_month in slot 2, v1 to v31 in slots 3 to 33 and iv1 to iv31 in slots 34 to 64.
 * mapBindings fills a 65-slot array, and the constructor passes 64 of the slots to the superclass,
 * keeping slot 0 as rootLayout. Rebind state lives in dirtyFlags, guarded by the instance lock,
 * and no data is bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class MonthCalendarBinding2 extends MonthCalendarBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    static {
        // A view's slot follows from its number: vn sits at n + 2 and ivn at n + 33, so v17 is
        // slot 19 and iv17 is slot 50.
        viewIndexMap.put(R.id.views_layout, 1);
        viewIndexMap.put( R.id.tv_month, 2);
        viewIndexMap.put( R.id.v1, 3);
        viewIndexMap.put( R.id.v2, 4);
        viewIndexMap.put( R.id.v3, 5);
        viewIndexMap.put( R.id.v4, 6);
        viewIndexMap.put( R.id.v5, 7);
        viewIndexMap.put( R.id.v6, 8);
        viewIndexMap.put( R.id.v7, 9);
        viewIndexMap.put( R.id.v8, 10);
        viewIndexMap.put( R.id.v9, 11);
        viewIndexMap.put( R.id.v10, 12);
        viewIndexMap.put( R.id.v11, 13);
        viewIndexMap.put( R.id.v12, 14);
        viewIndexMap.put( R.id.v13, 15);
        viewIndexMap.put( R.id.v14, 16);
        viewIndexMap.put( R.id.v15, 17);
        viewIndexMap.put( R.id.v16, 18);
        viewIndexMap.put( R.id.v17, 19);
        viewIndexMap.put( R.id.v18, 20);
        viewIndexMap.put( R.id.v19, 21);
        viewIndexMap.put( R.id.v20, 22);
        viewIndexMap.put( R.id.v21, 23);
        viewIndexMap.put( R.id.v22, 24);
        viewIndexMap.put( R.id.v23, 25);
        viewIndexMap.put( R.id.v24, 26);
        viewIndexMap.put( R.id.v25, 27);
        viewIndexMap.put( R.id.v26, 28);
        viewIndexMap.put( R.id.v27, 29);
        viewIndexMap.put( R.id.v28, 30);
        viewIndexMap.put( R.id.v29, 31);
        viewIndexMap.put( R.id.v30, 32);
        viewIndexMap.put( R.id.v31, 33);
        viewIndexMap.put( R.id.iv1, 34);
        viewIndexMap.put( R.id.iv2, 35);
        viewIndexMap.put( R.id.iv3, 36);
        viewIndexMap.put( R.id.iv4, 37);
        viewIndexMap.put( R.id.iv5, 38);
        viewIndexMap.put( R.id.iv6, 39);
        viewIndexMap.put( R.id.iv7, 40);
        viewIndexMap.put( R.id.iv8, 41);
        viewIndexMap.put( R.id.iv9, 42);
        viewIndexMap.put( R.id.iv10, 43);
        viewIndexMap.put( R.id.iv11, 44);
        viewIndexMap.put( R.id.iv12, 45);
        viewIndexMap.put( R.id.iv13, 46);
        viewIndexMap.put( R.id.iv14, 47);
        viewIndexMap.put( R.id.iv15, 48);
        viewIndexMap.put( R.id.iv16, 49);
        viewIndexMap.put( R.id.iv17, 50);
        viewIndexMap.put( R.id.iv18, 51);
        viewIndexMap.put( R.id.iv19, 52);
        viewIndexMap.put( R.id.iv20, 53);
        viewIndexMap.put( R.id.iv21, 54);
        viewIndexMap.put( R.id.iv22, 55);
        viewIndexMap.put( R.id.iv23, 56);
        viewIndexMap.put( R.id.iv24, 57);
        viewIndexMap.put( R.id.iv25, 58);
        viewIndexMap.put( R.id.iv26, 59);
        viewIndexMap.put( R.id.iv27, 60);
        viewIndexMap.put( R.id.iv28, 61);
        viewIndexMap.put( R.id.iv29, 62);
        viewIndexMap.put( R.id.iv30, 63);
        viewIndexMap.put( R.id.iv31, 64);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public MonthCalendarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots: the root at 0 plus 64 mapped ids, the highest being iv31 at 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, includes, viewIndexMap));
    }
    public MonthCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names sorted as text, not by number. For the images, iv1 (slot
        // 34) is followed by iv10 to iv19 (43 to 52), then iv2 (35), iv20 to iv29, iv3 (36), iv30,
        // iv31, and finally iv4 to iv9 (37 to 42). The v views after tv_month follow the same
        // pattern, and views_layout comes last. Within each set every argument has the same type,
        // so putting the slots in numeric order would still compile but would hand each view to a
        // different superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
        );
        // Slot 0 is the inflated root itself; it is kept here rather than passed up.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for mapping; setRootTag then links this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 1 under the lock, then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever invalidateAll has run since the last executeBindings, because only
     * executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, so a caller setting any variable sees success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change; the local field count passed up is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is clearing the flag; the 64 views keep whatever state callers give them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
