/*
 * Abstract binding base that keeps a TextView and three wheel views as public final fields for
 * subclasses and callers. It holds no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.DateWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.MonthWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.YearWheel;

public abstract class DatePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateWheel dateWheel;
  @NonNull
  public final MonthWheel monthWheel;
  @NonNull
  public final TextView textView;
  @NonNull
  public final YearWheel yearWheel;
  /**
   * Parameters arrive TextView first, ahead of the three wheels, unlike the field order.
   * Subclasses must pass them in this order.
   */
  public DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, DateWheel dateWheel, MonthWheel monthWheel, YearWheel yearWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWheel = dateWheel;
    this.monthWheel = monthWheel;
    this.textView = textView;
    this.yearWheel = yearWheel;
  }
}
