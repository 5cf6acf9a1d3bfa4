/*
 * Holds direct references to ten views of a data-bound layout so callers read them as fields
 * instead of searching the view tree. The class is abstract, so a concrete subclass must create it
 * with views it has already located and must implement the abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;

    /**
     * Parameter order differs from field order, and several parameters share a type: icon and
     * imageView are ImageViews, topView and bottomView are Views, titleText and subtitleText are
     * TextViews. Swapped arguments therefore compile but bind the wrong view, so callers must
     * follow this signature exactly.
     */
    public BaseCalendarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                  int _localFieldCount, @NonNull FrameLayout frame,
                                  @NonNull MaterialCardView card,
                                  @NonNull View topView, @NonNull View bottomView,
                                  @NonNull ImageView icon,
                                  @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull TextView titleText,
                                  @NonNull TextView subtitleText) {
        // Java requires this call to come first. The local field count goes to ViewDataBinding,
        // which tracks that many observable local fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.card = card;
        this.topView = topView;
        this.bottomView = bottomView;
        this.icon = icon;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
