/*
 * Abstract data-binding base that keeps a FrameLayout container, a Lottie animation view and a
 * WebView as final fields. The constructor forwards the standard three arguments to
 * ViewDataBinding and stores the views in the order a subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contWeb;

  @NonNull
  public final LottieAnimationView lottieWeb;

  @NonNull
  public final WebView webLogs;

  public LottieWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contWeb, LottieAnimationView lottieWeb, WebView webLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contWeb = contWeb;
    this.lottieWeb = lottieWeb;
    this.webLogs = webLogs;
  }
}
