/*
 * Holds fixed references to the views of a calendar layout: a ConstraintLayout root, 42 day cells,
 * seven weekday labels and one month label. The static bind method takes a layout that is already
 * inflated and looks up each of the 50 children by resource id in a fixed order. It builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. Callers then read the fields directly instead of searching the view tree again, and
 * getRoot returns the root so it can be attached to a window or parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.CalDayTextViewV28;
import com.base.architecture.io.ui.utilities_layouts.CustomTextView3;
import com.base.architecture.io.ui.utilities_layouts.CustomTextView4;

/**
 * The class has no setters and keeps no state beyond these views, so each reference stays fixed
 * for the life of the object.
 */
public final class CalendarBinding7 implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout. It is never looked up
   * by id, and getRoot returns this exact reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each dayCellN field is filled from the view with id tvN, so dayCell1 comes from tv1 and
   * dayCell42 from tv42. Fields are declared in the text order of their names rather than numeric
   * order, which is why dayCell10 follows dayCell1 and dayCell2 only comes after dayCell19.
   */
  @NonNull
  public final CalDayTextViewV28 dayCell1;

  @NonNull
  public final CalDayTextViewV28 dayCell10;

  @NonNull
  public final CalDayTextViewV28 dayCell11;

  @NonNull
  public final CalDayTextViewV28 dayCell12;

  @NonNull
  public final CalDayTextViewV28 dayCell13;

  @NonNull
  public final CalDayTextViewV28 dayCell14;

  @NonNull
  public final CalDayTextViewV28 dayCell15;

  @NonNull
  public final CalDayTextViewV28 dayCell16;

  @NonNull
  public final CalDayTextViewV28 dayCell17;

  @NonNull
  public final CalDayTextViewV28 dayCell18;

  @NonNull
  public final CalDayTextViewV28 dayCell19;

  @NonNull
  public final CalDayTextViewV28 dayCell2;

  @NonNull
  public final CalDayTextViewV28 dayCell20;

  @NonNull
  public final CalDayTextViewV28 dayCell21;

  @NonNull
  public final CalDayTextViewV28 dayCell22;

  @NonNull
  public final CalDayTextViewV28 dayCell23;

  @NonNull
  public final CalDayTextViewV28 dayCell24;

  @NonNull
  public final CalDayTextViewV28 dayCell25;

  @NonNull
  public final CalDayTextViewV28 dayCell26;

  @NonNull
  public final CalDayTextViewV28 dayCell27;

  @NonNull
  public final CalDayTextViewV28 dayCell28;

  @NonNull
  public final CalDayTextViewV28 dayCell29;

  @NonNull
  public final CalDayTextViewV28 dayCell3;

  @NonNull
  public final CalDayTextViewV28 dayCell30;

  @NonNull
  public final CalDayTextViewV28 dayCell31;

  @NonNull
  public final CalDayTextViewV28 dayCell32;

  @NonNull
  public final CalDayTextViewV28 dayCell33;

  @NonNull
  public final CalDayTextViewV28 dayCell34;

  @NonNull
  public final CalDayTextViewV28 dayCell35;

  @NonNull
  public final CalDayTextViewV28 dayCell36;

  @NonNull
  public final CalDayTextViewV28 dayCell37;

  @NonNull
  public final CalDayTextViewV28 dayCell38;

  @NonNull
  public final CalDayTextViewV28 dayCell39;

  @NonNull
  public final CalDayTextViewV28 dayCell4;

  @NonNull
  public final CalDayTextViewV28 dayCell40;

  @NonNull
  public final CalDayTextViewV28 dayCell41;

  @NonNull
  public final CalDayTextViewV28 dayCell42;

  @NonNull
  public final CalDayTextViewV28 dayCell5;

  @NonNull
  public final CalDayTextViewV28 dayCell6;

  @NonNull
  public final CalDayTextViewV28 dayCell7;

  @NonNull
  public final CalDayTextViewV28 dayCell8;

  @NonNull
  public final CalDayTextViewV28 dayCell9;

  /**
   * The seven weekday labels come from tv_mon through tv_sun and all share the CustomTextView4
   * type. A view of another class under one of these ids fails the cast in bind instead of being
   * stored here.
   */
  @NonNull
  public final CustomTextView4 fridayLabel;

  @NonNull
  public final CustomTextView4 mondayLabel;

  /**
   * This is the one field typed CustomTextView3, filled from tv_month. It is the only view in the
   * class that is not a day cell and not a weekday label.
   */
  @NonNull
  public final CustomTextView3 monthLabel;

  @NonNull
  public final CustomTextView4 saturdayLabel;

  @NonNull
  public final CustomTextView4 sundayLabel;

  @NonNull
  public final CustomTextView4 thursdayLabel;

  @NonNull
  public final CustomTextView4 tuesdayLabel;

  @NonNull
  public final CustomTextView4 wednesdayLabel;

  public CalendarBinding7(@NonNull ConstraintLayout rootView,
      @NonNull CalDayTextViewV28 dayCell1, @NonNull CalDayTextViewV28 dayCell10,
      @NonNull CalDayTextViewV28 dayCell11, @NonNull CalDayTextViewV28 dayCell12,
      @NonNull CalDayTextViewV28 dayCell13, @NonNull CalDayTextViewV28 dayCell14,
      @NonNull CalDayTextViewV28 dayCell15, @NonNull CalDayTextViewV28 dayCell16,
      @NonNull CalDayTextViewV28 dayCell17, @NonNull CalDayTextViewV28 dayCell18,
      @NonNull CalDayTextViewV28 dayCell19, @NonNull CalDayTextViewV28 dayCell2,
      @NonNull CalDayTextViewV28 dayCell20, @NonNull CalDayTextViewV28 dayCell21,
      @NonNull CalDayTextViewV28 dayCell22, @NonNull CalDayTextViewV28 dayCell23,
      @NonNull CalDayTextViewV28 dayCell24, @NonNull CalDayTextViewV28 dayCell25,
      @NonNull CalDayTextViewV28 dayCell26, @NonNull CalDayTextViewV28 dayCell27,
      @NonNull CalDayTextViewV28 dayCell28, @NonNull CalDayTextViewV28 dayCell29,
      @NonNull CalDayTextViewV28 dayCell3, @NonNull CalDayTextViewV28 dayCell30,
      @NonNull CalDayTextViewV28 dayCell31, @NonNull CalDayTextViewV28 dayCell32,
      @NonNull CalDayTextViewV28 dayCell33, @NonNull CalDayTextViewV28 dayCell34,
      @NonNull CalDayTextViewV28 dayCell35, @NonNull CalDayTextViewV28 dayCell36,
      @NonNull CalDayTextViewV28 dayCell37, @NonNull CalDayTextViewV28 dayCell38,
      @NonNull CalDayTextViewV28 dayCell39, @NonNull CalDayTextViewV28 dayCell4,
      @NonNull CalDayTextViewV28 dayCell40, @NonNull CalDayTextViewV28 dayCell41,
      @NonNull CalDayTextViewV28 dayCell42, @NonNull CalDayTextViewV28 dayCell5,
      @NonNull CalDayTextViewV28 dayCell6, @NonNull CalDayTextViewV28 dayCell7,
      @NonNull CalDayTextViewV28 dayCell8, @NonNull CalDayTextViewV28 dayCell9,
      @NonNull CustomTextView4 fridayLabel, @NonNull CustomTextView4 mondayLabel,
      @NonNull CustomTextView3 monthLabel, @NonNull CustomTextView4 saturdayLabel,
      @NonNull CustomTextView4 sundayLabel, @NonNull CustomTextView4 thursdayLabel,
      @NonNull CustomTextView4 tuesdayLabel, @NonNull CustomTextView4 wednesdayLabel) {
    this.rootView = rootView;
    this.dayCell1 = dayCell1;
    this.dayCell10 = dayCell10;
    this.dayCell11 = dayCell11;
    this.dayCell12 = dayCell12;
    this.dayCell13 = dayCell13;
    this.dayCell14 = dayCell14;
    this.dayCell15 = dayCell15;
    this.dayCell16 = dayCell16;
    this.dayCell17 = dayCell17;
    this.dayCell18 = dayCell18;
    this.dayCell19 = dayCell19;
    this.dayCell2 = dayCell2;
    this.dayCell20 = dayCell20;
    this.dayCell21 = dayCell21;
    this.dayCell22 = dayCell22;
    this.dayCell23 = dayCell23;
    this.dayCell24 = dayCell24;
    this.dayCell25 = dayCell25;
    this.dayCell26 = dayCell26;
    this.dayCell27 = dayCell27;
    this.dayCell28 = dayCell28;
    this.dayCell29 = dayCell29;
    this.dayCell3 = dayCell3;
    this.dayCell30 = dayCell30;
    this.dayCell31 = dayCell31;
    this.dayCell32 = dayCell32;
    this.dayCell33 = dayCell33;
    this.dayCell34 = dayCell34;
    this.dayCell35 = dayCell35;
    this.dayCell36 = dayCell36;
    this.dayCell37 = dayCell37;
    this.dayCell38 = dayCell38;
    this.dayCell39 = dayCell39;
    this.dayCell4 = dayCell4;
    this.dayCell40 = dayCell40;
    this.dayCell41 = dayCell41;
    this.dayCell42 = dayCell42;
    this.dayCell5 = dayCell5;
    this.dayCell6 = dayCell6;
    this.dayCell7 = dayCell7;
    this.dayCell8 = dayCell8;
    this.dayCell9 = dayCell9;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.monthLabel = monthLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows the plain View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every view listed below. The method
   * never inflates anything, so the caller must pass a finished layout. Each successful call
   * returns a new object, so binding the same root twice gives two instances that point at the
   * same views.
   */
  @NonNull
  public static CalendarBinding7 bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails, id still holds the failing
      // value for the message built after the block.
      id = R.id.tv1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when none has the id. The generic result is cast to the declared type at this
      // assignment. A view of the wrong class therefore throws ClassCastException rather than
      // taking the null path.
      CalDayTextViewV28 dayCell1 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell1 == null) {
        break missingId;
      }

      // Lookups follow the text order of the ids: tv1, then tv10 to tv19, then tv2, then tv20 to
      // tv29, and so on. Only the first absent id in this sequence is reported. For example, if
      // tv2 and tv15 are both missing, tv15 is named, because its check runs earlier.
      id = R.id.tv10;
      CalDayTextViewV28 dayCell10 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      CalDayTextViewV28 dayCell11 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      CalDayTextViewV28 dayCell12 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      CalDayTextViewV28 dayCell13 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      CalDayTextViewV28 dayCell14 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      CalDayTextViewV28 dayCell15 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      CalDayTextViewV28 dayCell16 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      CalDayTextViewV28 dayCell17 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      CalDayTextViewV28 dayCell18 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      CalDayTextViewV28 dayCell19 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell19 == null) {
        break missingId;
      }

      // tv2 is the twelfth lookup, coming after tv1 and the ten ids tv10 through tv19.
      id = R.id.tv2;
      CalDayTextViewV28 dayCell2 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      CalDayTextViewV28 dayCell20 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      CalDayTextViewV28 dayCell21 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      CalDayTextViewV28 dayCell22 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      CalDayTextViewV28 dayCell23 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      CalDayTextViewV28 dayCell24 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell24 == null) {
        break missingId;
      }

      id = R.id.tv25;
      CalDayTextViewV28 dayCell25 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      CalDayTextViewV28 dayCell26 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell26 == null) {
        break missingId;
      }

      id = R.id.tv27;
      CalDayTextViewV28 dayCell27 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell27 == null) {
        break missingId;
      }

      id = R.id.tv28;
      CalDayTextViewV28 dayCell28 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell28 == null) {
        break missingId;
      }

      id = R.id.tv29;
      CalDayTextViewV28 dayCell29 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell29 == null) {
        break missingId;
      }

      // tv3 is the twenty-third lookup, after tv2 and tv20 through tv29. tv30 through tv39 follow
      // it.
      id = R.id.tv3;
      CalDayTextViewV28 dayCell3 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell3 == null) {
        break missingId;
      }

      id = R.id.tv30;
      CalDayTextViewV28 dayCell30 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell30 == null) {
        break missingId;
      }

      id = R.id.tv31;
      CalDayTextViewV28 dayCell31 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      CalDayTextViewV28 dayCell32 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell32 == null) {
        break missingId;
      }

      id = R.id.tv33;
      CalDayTextViewV28 dayCell33 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell33 == null) {
        break missingId;
      }

      id = R.id.tv34;
      CalDayTextViewV28 dayCell34 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell34 == null) {
        break missingId;
      }

      id = R.id.tv35;
      CalDayTextViewV28 dayCell35 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell35 == null) {
        break missingId;
      }

      id = R.id.tv36;
      CalDayTextViewV28 dayCell36 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell36 == null) {
        break missingId;
      }

      id = R.id.tv37;
      CalDayTextViewV28 dayCell37 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell37 == null) {
        break missingId;
      }

      id = R.id.tv38;
      CalDayTextViewV28 dayCell38 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell38 == null) {
        break missingId;
      }

      id = R.id.tv39;
      CalDayTextViewV28 dayCell39 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell39 == null) {
        break missingId;
      }

      // tv4 is the thirty-fourth lookup. Only tv40, tv41 and tv42 follow it in its group because
      // the cells stop at 42, so from tv5 onward each single-digit id stands alone.
      id = R.id.tv4;
      CalDayTextViewV28 dayCell4 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell4 == null) {
        break missingId;
      }

      id = R.id.tv40;
      CalDayTextViewV28 dayCell40 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell40 == null) {
        break missingId;
      }

      id = R.id.tv41;
      CalDayTextViewV28 dayCell41 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell41 == null) {
        break missingId;
      }

      id = R.id.tv42;
      CalDayTextViewV28 dayCell42 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell42 == null) {
        break missingId;
      }

      id = R.id.tv5;
      CalDayTextViewV28 dayCell5 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      CalDayTextViewV28 dayCell6 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      CalDayTextViewV28 dayCell7 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      CalDayTextViewV28 dayCell8 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell8 == null) {
        break missingId;
      }

      // tv9 is the forty-second and last day-cell lookup. Any missing day cell ends the method
      // before a single label is checked.
      id = R.id.tv9;
      CalDayTextViewV28 dayCell9 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell9 == null) {
        break missingId;
      }

      // Labels are also checked in the text order of their ids: tv_fri, tv_mon, tv_month, tv_sat,
      // tv_sun, tv_thu, tv_tue, tv_wed. For example, if tv_sun and tv_mon are both absent, tv_mon
      // is reported.
      id = R.id.tv_fri;
      CustomTextView4 fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      CustomTextView4 mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      // This is the only lookup assigned to CustomTextView3. A view under tv_month that is not of
      // that type throws ClassCastException here.
      id = R.id.tv_month;
      CustomTextView3 monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.tv_sat;
      CustomTextView4 saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      CustomTextView4 sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.tv_thu;
      CustomTextView4 thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_tue;
      CustomTextView4 tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_wed;
      CustomTextView4 wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // This line is reached only when all 50 lookups succeed. The cast throws ClassCastException
      // if rootView is some other view type. The arguments must stay in the constructor's
      // parameter order: most of them share one type, so swapping two would still compile but put
      // the wrong cell in a field.
      return new CalendarBinding7((ConstraintLayout) rootView, dayCell1, dayCell10, dayCell11,
          dayCell12, dayCell13, dayCell14, dayCell15, dayCell16, dayCell17, dayCell18, dayCell19,
          dayCell2, dayCell20, dayCell21, dayCell22, dayCell23, dayCell24, dayCell25, dayCell26,
          dayCell27, dayCell28, dayCell29, dayCell3, dayCell30, dayCell31, dayCell32, dayCell33,
          dayCell34, dayCell35, dayCell36, dayCell37, dayCell38, dayCell39, dayCell4, dayCell40,
          dayCell41, dayCell42, dayCell5, dayCell6, dayCell7, dayCell8, dayCell9, fridayLabel,
          mondayLabel, monthLabel, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel,
          wednesdayLabel);
    }
    // Runs only on the failure path. getResourceName turns the saved numeric id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so code that wants
    // to handle an incomplete layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
