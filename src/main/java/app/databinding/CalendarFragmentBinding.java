/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes each required
 * child view as a final, non-null field. The static bind method looks up every view id in a fixed
 * order and stops at the first one that is absent. It then either builds the binding from the
 * views it found or throws with that view's resource name. One entry, lpMainLayout, is a nested
 * SurveyLpBinding made from a found view rather than a plain view. getRoot returns the same
 * ConstraintLayout that was passed in at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it was given to this type, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final Button btnSurvey;

  @NonNull
  public final Button btnSurveyP;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView cvMainCalendarCwCw;

  @NonNull
  public final ImageView gImgCon;

  @NonNull
  public final FrameLayout holderLp;

  @NonNull
  public final FrameLayout hormonesLayoutHolder;

  @NonNull
  public final ImageView imgPregP;

  /**
   * Bound as a TextView, matching the variable type bind assigns the iv_calendar_cw lookup to.
   */
  @NonNull
  public final TextView ivCalendarCw;

  @NonNull
  public final ImageView ivFertileIndication;

  @NonNull
  public final ImageView ivHighIndication;

  @NonNull
  public final ImageView ivOvulationIndication;

  @NonNull
  public final ImageView ivPeriodIndication;

  @NonNull
  public final ImageView ivSurveyImg;

  @NonNull
  public final ImageView ivSurveyImgP;

  @NonNull
  public final ImageView lineChart;

  /**
   * A nested binding rather than a view. bind finds the lp_main_layout view and passes it to
   * SurveyLpBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final SurveyLpBinding lpMainLayout;

  /**
   * Calendar widget from the kizitonwose calendarview library, found under the id
   * main_calendar_cw.
   */
  @NonNull
  public final CalendarView mainCalendarCw;

  @NonNull
  public final AppCompatImageView menuIconCw;

  @NonNull
  public final RecyclerView rvCalendarMonthCw;

  /**
   * sp1Cw through sp8Cw are typed only as View. bind checks that they exist and makes no narrower
   * type check.
   */
  @NonNull
  public final View sp1Cw;

  @NonNull
  public final View sp2Cw;

  @NonNull
  public final View sp3Cw;

  @NonNull
  public final View sp4Cw;

  @NonNull
  public final View sp5Cw;

  @NonNull
  public final View sp6Cw;

  @NonNull
  public final View sp7Cw;

  @NonNull
  public final View sp8Cw;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv31P;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv51P;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv52Pp;

  @NonNull
  public final TextView tv57;

  @NonNull
  public final TextView tvConceptionHeading;

  @NonNull
  public final TextView tvFertileIndication;

  @NonNull
  public final TextView tvHighIndication;

  /**
   * MaterialTextView is a TextView subclass, so the full TextView API works on this field and the
   * next.
   */
  @NonNull
  public final MaterialTextView tvHomeHeadingCw;

  @NonNull
  public final MaterialTextView tvHomeTrackerCw;

  @NonNull
  public final TextView tvOvulationIndication;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent1P;

  @NonNull
  public final TextView tvPeriodIndication;

  @NonNull
  public final TextView tvSurveyDesc;

  @NonNull
  public final TextView tvSurveyDescP;

  @NonNull
  public final TextView tvSurveyDescP2;

  @NonNull
  public final TextView tvYearCw;

  /**
   * Typed as TextView, unlike v2 and the other v-prefixed fields that follow, which are plain
   * Views.
   */
  @NonNull
  public final TextView v12P;

  @NonNull
  public final View v2;

  @NonNull
  public final View v51;

  @NonNull
  public final View v51P;

  @NonNull
  public final View v52;

  @NonNull
  public final View v52P;

  @NonNull
  public final View vBg5Cw;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vBottomP;

  @NonNull
  public final View vBottomP2;

  @NonNull
  public final View vConceptionBg;

  @NonNull
  public final View vPgBg;

  @NonNull
  public final View vSperm;

  @NonNull
  public final View vSpermP;

  @NonNull
  public final View vSurveyBg;

  @NonNull
  public final View vSurveyBgP;

  /**
   * Only stores what it is given and checks nothing; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded. Dozens of parameters share the TextView or View
   * type, so swapping two compiles but wires the wrong view. Keep argument order aligned with this
   * signature.
   */
  public CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull Button btnSurvey,
      @NonNull Button btnSurveyP, @NonNull FrameLayout container,
      @NonNull MaterialCardView cvMainCalendarCwCw, @NonNull ImageView gImgCon,
      @NonNull FrameLayout holderLp, @NonNull FrameLayout hormonesLayoutHolder,
      @NonNull ImageView imgPregP, @NonNull TextView ivCalendarCw,
      @NonNull ImageView ivFertileIndication, @NonNull ImageView ivHighIndication,
      @NonNull ImageView ivOvulationIndication, @NonNull ImageView ivPeriodIndication,
      @NonNull ImageView ivSurveyImg, @NonNull ImageView ivSurveyImgP, @NonNull ImageView lineChart,
      @NonNull SurveyLpBinding lpMainLayout, @NonNull CalendarView mainCalendarCw,
      @NonNull AppCompatImageView menuIconCw, @NonNull RecyclerView rvCalendarMonthCw,
      @NonNull View sp1Cw, @NonNull View sp2Cw, @NonNull View sp3Cw, @NonNull View sp4Cw,
      @NonNull View sp5Cw, @NonNull View sp6Cw, @NonNull View sp7Cw, @NonNull View sp8Cw,
      @NonNull TextView tv12, @NonNull TextView tv31, @NonNull TextView tv31P,
      @NonNull TextView tv51, @NonNull TextView tv51P, @NonNull TextView tv52,
      @NonNull TextView tv52Pp, @NonNull TextView tv57, @NonNull TextView tvConceptionHeading,
      @NonNull TextView tvFertileIndication, @NonNull TextView tvHighIndication,
      @NonNull MaterialTextView tvHomeHeadingCw, @NonNull MaterialTextView tvHomeTrackerCw,
      @NonNull TextView tvOvulationIndication, @NonNull TextView tvPercent1,
      @NonNull TextView tvPercent1P, @NonNull TextView tvPeriodIndication,
      @NonNull TextView tvSurveyDesc, @NonNull TextView tvSurveyDescP,
      @NonNull TextView tvSurveyDescP2, @NonNull TextView tvYearCw, @NonNull TextView v12P,
      @NonNull View v2, @NonNull View v51, @NonNull View v51P, @NonNull View v52,
      @NonNull View v52P, @NonNull View vBg5Cw, @NonNull View vBottom, @NonNull View vBottom2,
      @NonNull View vBottomP, @NonNull View vBottomP2, @NonNull View vConceptionBg,
      @NonNull View vPgBg, @NonNull View vSperm, @NonNull View vSpermP, @NonNull View vSurveyBg,
      @NonNull View vSurveyBgP) {
    // Every field is final and set once here, so a binding never changes which views it points to.
    // Getting views from a different root means calling bind again.
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.btnSurvey = btnSurvey;
    this.btnSurveyP = btnSurveyP;
    this.container = container;
    this.cvMainCalendarCwCw = cvMainCalendarCwCw;
    this.gImgCon = gImgCon;
    this.holderLp = holderLp;
    this.hormonesLayoutHolder = hormonesLayoutHolder;
    this.imgPregP = imgPregP;
    this.ivCalendarCw = ivCalendarCw;
    this.ivFertileIndication = ivFertileIndication;
    this.ivHighIndication = ivHighIndication;
    this.ivOvulationIndication = ivOvulationIndication;
    this.ivPeriodIndication = ivPeriodIndication;
    this.ivSurveyImg = ivSurveyImg;
    this.ivSurveyImgP = ivSurveyImgP;
    this.lineChart = lineChart;
    this.lpMainLayout = lpMainLayout;
    this.mainCalendarCw = mainCalendarCw;
    this.menuIconCw = menuIconCw;
    this.rvCalendarMonthCw = rvCalendarMonthCw;
    this.sp1Cw = sp1Cw;
    this.sp2Cw = sp2Cw;
    this.sp3Cw = sp3Cw;
    this.sp4Cw = sp4Cw;
    this.sp5Cw = sp5Cw;
    this.sp6Cw = sp6Cw;
    this.sp7Cw = sp7Cw;
    this.sp8Cw = sp8Cw;
    this.tv12 = tv12;
    this.tv31 = tv31;
    this.tv31P = tv31P;
    this.tv51 = tv51;
    this.tv51P = tv51P;
    this.tv52 = tv52;
    this.tv52Pp = tv52Pp;
    this.tv57 = tv57;
    this.tvConceptionHeading = tvConceptionHeading;
    this.tvFertileIndication = tvFertileIndication;
    this.tvHighIndication = tvHighIndication;
    this.tvHomeHeadingCw = tvHomeHeadingCw;
    this.tvHomeTrackerCw = tvHomeTrackerCw;
    this.tvOvulationIndication = tvOvulationIndication;
    this.tvPercent1 = tvPercent1;
    this.tvPercent1P = tvPercent1P;
    this.tvPeriodIndication = tvPeriodIndication;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvSurveyDescP = tvSurveyDescP;
    this.tvSurveyDescP2 = tvSurveyDescP2;
    this.tvYearCw = tvYearCw;
    this.v12P = v12P;
    this.v2 = v2;
    this.v51 = v51;
    this.v51P = v51P;
    this.v52 = v52;
    this.v52P = v52P;
    this.vBg5Cw = vBg5Cw;
    this.vBottom = vBottom;
    this.vBottom2 = vBottom2;
    this.vBottomP = vBottomP;
    this.vBottomP2 = vBottomP2;
    this.vConceptionBg = vConceptionBg;
    this.vPgBg = vPgBg;
    this.vSperm = vSperm;
    this.vSpermP = vSpermP;
    this.vSurveyBg = vSurveyBg;
    this.vSurveyBgP = vSurveyBgP;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Turns an inflated root view into a binding without inflating anything. Each id is resolved
   * with ViewBindings.findChildViewById, which searches the root's children and their descendants
   * but not the root itself. The first id that resolves to null aborts the bind with a
   * NullPointerException naming that id. On success each call returns a new instance, so callers
   * should keep the result rather than binding repeatedly.
   */
  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds exactly the id of the view that was
    // missing.
    int id;
    // A labeled block used for early exit: break missingId skips the return at the block's end and
    // falls through to the error path below. The block can only finish normally by returning.
    missingId: {
      id = R.id.bottomNavBar;
      // The generic return type is inferred from the variable. A view with the right id but an
      // incompatible class therefore fails at this assignment with a ClassCastException instead of
      // taking the missing-id path.
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.btn_survey;
      Button btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      // For example, if the layout lacks btn_surveyp, the first two lookups succeed and id becomes
      // R.id.btn_surveyp. The lookup then yields null and control jumps to the throw with that id,
      // so later views are never searched.
      id = R.id.btn_surveyp;
      Button btnSurveyP = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyP == null) {
        break missingId;
      }

      // container, holder_lp and hormones_layout_holder must all be FrameLayouts or subclasses, or
      // the assignment throws.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_main_calendar_cw_cw;
      MaterialCardView cvMainCalendarCwCw = ViewBindings.findChildViewById(rootView, id);
      if (cvMainCalendarCwCw == null) {
        break missingId;
      }

      id = R.id.g_img_con;
      ImageView gImgCon = ViewBindings.findChildViewById(rootView, id);
      if (gImgCon == null) {
        break missingId;
      }

      id = R.id.holder_lp;
      FrameLayout holderLp = ViewBindings.findChildViewById(rootView, id);
      if (holderLp == null) {
        break missingId;
      }

      id = R.id.hormones_layout_holder;
      FrameLayout hormonesLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (hormonesLayoutHolder == null) {
        break missingId;
      }

      id = R.id.img_preg_p;
      ImageView imgPregP = ViewBindings.findChildViewById(rootView, id);
      if (imgPregP == null) {
        break missingId;
      }

      id = R.id.iv_calendar_cw;
      TextView ivCalendarCw = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarCw == null) {
        break missingId;
      }

      id = R.id.iv_fertile_indication;
      ImageView ivFertileIndication = ViewBindings.findChildViewById(rootView, id);
      if (ivFertileIndication == null) {
        break missingId;
      }

      id = R.id.iv_high_indication;
      ImageView ivHighIndication = ViewBindings.findChildViewById(rootView, id);
      if (ivHighIndication == null) {
        break missingId;
      }

      id = R.id.iv_ovulation_indication;
      ImageView ivOvulationIndication = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationIndication == null) {
        break missingId;
      }

      id = R.id.iv_period_indication;
      ImageView ivPeriodIndication = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodIndication == null) {
        break missingId;
      }

      id = R.id.iv_survey_img;
      ImageView ivSurveyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyImg == null) {
        break missingId;
      }

      id = R.id.iv_survey_imgp;
      ImageView ivSurveyImgP = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyImgP == null) {
        break missingId;
      }

      id = R.id.line_chart;
      ImageView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lp_main_layout;
      // Looked up as a plain View, because its concrete type only matters to SurveyLpBinding.bind.
      View lpMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lpMainLayout == null) {
        break missingId;
      }
      // The nested layout is bound at once, before the remaining lookups. A failure inside
      // SurveyLpBinding.bind therefore surfaces before any later missing view, and it propagates
      // unchanged because nothing here catches it.
      SurveyLpBinding binding_lpMainLayout = SurveyLpBinding.bind(lpMainLayout);

      id = R.id.main_calendar_cw;
      CalendarView mainCalendarCw = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarCw == null) {
        break missingId;
      }

      id = R.id.menu_icon_cw;
      AppCompatImageView menuIconCw = ViewBindings.findChildViewById(rootView, id);
      if (menuIconCw == null) {
        break missingId;
      }

      // Only presence and type are checked here. No adapter or layout manager is attached, so
      // setting those is left to the code using the binding.
      id = R.id.rv_calendar_month_cw;
      RecyclerView rvCalendarMonthCw = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarMonthCw == null) {
        break missingId;
      }

      // The eight sp*_cw views are checked in numeric order. Each is required, though typed only
      // as View.
      id = R.id.sp1_cw;
      View sp1Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp1Cw == null) {
        break missingId;
      }

      id = R.id.sp2_cw;
      View sp2Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp2Cw == null) {
        break missingId;
      }

      id = R.id.sp3_cw;
      View sp3Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp3Cw == null) {
        break missingId;
      }

      id = R.id.sp4_cw;
      View sp4Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp4Cw == null) {
        break missingId;
      }

      id = R.id.sp5_cw;
      View sp5Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp5Cw == null) {
        break missingId;
      }

      id = R.id.sp6_cw;
      View sp6Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp6Cw == null) {
        break missingId;
      }

      id = R.id.sp7_cw;
      View sp7Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp7Cw == null) {
        break missingId;
      }

      id = R.id.sp8_cw;
      View sp8Cw = ViewBindings.findChildViewById(rootView, id);
      if (sp8Cw == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv31p;
      TextView tv31P = ViewBindings.findChildViewById(rootView, id);
      if (tv31P == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv51p;
      TextView tv51P = ViewBindings.findChildViewById(rootView, id);
      if (tv51P == null) {
        break missingId;
      }

      id = R.id.tv52;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv52pp;
      TextView tv52Pp = ViewBindings.findChildViewById(rootView, id);
      if (tv52Pp == null) {
        break missingId;
      }

      id = R.id.tv57;
      TextView tv57 = ViewBindings.findChildViewById(rootView, id);
      if (tv57 == null) {
        break missingId;
      }

      id = R.id.tv_conception_heading;
      TextView tvConceptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptionHeading == null) {
        break missingId;
      }

      id = R.id.tv_fertile_indication;
      TextView tvFertileIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvFertileIndication == null) {
        break missingId;
      }

      id = R.id.tv_high_indication;
      TextView tvHighIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvHighIndication == null) {
        break missingId;
      }

      // MaterialTextView lookups follow the same pattern, with the class check happening at the
      // assignment.
      id = R.id.tv_home_heading_cw;
      MaterialTextView tvHomeHeadingCw = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeadingCw == null) {
        break missingId;
      }

      id = R.id.tv_home_tracker_cw;
      MaterialTextView tvHomeTrackerCw = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTrackerCw == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_indication;
      TextView tvOvulationIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationIndication == null) {
        break missingId;
      }

      id = R.id.tv_percent1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent1p;
      TextView tvPercent1P = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1P == null) {
        break missingId;
      }

      id = R.id.tv_period_indication;
      TextView tvPeriodIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIndication == null) {
        break missingId;
      }

      id = R.id.tv_survey_desc;
      TextView tvSurveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDesc == null) {
        break missingId;
      }

      id = R.id.tv_survey_descp;
      TextView tvSurveyDescP = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescP == null) {
        break missingId;
      }

      id = R.id.tv_survey_descp2;
      TextView tvSurveyDescP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescP2 == null) {
        break missingId;
      }

      id = R.id.tv_year_cw;
      TextView tvYearCw = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCw == null) {
        break missingId;
      }

      // v12p is assigned to a TextView, while v2 and the later v-prefixed ids accept any View.
      // Only v12p must be a text view in the layout.
      id = R.id.v12p;
      TextView v12P = ViewBindings.findChildViewById(rootView, id);
      if (v12P == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v51;
      View v51 = ViewBindings.findChildViewById(rootView, id);
      if (v51 == null) {
        break missingId;
      }

      id = R.id.v51p;
      View v51P = ViewBindings.findChildViewById(rootView, id);
      if (v51P == null) {
        break missingId;
      }

      id = R.id.v52;
      View v52 = ViewBindings.findChildViewById(rootView, id);
      if (v52 == null) {
        break missingId;
      }

      id = R.id.v52p;
      View v52P = ViewBindings.findChildViewById(rootView, id);
      if (v52P == null) {
        break missingId;
      }

      id = R.id.v_bg5_cw;
      View vBg5Cw = ViewBindings.findChildViewById(rootView, id);
      if (vBg5Cw == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom2;
      View vBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_bottomp;
      View vBottomP = ViewBindings.findChildViewById(rootView, id);
      if (vBottomP == null) {
        break missingId;
      }

      id = R.id.v_bottomp2;
      View vBottomP2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomP2 == null) {
        break missingId;
      }

      id = R.id.v_conception_bg;
      View vConceptionBg = ViewBindings.findChildViewById(rootView, id);
      if (vConceptionBg == null) {
        break missingId;
      }

      id = R.id.v_pg_bg;
      View vPgBg = ViewBindings.findChildViewById(rootView, id);
      if (vPgBg == null) {
        break missingId;
      }

      id = R.id.v_sperm;
      View vSperm = ViewBindings.findChildViewById(rootView, id);
      if (vSperm == null) {
        break missingId;
      }

      id = R.id.v_spermp;
      View vSpermP = ViewBindings.findChildViewById(rootView, id);
      if (vSpermP == null) {
        break missingId;
      }

      id = R.id.v_survey_bg;
      View vSurveyBg = ViewBindings.findChildViewById(rootView, id);
      if (vSurveyBg == null) {
        break missingId;
      }

      // Last required view. Once it is found every local is non-null and construction can proceed.
      id = R.id.v_survey_bgp;
      View vSurveyBgP = ViewBindings.findChildViewById(rootView, id);
      if (vSurveyBgP == null) {
        break missingId;
      }

      // The cast turns the incoming View into the ConstraintLayout root. If the layout's root is
      // another type, this throws ClassCastException even though every lookup passed. Arguments
      // follow constructor order, with the SurveyLpBinding in place of the raw lp_main_layout
      // view.
      return new CalendarFragmentBinding((ConstraintLayout) rootView, bottomNavBar, btnSurvey,
          btnSurveyP, container, cvMainCalendarCwCw, gImgCon, holderLp, hormonesLayoutHolder,
          imgPregP, ivCalendarCw, ivFertileIndication, ivHighIndication, ivOvulationIndication,
          ivPeriodIndication, ivSurveyImg, ivSurveyImgP, lineChart, binding_lpMainLayout,
          mainCalendarCw, menuIconCw, rvCalendarMonthCw, sp1Cw, sp2Cw, sp3Cw, sp4Cw, sp5Cw, sp6Cw,
          sp7Cw, sp8Cw, tv12, tv31, tv31P, tv51, tv51P, tv52, tv52Pp, tv57, tvConceptionHeading,
          tvFertileIndication, tvHighIndication, tvHomeHeadingCw, tvHomeTrackerCw,
          tvOvulationIndication, tvPercent1, tvPercent1P, tvPeriodIndication, tvSurveyDesc,
          tvSurveyDescP, tvSurveyDescP2, tvYearCw, v12P, v2, v51, v51P, v52, v52P, vBg5Cw, vBottom,
          vBottom2, vBottomP, vBottomP2, vConceptionBg, vPgBg, vSperm, vSpermP, vSurveyBg,
          vSurveyBgP);
    }
    // Reached only via break missingId. getResourceName turns the numeric id into its full name in
    // package:type/entry form, ending in id/tv31 when tv31 was absent, which is easier to act on
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. String.concat yields the same text as
    // the + operator here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
