/*
 * Binds a reminder bottom-sheet layout whose root is a NestedScrollView. Inside it are a
 * FrameLayout container, a heading area, a close icon, a set-reminder button and an included
 * picker layout. mapBindings fills an eight-slot array from view ids and layout tags. The picker
 * slot is wrapped in a ReminderPickerBinding, and the rest go to ReminderBottomSheetBinding before
 * a first rebind is scheduled. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ReminderSheetBinding extends ReminderBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from view ids. Slots 0 and 1, the scroll view root and the container,
        // are not listed, so mapBindings can fill them only from their layout tags.
        sViewsWithIds = new SparseIntArray();
        // This slot holds the included picker layout and is turned into a nested binding below.
        sViewsWithIds.put(R.id.layout_remind, 2);
        sViewsWithIds.put(R.id.heading_holder, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_cross, 6);
        sViewsWithIds.put(R.id.btn_set_reminder, 7);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final NestedScrollView scrollView;

    public ReminderSheetBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ReminderSheetBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The button from slot 7 comes first, and the text views come last in the order 5, 4, so
        // the order follows the superclass parameters.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[1],
                (ImageView) bindings[6],
                bindings[2] != null ? ReminderPickerBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // Clears the tag on the container. This view has no id entry, so the tag was the only way
        // mapBindings found it.
        this.container.setTag(null);
        // The root must be a NestedScrollView for this cast to succeed.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted, and the value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag already shows a pending rebind.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
