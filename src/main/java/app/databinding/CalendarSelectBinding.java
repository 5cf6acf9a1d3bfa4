/*
 * Abstract binding holder for a calendar picker: a close icon, a month list, a calendar view and a
 * select button as final fields, each set once by a concrete subclass that finds these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final Button selectButton;

  /**
   * Parameter order differs from field order, so callers must follow the parameter list.
   */
  public CalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button selectButton, ImageView closeIcon, CalendarView calendarView, RecyclerView monthList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.closeIcon = closeIcon;
    this.calendarView = calendarView;
    this.monthList = monthList;
  }
}
