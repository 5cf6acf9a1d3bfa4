/*
 * Holds the views of a check card layout for concrete bindings to fill through the constructor: a
 * Lottie animation, a CheckBox, an action Button, an image, a Guideline, three TextViews and a
 * divider. It has no variables or bind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCheckBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final CheckBox checkBox;
    public final Button actionButton;
    public final ImageView imageView;
    public final Guideline guideline;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * Views arrive as animationView, checkBox, titleText, divider, subtitleText, descriptionText,
     * guideline, imageView, actionButton. This differs from the field order, so subclasses must
     * follow this list.
     */
    public LottieCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, CheckBox checkBox, TextView titleText, View divider, TextView subtitleText, TextView descriptionText, Guideline guideline, ImageView imageView, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }
}
