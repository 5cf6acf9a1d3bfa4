package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Abstract holder for the bottom-sheet layout with a calendar. It keeps two MaterialCardViews, a
 * CalendarView, two ImageViews and four TextViews as final fields that a subclass fills. The
 * inflate methods inflate that layout through ViewDataBinding. They return whatever binding data
 * binding creates for it, typed as this class.
 */
public abstract class StartedDateSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView calendarCard;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView checkboxStats;

  @NonNull
  public final ImageView langName;

  @NonNull
  public final ImageView langName2;

  @NonNull
  public final MaterialCardView secondFragCard;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView textView1;

  @SuppressWarnings("deprecation")
  public StartedDateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView calendarCard, CalendarView calendarView, TextView checkboxStats,
      ImageView langName, ImageView langName2, MaterialCardView secondFragCard,
      TextView start, TextView startDate, TextView textView1) {
    // Forwards the component, root and observable field count to ViewDataBinding before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarCard = calendarCard;
    this.calendarView = calendarView;
    this.checkboxStats = checkboxStats;
    this.langName = langName;
    this.langName2 = langName2;
    this.secondFragCard = secondFragCard;
    this.start = start;
    this.startDate = startDate;
    this.textView1 = textView1;
  }

  @NonNull
  public static StartedDateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as default in DataBindingUtil; that value may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StartedDateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached, so the caller must add the root
    // to a container.
    return ViewDataBinding.<StartedDateSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_started_date, null, false, component);
  }
}
