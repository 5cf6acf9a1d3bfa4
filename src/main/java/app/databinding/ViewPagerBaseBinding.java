/*
 * Abstract data-binding base that exposes back and close icons, a RecyclerView and a ViewPager2 as
 * public final fields. A concrete subclass locates these views and passes them here. The
 * component, root and observable-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvCircle;
    @NonNull
    public final ViewPager2 viewPager;

    public ViewPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , ImageView ivClose
            , RecyclerView rvCircle
            , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rvCircle = rvCircle;
        this.viewPager = viewPager;
    }
}
