/*
 * Abstract data-binding holder that pairs a Lottie animation view with a Material text view. The
 * constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores the two views, which a subclass must supply already located.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnimatedMessageBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MaterialTextView messageText;

    public AnimatedMessageBinding(Object bindingComponent, View root,
                                  int localFieldCount, LottieAnimationView animationView, MaterialTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        // Assign views
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
