/*
 * Abstract data-binding base holding typed references to a period-guide layout: a calendar title
 * card, a calendar widget with previous and next arrows, a heading, and month and year texts. The
 * constructor passes the component, root and field count up to ViewDataBinding. It then stores
 * each view in the field of the same name. A subclass must cast its mapped views in exactly this
 * parameter order, and all fields are marked non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

public abstract class PeriodGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView calendarTitleCard;

  @NonNull
  public final CalendarView exThreeCalendar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ConstraintLayout lastPeriodParent;

  @NonNull
  public final LinearLayout layoutPeriodGuide;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView periodGuideIcon;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * The eleven view parameters are ordered by role, not by their slots in a subclass's array, so
   * each subclass needs its own index mapping.
   */
  public PeriodGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView calendarTitleCard, CalendarView exThreeCalendar, ImageView ivNext,
      ImageView ivPrevious, ConstraintLayout lastPeriodParent, LinearLayout layoutPeriodGuide,
      MaterialCardView materialCardView, ImageView periodGuideIcon, TextView tvHeading,
      TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitleCard = calendarTitleCard;
    this.exThreeCalendar = exThreeCalendar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lastPeriodParent = lastPeriodParent;
    this.layoutPeriodGuide = layoutPeriodGuide;
    this.materialCardView = materialCardView;
    this.periodGuideIcon = periodGuideIcon;
    this.tvHeading = tvHeading;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }
}
