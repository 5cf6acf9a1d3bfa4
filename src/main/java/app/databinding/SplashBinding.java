/*
 * Binds the splash and onboarding screen: the constructor fills a 17-slot array from the
 * FrameLayout root, passes sixteen child views to LottieLayoutBinding, and marks the binding
 * dirty. Those views include three Lottie animation views and two buttons. Unlike the
 * variable-free screens, it declares one variable, a CycleViewModel accepted through setVariable
 * or setViewModel. executeBindings only clears mDirtyFlags and reads no variable, so no view is
 * updated from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SplashBinding extends LottieLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 come from these ids and slot 0 is the root. The constructor reorders them: for
     * instance, slot 16 (best_sub_tv) goes first and slot 1 (splash_anim) goes ninth.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_anim, 1);
        sViewsWithIds.put(R.id.iv_flower2, 2);
        sViewsWithIds.put(R.id.layout_bottom_tv, 3);
        sViewsWithIds.put(R.id.loader_anim, 4);
        sViewsWithIds.put(R.id.layout_get_started_new, 5);
        sViewsWithIds.put(R.id.start_screen_animation, 6);
        sViewsWithIds.put(R.id.tv_welcome, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.splash_img_new, 9);
        sViewsWithIds.put(R.id.v_1, 10);
        sViewsWithIds.put(R.id.v_2, 11);
        sViewsWithIds.put(R.id.iv_eclipse, 12);
        sViewsWithIds.put(R.id.sync_partner, 13);
        sViewsWithIds.put(R.id.hand_icon_splash, 14);
        sViewsWithIds.put(R.id.best_tv, 15);
        sViewsWithIds.put(R.id.best_sub_tv, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout2;

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1. hasPendingBindings only tests for nonzero, so
                // either bit makes it true until executeBindings clears the flag.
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
        // Only variable id 1 is accepted and cast to CycleViewModel, so a value of another type
        // throws ClassCastException while null passes through. Every other id returns false and
        // leaves the model untouched.
        if (1 == variableId) {
            setViewModel((app.cycle3.CycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.cycle3.CycleViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called, so
        // setting the model schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
