/*
 * Declares an abstract data-binding base that passes the component, root and field count to its
 * superclass and keeps one required TextView as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TextBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
