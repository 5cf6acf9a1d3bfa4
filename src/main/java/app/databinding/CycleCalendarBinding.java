/*
 * Holds final typed references to the views of a cycle-calendar layout, for a concrete
 * data-binding subclass to fill in. The constructor passes the binding component, root and local
 * field count up to ViewDataBinding. It then stores each view argument in the field of the same
 * name. The parameter order is the contract a subclass must follow when it casts its mapped views,
 * and every field is marked non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

public abstract class CycleCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView calendarTitleCard;

  @NonNull
  public final CalendarView exThreeCalendar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final Button btnUpdatePeriod;

  @NonNull
  public final ImageView huntIcon;

  @NonNull
  public final ConstraintLayout lastPeriodLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaterialCardView periodGuidePanel;

  @NonNull
  public final ImageView periodGuideIcon;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvPeriodDatesRange;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * thirteen views follow in a fixed order that a subclass's casts must match.
   */
  public CycleCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView calendarTitleCard, CalendarView exThreeCalendar, ImageView ivNext,
      ImageView ivPrevious, Button btnUpdatePeriod, ImageView huntIcon,
      ConstraintLayout lastPeriodLayout, LinearLayout llBottom, MaterialCardView periodGuidePanel,
      ImageView periodGuideIcon, TextView tvMonth, TextView tvYear, TextView tvPeriodDatesRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitleCard = calendarTitleCard;
    this.exThreeCalendar = exThreeCalendar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.btnUpdatePeriod = btnUpdatePeriod;
    this.huntIcon = huntIcon;
    this.lastPeriodLayout = lastPeriodLayout;
    this.llBottom = llBottom;
    this.periodGuidePanel = periodGuidePanel;
    this.periodGuideIcon = periodGuideIcon;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.tvPeriodDatesRange = tvPeriodDatesRange;
  }
}
