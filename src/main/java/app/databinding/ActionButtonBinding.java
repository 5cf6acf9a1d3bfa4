/*
 * Holds a title TextView and an action Button for a data-bound layout. The constructor passes the
 * component, root and field count to ViewDataBinding and stores both views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }
}
