/*
 * Binds a note editing layout of eight mapped views onto NoteEditBaseBinding and keeps the root
 * ConstraintLayout as rootLayout. mapBindings fills an eight-slot array in which sViewsWithIds
 * places seven ids in slots 1 to 7 and the root sits in slot 0. The three-argument constructor
 * forwards slots 1 to 7 to the base class, clears the root tag and marks the binding dirty.
 * executeBindings writes no view; it only resets mDirtyFlags, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class NoteEditBinding extends NoteEditBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.bg_edit, 2);
        sViewsWithIds.put(R.id.pencil, 3);
        sViewsWithIds.put(R.id.tv_edit_note, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.ed_notes, 7);
    }

    public NoteEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 7, the highest in sViewsWithIds, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for every index without storing the value.
     */
    public boolean setVariable(int index, @Nullable Object value) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NoteEditBinding(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slot order differs from argument order: bg_edit in slot 2 is passed first as a plain
        // View, ed_notes in slot 7 second as the EditText, and iv_next in slot 5 is cast to
        // Button.
        super(bindingComponent, root, 0, (View) bindings[2], (EditText) bindings[7], (ImageView) bindings[1], (Button) bindings[5], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
        ConstraintLayout tag = (ConstraintLayout) bindings[0];
        this.rootLayout = tag;
        tag.setTag(null);
        this.setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, which executeBindings then clears.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
