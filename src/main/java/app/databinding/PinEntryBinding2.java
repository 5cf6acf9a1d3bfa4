package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Holds a code-entry layout. Five EditTexts, an ImageView, a Button, a ProgressBar and two
 * TextViews go to FormBindingBase, and the root ConstraintLayout is kept as mboundView0. The
 * two-argument constructor fills an eleven-slot array through mapBindings and sViewsWithIds. The
 * three-argument constructor then casts those slots in the base's order, stores the root and
 * requests a rebind. No data is bound, so each rebind only clears the dirty flag.
 */
public class PinEntryBinding2 extends FormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are the five EditTexts in order; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.editText1, 4);
        sViewsWithIds.put(R.id.editText2, 5);
        sViewsWithIds.put(R.id.editText3, 6);
        sViewsWithIds.put(R.id.editText4, 7);
        sViewsWithIds.put(R.id.editText5, 8);
        sViewsWithIds.put(R.id.pb1, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays nonzero until executeBindings first runs, so hasPendingBindings is true right after
     * construction.
     */
    public long mDirtyFlags = -1L;

    public PinEntryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PinEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the EditTexts first, from slots 4 to 8. Then come the ImageView in
        // slot 1, the Button in slot 10, the ProgressBar in slot 9, and the TextViews in slots 2
        // and 3. The view at iv_next must be a Button, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here; setRootTag on the next line then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. The rebind applies nothing and just clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for every variable id, though none is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

}
