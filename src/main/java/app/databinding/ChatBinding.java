/*
 * Connects the chat layout to its view fields. The static viewIndexMap gives each view id a slot,
 * and mapBindings fills a 16-slot array from the inflated root. The second constructor passes
 * fifteen of those slots to the superclass and keeps slot 0 as rootLayout. dirtyFlags, guarded by
 * the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, with no variables bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class ChatBinding extends ChatLayoutBaseBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps view id to array slot; slot 0 is left for the root, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    static {
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put( R.id.info_chat, 2);
        viewIndexMap.put( R.id.constraintLayout2, 3);
        viewIndexMap.put( R.id.cardView2, 4);
        viewIndexMap.put( R.id.chat_avatar, 5);
        viewIndexMap.put( R.id.health_assistant_title_tv, 6);
        viewIndexMap.put( R.id.health_assistant_discription_tv, 7);
        viewIndexMap.put( R.id.nested_scrollview_chat, 8);
        viewIndexMap.put( R.id.rv_chat, 9);
        viewIndexMap.put( R.id.user_name_chat, 10);
        viewIndexMap.put( R.id.logout_chat, 11);
        viewIndexMap.put( R.id.layout_et_message, 12);
        viewIndexMap.put( R.id.et_message_chat, 13);
        viewIndexMap.put( R.id.chat_send_btn_bg, 14);
        viewIndexMap.put( R.id.chat_send_btn, 15);
    }

    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 must be one more than the largest slot in viewIndexMap (15); otherwise
        // reading bindings[15] below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIndexMap));
    }
    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by position in the map. R.id.cardView2 maps to 4, so
        // bindings[4] goes first as a CardView. A slot the layout does not fill stays null, and
        // the cast passes the null on.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the pending flag under the lock, then asks the framework through requestRebind to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Reports every variable id as set without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so a rebind only clears the pending flag; after that,
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
