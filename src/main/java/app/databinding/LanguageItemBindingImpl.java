/*
 * Concrete LanguageItemBinding built from an inflated view tree. mapBindings fills a four-slot
 * array from the id table, with the ConstraintLayout root at slot 0. The three-argument
 * constructor casts the other slots into the flag, selection and title fields. It has no variables
 * or observed fields, so binding passes only move dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class LanguageItemBindingImpl extends LanguageItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // flag_img, title and iv_selected take slots 1, 2 and 3; the constructor reads them as 1,
        // 3, 2 to match the superclass order flagImage, selectedImg, title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
    }
    @NonNull
    public  final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanguageItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any later call marks the binding dirty again, so hasPendingBindings reports true
            // until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
