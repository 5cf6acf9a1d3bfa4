package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for four image views and one text view. titleText is the only TextView. All
 * fields are final and set only in the constructor.
 */
public abstract class FourImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInnerLog1;

  @NonNull
  public final ImageView ivInnerLog2;

  @NonNull
  public final ImageView ivInnerLog3;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView titleText;

  public FourImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInnerLog1, ImageView ivInnerLog2, ImageView ivInnerLog3, ImageView imageFour,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInnerLog1 = ivInnerLog1;
    this.ivInnerLog2 = ivInnerLog2;
    this.ivInnerLog3 = ivInnerLog3;
    this.imageFour = imageFour;
    this.titleText = titleText;
  }
}
