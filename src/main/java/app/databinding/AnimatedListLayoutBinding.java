/*
 * Declares the abstract data-binding base for a layout of twelve views: two RecyclerViews, a
 * Lottie animation, four ImageViews, four TextViews and a ConstraintLayout container. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * stores each view in a final public field. A concrete subclass must locate every view and pass it
 * in, because the fields cannot be set afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedListLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivImage1;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView ivImage2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * View parameters after the first three follow the field order exactly. Several share a type
     * (four ImageViews, four TextViews, two RecyclerViews), so swapping two of them still compiles
     * but wires the wrong views to the fields.
     */
    public AnimatedListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.TextView primaryText
        , com.airbnb.lottie.LottieAnimationView lottieAnimation
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivImage1
        , android.widget.TextView secondaryText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView ivImage2
        , androidx.recyclerview.widget.RecyclerView itemsList
        , androidx.recyclerview.widget.RecyclerView secondList
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        ) {
        // The base class receives only the component, root and field count; the view references
        // stay in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.primaryText = primaryText;
        this.lottieAnimation = lottieAnimation;
        this.ivCancel = ivCancel;
        this.ivImage1 = ivImage1;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
        this.ivImage2 = ivImage2;
        this.itemsList = itemsList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
