/*
 * Binds a splash screen layout: animation views, images, buttons and texts fill slots 1 to 17
 * under a FrameLayout root at slot 0. Besides the views, it takes one variable, a CycleViewModel,
 * through setVariable and setViewModel. Its invalidateAll sets bit 0x2. mDirtyFlags is guarded by
 * the object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cycle3.CycleViewModel;
import com.base.architecture.io.R;

public class SplashBindingImpl extends LottieLayoutBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_anim, 1);
        sViewsWithIds.put(R.id.iv_flower2, 2);
        sViewsWithIds.put(R.id.layout_bottom_tv, 3);
        sViewsWithIds.put(R.id.loader_anim, 4);
        sViewsWithIds.put(R.id.iv_start, 5);
        sViewsWithIds.put(R.id.layout_get_started_new, 6);
        sViewsWithIds.put(R.id.start_screen_animation, 7);
        sViewsWithIds.put(R.id.tv_welcome, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_continue, 10);
        sViewsWithIds.put(R.id.splash_img_new, 11);
        sViewsWithIds.put(R.id.v_1, 12);
        sViewsWithIds.put(R.id.v_2, 13);
        sViewsWithIds.put(R.id.iv_eclipse, 14);
        sViewsWithIds.put(R.id.hand_icon_splash, 15);
        sViewsWithIds.put(R.id.best_tv, 16);
        sViewsWithIds.put(R.id.best_sub_tv, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout4;

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 slots: the root at index 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, which starts at slot 17 and then
        // jumps around. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.rootLayout4 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2; hasPendingBindings only checks for a nonzero value, so any bit
                // marks the binding pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Null is accepted; a non-null value of another type throws ClassCastException from
            // this cast.
            setViewModel((CycleViewModel) variable);
        }
        else {
            // Any id other than 1 is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CycleViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and requestRebind is not called here.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits; the view model is not read here, so nothing from it reaches the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
