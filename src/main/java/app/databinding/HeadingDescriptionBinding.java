/*
 * Abstract data binding that stores final references to an ImageView, three TextViews and a plain
 * View. A subclass supplies them, along with the root and its local field count, through the
 * constructor, which assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeadingDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView saySorry;

  @NonNull
  public final TextView saying;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v100;

  public HeadingDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView saySorry, TextView saying, TextView tv, View v100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.saySorry = saySorry;
    this.saying = saying;
    this.tv = tv;
    this.v100 = v100;
  }
}
