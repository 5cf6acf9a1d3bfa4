/*
 * Wraps a calendar screen layout: a card, a calendar view, a month RecyclerView, four legend
 * icon/text pairs (fertile, high, ovulation, period), a year text, a separator and a background
 * view. The static bind finds all fourteen children by id, in the same order as the constructor
 * parameters. It builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found. getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

/**
 * All fields are final and set once in the constructor; their declaration order is unrelated to
 * the parameter order.
 */
public final class MainCalendarBinding implements ViewBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final MaterialCardView calendarCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final ImageView fertileIcon;

  @NonNull
  public final TextView fertileText;

  @NonNull
  public final ImageView highIcon;

  @NonNull
  public final TextView highText;

  @NonNull
  public final ImageView ovulationIcon;

  @NonNull
  public final TextView ovulationText;

  @NonNull
  public final ImageView periodIcon;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView yearText;

  /**
   * The parameters go root, card, the four icons, calendar, month list, the five texts, separator
   * and background. bind passes its locals in exactly this order, so reordering either side
   * silently swaps same-typed views such as the icons.
   */
  public MainCalendarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView calendarCard, @NonNull ImageView fertileIcon,
      @NonNull ImageView highIcon, @NonNull ImageView ovulationIcon,
      @NonNull ImageView periodIcon, @NonNull CalendarView calendar,
      @NonNull RecyclerView monthList, @NonNull TextView fertileText, @NonNull TextView highText,
      @NonNull TextView ovulationText, @NonNull TextView periodText, @NonNull TextView yearText,
      @NonNull View separatorView, @NonNull View backgroundView) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.calendarCard = calendarCard;
    this.calendar = calendar;
    this.monthList = monthList;
    this.fertileIcon = fertileIcon;
    this.fertileText = fertileText;
    this.highIcon = highIcon;
    this.highText = highText;
    this.ovulationIcon = ovulationIcon;
    this.ovulationText = ovulationText;
    this.periodIcon = periodIcon;
    this.periodText = periodText;
    this.separatorView = separatorView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a ConstraintLayout. Each child is cast to its declared type, so a type
   * mismatch throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static MainCalendarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the
    // exception below names the right view.
    missingId: {
      // The lookups run in the alphabetical order of the id names, which determines which id is
      // reported when several are missing.
      id = R.id.cv_main_calendar;
      MaterialCardView calendarCard = ViewBindings.findChildViewById(rootView, id);
      if (calendarCard == null) {
        break missingId;
      }

      // The four indication icons are fetched before any of the texts; their matching texts follow
      // after the calendar and month list.
      id = R.id.iv_fertile_indication;
      ImageView fertileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fertileIcon == null) {
        break missingId;
      }

      id = R.id.iv_high_indication;
      ImageView highIcon = ViewBindings.findChildViewById(rootView, id);
      if (highIcon == null) {
        break missingId;
      }

      id = R.id.iv_ovulation_indication;
      ImageView ovulationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovulationIcon == null) {
        break missingId;
      }

      id = R.id.iv_period_indication;
      ImageView periodIcon = ViewBindings.findChildViewById(rootView, id);
      if (periodIcon == null) {
        break missingId;
      }

      // The calendar view comes from the calendar library's CalendarView type, so the view at
      // main_calendar must be of that class.
      id = R.id.main_calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.rv_calendar_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.tv_fertile_indication;
      TextView fertileText = ViewBindings.findChildViewById(rootView, id);
      if (fertileText == null) {
        break missingId;
      }

      id = R.id.tv_high_indication;
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_indication;
      TextView ovulationText = ViewBindings.findChildViewById(rootView, id);
      if (ovulationText == null) {
        break missingId;
      }

      id = R.id.tv_period_indication;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The separator is looked up as a plain View, so any view type at R.id.v2 is accepted.
      id = R.id.v2;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The background is the last lookup; reaching past it means all fourteen views exist.
      id = R.id.v_bg5;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The argument order mirrors the lookup order, matching the constructor's parameters one to
      // one.
      return new MainCalendarBinding((ConstraintLayout) rootView, calendarCard, fertileIcon,
          highIcon, ovulationIcon, periodIcon, calendar, monthList, fertileText, highText,
          ovulationText, periodText, yearText, separatorView, backgroundView);
    }
    // For example, if both iv_high_indication and tv_year are missing, the break happens at
    // iv_high_indication, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
