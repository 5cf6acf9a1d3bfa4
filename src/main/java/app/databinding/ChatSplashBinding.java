/*
 * Binds the chat splash layout, which has eleven id-mapped views and no bound variables. The view
 * constructor asks mapBindings for a twelve-slot array. The array constructor casts slots 1 to 11
 * to their widget types for OnboardingBinding2 and keeps slot 0 as the root ConstraintLayout. The
 * dirty flag is set to 1 on construction or by invalidateAll and reset to 0 by executeBindings,
 * which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public class ChatSplashBinding extends OnboardingBinding2 {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below. Every slot number in it must stay below the count of
     * 12 passed to mapBindings, because that count sets the array's length.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.chat_splash_illustration, 1);
        sViewsWithIds.put(R.id.view4, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.welcome_tv_chatbot, 5);
        sViewsWithIds.put(R.id.discription_tv_chatbot, 6);
        sViewsWithIds.put(R.id.details_tv_chatbot, 7);
        sViewsWithIds.put(R.id.start_chat_btn, 8);
        sViewsWithIds.put(R.id.chat_splash_gradiant_img, 9);
        sViewsWithIds.put(R.id.checkbox_privacypolicy_chat, 10);
        sViewsWithIds.put(R.id.checkbox_tv_chat, 11);
    }

    public ChatSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public ChatSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters, not the table. It starts with slot 9
        // as an ImageView and slot 1 as the LottieAnimationView, then continues with 10, 11, 7, 6,
        // 8, 2, 3, 4 and 5.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (LottieAnimationView) bindings[1], (CheckBox) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (Button) bindings[8], (View) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5]);
        mDirtyFlags = -1;
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag, the next step, links this
        // binding to the root.
        mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
