/*
 * Binds the splash and main container layout. mapBindings fills a 15-slot array with the root
 * FrameLayout in slot 0 and fourteen id-mapped views, among them the Lottie splash animation, the
 * view pager, the bottom navigation bar, the navigation host and the banner holders. The array
 * constructor passes these views to SplashBindingBase and tags the root with this binding. The one
 * bound variable is the presenter, a CycleViewModel set through setVariable or setPresenter;
 * executeBindings reads nothing from it and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.cycle3.CycleViewModel;

public class SplashBinding2 extends SplashBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // view ids mapped to their binding slots
    static {
        // Slot 0 is the root, so ids run from 1 to 14 and the array size given to mapBindings is
        // 15.
        viewIdIndexes.put(R.id.splash_anim, 1);
        viewIdIndexes.put(R.id.iv_flower2, 2);
        viewIdIndexes.put(R.id.layout_bottom_tv, 3);
        viewIdIndexes.put(R.id.container, 4);
        viewIdIndexes.put(R.id.viewPager, 5);
        viewIdIndexes.put(R.id.bottomNavBar, 6);
        viewIdIndexes.put(R.id.iv_e_plus, 7);
        viewIdIndexes.put(R.id.go_track, 8);
        viewIdIndexes.put(R.id.go_track2, 9);
        viewIdIndexes.put(R.id.nav_host_fragment, 10);
        viewIdIndexes.put(R.id.banner_super_holder, 11);
        viewIdIndexes.put(R.id.banner_super_holder_inner, 12);
        viewIdIndexes.put(R.id.banner_holder1, 13);
        viewIdIndexes.put(R.id.banner_promotion_holder, 14);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public SplashBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndexes));
    }
    public SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SplashBindingBase's parameters, not slot order: the four banner holders
        // from slots 13, 14, 11 and 12 come first, and the Lottie view from slot 1 is second to
        // last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (BottomNavigationView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (FragmentContainerView) bindings[10]
            , (LottieAnimationView) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; hasPendingBindings tests for any non-zero value, so
                // the bit chosen does not change its result.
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
        // Variable id 1 is the presenter, and a value that is not a CycleViewModel throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setPresenter((CycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable CycleViewModel Presenter) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so this call
        // does not change what hasPendingBindings returns.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state started by invalidateAll; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
