/*
 * Abstract base holding a legend row's selection icon, date text and legend text for a
 * data-binding subclass. The subclass passes them in the order icon, date, legend.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LegendBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final ImageView selectionIcon;

  public LegendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectionIcon, TextView dateText, TextView legendText) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionIcon = selectionIcon;
    this.dateText = dateText;
    this.legendText = legendText;
  }
}
