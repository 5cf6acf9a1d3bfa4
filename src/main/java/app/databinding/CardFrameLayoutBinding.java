/*
 * Concrete binding for a card inside a frame, with an optional included layout. The first
 * constructor has mapBindings scan the view tree into three slots. The second constructor casts
 * slot 0 to the frame and slot 1 to the card, and binds slot 2 as the included layout. There are
 * no variables and no observed fields, so the dirty flag only records whether a rebind was
 * requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardFrameLayoutBinding extends CardFrameBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public final NativeAdShimmerBinding includedBinding;

    public long dirtyFlags = -1;

    static {
        // Both tables are null, so mapBindings fills slots only from views that the layout tags
        // for binding, not from an id table.
        includes = null;
        viewsWithIds = null;
    }

    public CardFrameLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public CardFrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the tags that mapBindings read, so these views carry no leftover binding tag.
        this.cardView.setTag(null);
        this.frame.setTag(null);
        // Slot 2 may be null; in that case includedBinding stays null, and callers must check it
        // before use.
        this.includedBinding = bindings[2] != null ? NativeAdShimmerBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
