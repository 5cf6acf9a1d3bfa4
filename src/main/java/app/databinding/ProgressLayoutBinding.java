/*
 * Declares the abstract data-binding base for a progress screen layout: two ConstraintLayout
 * containers, a ProgressBar, an ImageView, a Button and five TextViews. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding. It keeps each view in a
 * final public field for callers, so a concrete subclass must find and supply every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.Button readMoreButton;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * View parameters must be given in field order. The five TextViews share a type, so a swapped
     * pair still compiles but puts text in the wrong view.
     */
    public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.Button readMoreButton
        , android.widget.TextView descText
        , android.widget.TextView footerText
        , android.widget.TextView hintText
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout progressLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.readMoreButton = readMoreButton;
        this.descText = descText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.backButton = backButton;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
