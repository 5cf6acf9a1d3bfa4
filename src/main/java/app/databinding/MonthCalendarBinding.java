/*
 * Connects a month-calendar layout to its base binding class. The layout has a month title, a days
 * container, 31 TextViews and 31 plain Views. A static map assigns each view id a slot in a
 * 65-slot bindings array, and the constructor passes 64 of those slots to the base class. The
 * order of that argument list follows the text order of the id names, not the day numbers. No
 * variables exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MonthCalendarBinding extends MonthCalendarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // The map covers slots 1 to 64; the root LinearLayout takes slot 0 without an id entry.
        // The values are in ascending order so that each id has its own slot.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_month, 1);
        // v1 to v31 take slots 2 to 32, so vN sits at slot N+1. For example, v31 maps to 32.
        viewIdToIndex.put(R.id.v1, 2);
        viewIdToIndex.put(R.id.v2, 3);
        viewIdToIndex.put(R.id.v3, 4);
        viewIdToIndex.put(R.id.v4, 5);
        viewIdToIndex.put(R.id.v5, 6);
        viewIdToIndex.put(R.id.v6, 7);
        viewIdToIndex.put(R.id.v7, 8);
        viewIdToIndex.put(R.id.v8, 9);
        viewIdToIndex.put(R.id.v9, 10);
        viewIdToIndex.put(R.id.v10, 11);
        viewIdToIndex.put(R.id.v11, 12);
        viewIdToIndex.put(R.id.v12, 13);
        viewIdToIndex.put(R.id.v13, 14);
        viewIdToIndex.put(R.id.v14, 15);
        viewIdToIndex.put(R.id.v15, 16);
        viewIdToIndex.put(R.id.v16, 17);
        viewIdToIndex.put(R.id.v17, 18);
        viewIdToIndex.put(R.id.v18, 19);
        viewIdToIndex.put(R.id.v19, 20);
        viewIdToIndex.put(R.id.v20, 21);
        viewIdToIndex.put(R.id.v21, 22);
        viewIdToIndex.put(R.id.v22, 23);
        viewIdToIndex.put(R.id.v23, 24);
        viewIdToIndex.put(R.id.v24, 25);
        viewIdToIndex.put(R.id.v25, 26);
        viewIdToIndex.put(R.id.v26, 27);
        viewIdToIndex.put(R.id.v27, 28);
        viewIdToIndex.put(R.id.v28, 29);
        viewIdToIndex.put(R.id.v29, 30);
        viewIdToIndex.put(R.id.v30, 31);
        viewIdToIndex.put(R.id.v31, 32);
        // The days container is mapped between the two runs of 31, at slot 33.
        viewIdToIndex.put(R.id.days_layout, 33);
        // tv1 to tv31 take slots 34 to 64, so tvN sits at slot N+33. For example, tv10 maps to 43.
        viewIdToIndex.put(R.id.tv1, 34);
        viewIdToIndex.put(R.id.tv2, 35);
        viewIdToIndex.put(R.id.tv3, 36);
        viewIdToIndex.put(R.id.tv4, 37);
        viewIdToIndex.put(R.id.tv5, 38);
        viewIdToIndex.put(R.id.tv6, 39);
        viewIdToIndex.put(R.id.tv7, 40);
        viewIdToIndex.put(R.id.tv8, 41);
        viewIdToIndex.put(R.id.tv9, 42);
        viewIdToIndex.put(R.id.tv10, 43);
        viewIdToIndex.put(R.id.tv11, 44);
        viewIdToIndex.put(R.id.tv12, 45);
        viewIdToIndex.put(R.id.tv13, 46);
        viewIdToIndex.put(R.id.tv14, 47);
        viewIdToIndex.put(R.id.tv15, 48);
        viewIdToIndex.put(R.id.tv16, 49);
        viewIdToIndex.put(R.id.tv17, 50);
        viewIdToIndex.put(R.id.tv18, 51);
        viewIdToIndex.put(R.id.tv19, 52);
        viewIdToIndex.put(R.id.tv20, 53);
        viewIdToIndex.put(R.id.tv21, 54);
        viewIdToIndex.put(R.id.tv22, 55);
        viewIdToIndex.put(R.id.tv23, 56);
        viewIdToIndex.put(R.id.tv24, 57);
        viewIdToIndex.put(R.id.tv25, 58);
        viewIdToIndex.put(R.id.tv26, 59);
        viewIdToIndex.put(R.id.tv27, 60);
        viewIdToIndex.put(R.id.tv28, 61);
        viewIdToIndex.put(R.id.tv29, 62);
        viewIdToIndex.put(R.id.tv30, 63);
        viewIdToIndex.put(R.id.tv31, 64);
    }
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    
    public MonthCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the root plus the 64 mapped ids. If an entry is added above, this count must grow,
        // or the new index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, includedLayouts, viewIdToIndex));
    }
    
    public MonthCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Arguments after the days container and tv1 come in name order: tv1, tv10 to tv19, tv2,
        // tv20 to tv29, tv3, tv30, tv31, then tv4 to tv9. For example, the third argument is
        // bindings[43], which is tv10, not tv2. The View run that starts at bindings[2] follows
        // the same pattern: v1, then v10 (slot 11).
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[33] 
            ,(android.widget.TextView) bindings[34] 
            ,(android.widget.TextView) bindings[43] 
            ,(android.widget.TextView) bindings[44] 
            ,(android.widget.TextView) bindings[45] 
            ,(android.widget.TextView) bindings[46] 
            ,(android.widget.TextView) bindings[47] 
            ,(android.widget.TextView) bindings[48] 
            ,(android.widget.TextView) bindings[49] 
            ,(android.widget.TextView) bindings[50] 
            ,(android.widget.TextView) bindings[51] 
            ,(android.widget.TextView) bindings[52] 
            ,(android.widget.TextView) bindings[35] 
            ,(android.widget.TextView) bindings[53] 
            ,(android.widget.TextView) bindings[54] 
            ,(android.widget.TextView) bindings[55] 
            ,(android.widget.TextView) bindings[56] 
            ,(android.widget.TextView) bindings[57] 
            ,(android.widget.TextView) bindings[58] 
            ,(android.widget.TextView) bindings[59] 
            ,(android.widget.TextView) bindings[60] 
            ,(android.widget.TextView) bindings[61] 
            ,(android.widget.TextView) bindings[62] 
            ,(android.widget.TextView) bindings[36] 
            ,(android.widget.TextView) bindings[63] 
            ,(android.widget.TextView) bindings[64] 
            ,(android.widget.TextView) bindings[37] 
            ,(android.widget.TextView) bindings[38] 
            ,(android.widget.TextView) bindings[39] 
            ,(android.widget.TextView) bindings[40] 
            ,(android.widget.TextView) bindings[41] 
            ,(android.widget.TextView) bindings[42] 
            ,(android.widget.TextView) bindings[1] 
            ,(android.view.View) bindings[2] 
            ,(android.view.View) bindings[11] 
            ,(android.view.View) bindings[12] 
            ,(android.view.View) bindings[13] 
            ,(android.view.View) bindings[14] 
            ,(android.view.View) bindings[15] 
            ,(android.view.View) bindings[16] 
            ,(android.view.View) bindings[17] 
            ,(android.view.View) bindings[18] 
            ,(android.view.View) bindings[19] 
            ,(android.view.View) bindings[20] 
            ,(android.view.View) bindings[3] 
            ,(android.view.View) bindings[21] 
            ,(android.view.View) bindings[22] 
            ,(android.view.View) bindings[23] 
            ,(android.view.View) bindings[24] 
            ,(android.view.View) bindings[25] 
            ,(android.view.View) bindings[26] 
            ,(android.view.View) bindings[27] 
            ,(android.view.View) bindings[28] 
            ,(android.view.View) bindings[29] 
            ,(android.view.View) bindings[30] 
            ,(android.view.View) bindings[4] 
            ,(android.view.View) bindings[31] 
            ,(android.view.View) bindings[32] 
            ,(android.view.View) bindings[5] 
            ,(android.view.View) bindings[6] 
            ,(android.view.View) bindings[7] 
            ,(android.view.View) bindings[8] 
            ,(android.view.View) bindings[9] 
            ,(android.view.View) bindings[10] 
                );
        // The root is read from slot 0, which mapBindings fills from the root view itself rather
        // than from the id map.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the resolved root so the view no longer carries the marker that
        // mapBindings used to find it.
        mboundView0.setTag(null);
        // Stores this binding on the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        // Called last, once every view field is assigned, so the requested rebind never runs
        // against a partly built binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any non-zero flag value. The initial -1, invalidateAll's 1 and the 0
            // left by executeBindings cover every state this class sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted by returning true, even though this layout declares none
        // and nothing is stored.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Resetting the flag under the lock is the whole rebind, because no view in this binding
        // takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
