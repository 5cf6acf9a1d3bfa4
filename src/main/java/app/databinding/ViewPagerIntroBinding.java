/*
 * Abstract data-binding base exposing an image view and a ViewPager2. Subclasses locate both views
 * and pass them to this constructor after the superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerIntroBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ViewPager2 viewPager;

    public ViewPagerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
}
