/*
 * Concrete binding for the assistant info screen, rooted at a NestedScrollView. The constructor
 * maps sixteen id-bearing views into slots 1 to 16 of a 17-element array and hands them to the
 * abstract info holder in that holder's parameter order. It then schedules a first rebind, which
 * only clears the dirty flag because no variables are stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ChatbotInfoBinding extends ChatbotInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot: slots 9 to 11 are the p3 sub-descriptions and 12 to 14
        // their bullet-point images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatbot_info_parent_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.chat_info_illustration, 4);
        sViewsWithIds.put(R.id.assistant_overview_title_tv, 5);
        sViewsWithIds.put(R.id.assistant_overview_discription_p1, 6);
        sViewsWithIds.put(R.id.assistant_overview_discription_p2, 7);
        sViewsWithIds.put(R.id.assistant_overview_discription_p3, 8);
        sViewsWithIds.put(R.id.assistant_overview_discription_p3_d1, 9);
        sViewsWithIds.put(R.id.assistant_overview_discription_p3_d2, 10);
        sViewsWithIds.put(R.id.assistant_overview_discription_p3_d3, 11);
        sViewsWithIds.put(R.id.bulletpoint_d1, 12);
        sViewsWithIds.put(R.id.bulletpoint_d2, 13);
        sViewsWithIds.put(R.id.bulletpoint_d3, 14);
        sViewsWithIds.put(R.id.assistant_overview_discription_p4, 15);
        sViewsWithIds.put(R.id.assistant_overview_discription_p5, 16);
    }
    // views
    @NonNull
    public final NestedScrollView rootScroll;

    public ChatbotInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0 plus the sixteen ids above, so the count must grow with the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatbotInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. Slot 6 comes first, slot 5 (the
        // overview title) is ninth after slots 15 and 16, and the parent layout in slot 1 is
        // fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
