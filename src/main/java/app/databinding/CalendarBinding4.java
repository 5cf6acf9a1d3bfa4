/*
 * Abstract data binding that keeps final references to a CalendarView and a RecyclerView. A
 * subclass finds both views and passes them, with the root view, to the constructor, which stores
 * each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarBinding4 extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView recyclerView;

  public CalendarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.recyclerView = recyclerView;
  }
}
