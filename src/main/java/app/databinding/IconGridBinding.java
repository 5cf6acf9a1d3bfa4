/*
 * Concrete binding for a LinearLayout holding fifty id-bearing views, iv1 to iv50. mapBindings
 * fills a 51-slot array with the root at 0 and each view at the slot equal to its number. The
 * constructor passes slots 1 to 50 to the abstract icon grid holder as plain View arguments. There
 * are no variables or observers, so the dirty flag only marks a pending rebind that clears without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class IconGridBinding extends IconGridBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers equal the numeric suffix, from iv1 at 1 through iv50 at 50; slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.iv2, 2);
        sViewsWithIds.put(R.id.iv3, 3);
        sViewsWithIds.put(R.id.iv4, 4);
        sViewsWithIds.put(R.id.iv5, 5);
        sViewsWithIds.put(R.id.iv6, 6);
        sViewsWithIds.put(R.id.iv7, 7);
        sViewsWithIds.put(R.id.iv8, 8);
        sViewsWithIds.put(R.id.iv9, 9);
        sViewsWithIds.put(R.id.iv10, 10);
        sViewsWithIds.put(R.id.iv11, 11);
        sViewsWithIds.put(R.id.iv12, 12);
        sViewsWithIds.put(R.id.iv13, 13);
        sViewsWithIds.put(R.id.iv14, 14);
        sViewsWithIds.put(R.id.iv15, 15);
        sViewsWithIds.put(R.id.iv16, 16);
        sViewsWithIds.put(R.id.iv17, 17);
        sViewsWithIds.put(R.id.iv18, 18);
        sViewsWithIds.put(R.id.iv19, 19);
        sViewsWithIds.put(R.id.iv20, 20);
        sViewsWithIds.put(R.id.iv21, 21);
        sViewsWithIds.put(R.id.iv22, 22);
        sViewsWithIds.put(R.id.iv23, 23);
        sViewsWithIds.put(R.id.iv24, 24);
        sViewsWithIds.put(R.id.iv25, 25);
        sViewsWithIds.put(R.id.iv26, 26);
        sViewsWithIds.put(R.id.iv27, 27);
        sViewsWithIds.put(R.id.iv28, 28);
        sViewsWithIds.put(R.id.iv29, 29);
        sViewsWithIds.put(R.id.iv30, 30);
        sViewsWithIds.put(R.id.iv31, 31);
        sViewsWithIds.put(R.id.iv32, 32);
        sViewsWithIds.put(R.id.iv33, 33);
        sViewsWithIds.put(R.id.iv34, 34);
        sViewsWithIds.put(R.id.iv35, 35);
        sViewsWithIds.put(R.id.iv36, 36);
        sViewsWithIds.put(R.id.iv37, 37);
        sViewsWithIds.put(R.id.iv38, 38);
        sViewsWithIds.put(R.id.iv39, 39);
        sViewsWithIds.put(R.id.iv40, 40);
        sViewsWithIds.put(R.id.iv41, 41);
        sViewsWithIds.put(R.id.iv42, 42);
        sViewsWithIds.put(R.id.iv43, 43);
        sViewsWithIds.put(R.id.iv44, 44);
        sViewsWithIds.put(R.id.iv45, 45);
        sViewsWithIds.put(R.id.iv46, 46);
        sViewsWithIds.put(R.id.iv47, 47);
        sViewsWithIds.put(R.id.iv48, 48);
        sViewsWithIds.put(R.id.iv49, 49);
        sViewsWithIds.put(R.id.iv50, 50);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public IconGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots cover the root plus 50 ids. A new id mapped at 51 would need this raised to 52,
        // or mapBindings would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public IconGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers sorted as text, not numerically. The first is slot 1,
        // then slots 10 to 19; the twelfth is slot 2, followed by 20 to 29. The pattern repeats
        // for 3 and 4, slot 5 is followed by 50, and slots 6 to 9 come last. Reordering these
        // casts into numeric order would hand each parent parameter the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]);
        // Slot 0 is the root LinearLayout, kept as this class's own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Its tag is cleared, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit in use; it replaces the field's initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending; the check runs under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
