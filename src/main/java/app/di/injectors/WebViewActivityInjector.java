package app.di.injectors;

import com.base.architecture.io.ui.activity.WebViewActivity;

/**
 * Generated-injector contract for WebViewActivity: its Hilt_ base casts the activity component to this type and
 * calls injectWebViewActivity.
 */
public interface WebViewActivityInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
