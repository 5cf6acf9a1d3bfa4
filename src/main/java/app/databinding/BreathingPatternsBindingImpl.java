/*
 * Concrete binding for a back icon, a heading and a RecyclerView, built from an inflated view
 * tree. The two-argument constructor has mapBindings collect views into an array using the index
 * table below. The three-argument constructor then casts the entries into the ImageListBinding
 * fields. It declares no variables or observed fields, so its rebind cycle only sets and clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class BreathingPatternsBindingImpl extends ImageListBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots, with slot 0 kept for the root; for example iv_back lands
        // at bindings[1] and becomes backIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.rv_breathing_patterns, 3);
    }
    @NonNull
    public  final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BreathingPatternsBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public BreathingPatternsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers already ran after super returned, so this overwrites the all-ones
        // dirtyFlags with 1 and asks for a first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
