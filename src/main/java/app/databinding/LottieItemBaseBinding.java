/*
 * Holds final references to an ImageView, a LottieAnimationView and a TextView for one item
 * layout. The constructor hands the component, root and local field count to ViewDataBinding
 * before storing them, and a subclass supplies the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView text;

  public LottieItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LottieAnimationView lottieAnimationView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.lottieAnimationView = lottieAnimationView;
    this.text = text;
  }
}
