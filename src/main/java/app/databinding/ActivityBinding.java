package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding of the partner pairing hosts (ShareCodeActivity, EnterCodeActivity): a page holder whose
 * pages the hosts' pager adapters supply. Its concrete class ActivityBindingImpl maps it by id. Kept by hand.
 */
public abstract class ActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
