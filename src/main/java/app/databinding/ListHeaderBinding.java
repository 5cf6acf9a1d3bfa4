/*
 * Abstract base that holds three header views (image, list, title) in public final fields and
 * passes the component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final TextView headerTitle;

    /**
     * Stores the three views as given, without checks.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headerImage, RecyclerView headerList, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.headerList = headerList;
        this.headerTitle = headerTitle;
    }
}
