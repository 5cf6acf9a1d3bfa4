/*
 * Holds final references to two ImageViews and a TextView. The constructor stores them once, after
 * ViewDataBinding receives the component, root and local field count, and a subclass supplies them
 * in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final TextView tv1;

  public DualImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageOne, ImageView ivImageTwo, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.tv1 = tv1;
  }
}
