/*
 * Holds an icon with a title and a value TextView for a data-bound layout. The constructor passes
 * the component, root and field count to ViewDataBinding and keeps the views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleValueBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView valueText;

  public IconTitleValueBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView titleText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
