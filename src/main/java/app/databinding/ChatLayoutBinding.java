/*
 * Binds a screen with a ConstraintLayout root. It holds a scroll area, back and info icons, an
 * avatar card, title and description texts, and two recycler lists. It also holds a user name, a
 * logout text, and a message input with a send button. mapBindings walks the inflated tree and
 * puts each view whose id appears in viewsWithIds into that view's slot, with the root in slot 0.
 * The array constructor then casts every slot and hands the views to the base binding. There are
 * no variables or observed fields, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ChatLayoutBinding extends ChatLayoutBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    static {
        includes = null;
        // Each entry maps a view id to its slot index. Slots run from 1 to 16 with no gaps, and 0
        // is left out because slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scrollview_chat, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.info_chat, 3);
        viewsWithIds.put(R.id.constraintLayout2, 4);
        viewsWithIds.put(R.id.cardView2, 5);
        viewsWithIds.put(R.id.chat_avatar, 6);
        viewsWithIds.put(R.id.health_assistant_title_tv, 7);
        viewsWithIds.put(R.id.health_assistant_discription_tv, 8);
        viewsWithIds.put(R.id.rv_chat, 9);
        viewsWithIds.put(R.id.rv_answers, 10);
        viewsWithIds.put(R.id.user_name_chat, 11);
        viewsWithIds.put(R.id.logout_chat, 12);
        viewsWithIds.put(R.id.layout_et_message, 13);
        viewsWithIds.put(R.id.et_message_chat, 14);
        viewsWithIds.put(R.id.chat_send_btn_bg, 15);
        viewsWithIds.put(R.id.chat_send_btn, 16);
    }

    public ChatLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array length: one more than the largest slot index, 16. Adding a view
        // means adding a map entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public ChatLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, slot 5 (cardView2) is
        // cast to CardView and slot 14 (et_message_chat) to EditText. Changing a view's type in
        // the layout without changing its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
