/*
 * Abstract base that holds a Lottie animation view and a status text view, passing the binding
 * component, root view and int argument unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBindingBase extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView statusText;

    public AnimationBindingBase(Object obj, View view, int i, LottieAnimationView lottieAnimationView, TextView textView) {
        super(obj, view, i);
        this.lottieAnimation = lottieAnimationView;
        this.statusText = textView;
    }
}
