/*
 * Declares the abstract data-binding base for a rating dialog layout, holding its
 * CustomRatingView, title and message text views and a MaterialTextView for the action. The
 * constructor forwards binding setup to ViewDataBinding and stores each view a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.base.architecture.io.ui.dialogs.rate_us.CustomRatingView ratingView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView actionText;

    /**
     * titleText and messageText share a type, so their argument order must match the fields.
     */
    public RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.base.architecture.io.ui.dialogs.rate_us.CustomRatingView ratingView
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , com.google.android.material.textview.MaterialTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingView = ratingView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

}
