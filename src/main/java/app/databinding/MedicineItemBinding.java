/*
 * Abstract data-binding base for a row holding a CheckBox and a name TextView. A subclass passes
 * both views in that order after the standard component, root and field-count arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MedicineItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  public MedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
  }
}
