/*
 * Abstract binding holder for a dashboard-style layout: two buttons, image views, constraint
 * containers, five lists, text views, dividers and a content frame, each held in a final field. A
 * concrete subclass finds the views and passes them to the single constructor, which only stores
 * them. Nothing here binds data or attaches adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding2 extends ViewDataBinding {
  /**
   * Fields are declared in name order as text, so tvItem10 and tvItem11 sit between tvItem1 and
   * tvItem2, while frameContent comes last outside that order.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivThumb2;

  /**
   * The six layout fields are typed ConstraintLayout, so constraint-specific APIs work without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutSection;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The five lists get no adapter or layout manager from this class; the screen using the binding
   * must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final RecyclerView rvList5;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvFooter1;

  @NonNull
  public final TextView tvFooter2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * The dividers are typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Takes all 52 views in an order unrelated to the field order, with ivArrow first and
   * btnSecondary last, so a subclass must follow this parameter list. Swapping same-typed
   * arguments such as tvItem1 and tvItem10 compiles but wires the wrong view.
   */
  public DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout layoutBottom, View viewDivider1, FrameLayout frameContent,
      View viewDivider2, TextView tvCaption, ConstraintLayout layoutCard, View viewDivider3,
      View viewDivider4, TextView tvFooter1, ConstraintLayout layoutDetail, ImageView ivBadge,
      ImageView ivHeader, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      ConstraintLayout layoutFooter, Button btnAction, RecyclerView rvList1, RecyclerView rvList2,
      RecyclerView rvList3, RecyclerView rvList4, RecyclerView rvList5, TextView tvFooter2,
      TextView tvItem1, TextView tvItem10, TextView tvItem11, TextView tvItem2, ImageView ivIcon5,
      TextView tvItem3, ConstraintLayout layoutSection, ImageView ivIcon6, TextView tvItem4,
      TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8, TextView tvItem9,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvNote, TextView tvSubtitle,
      ImageView ivStatus, ConstraintLayout layoutTop, TextView tvTitle, ImageView ivThumb,
      TextView tvValue1, ImageView ivThumb2, TextView tvValue2, Button btnSecondary) {
    // Base state is set up first; the view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field order, but each value is taken from its parameter by name, so
    // reordering either list is harmless as long as the names still match.
    this.btnAction = btnAction;
    this.btnSecondary = btnSecondary;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.ivHeader = ivHeader;
    // ivIcon1 to ivIcon4 are adjacent parameters, but ivIcon5 and ivIcon6 arrive later, among the
    // item texts.
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.ivThumb2 = ivThumb2;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutDetail = layoutDetail;
    this.layoutFooter = layoutFooter;
    this.layoutSection = layoutSection;
    this.layoutTop = layoutTop;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.rvList4 = rvList4;
    this.rvList5 = rvList5;
    this.tvCaption = tvCaption;
    this.tvFooter1 = tvFooter1;
    this.tvFooter2 = tvFooter2;
    // tvItem1, tvItem10, tvItem11 and tvItem2 are consecutive parameters in this same name order;
    // tvItem3 arrives after ivIcon5.
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvNote = tvNote;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    // Divider parameters are spread through the list: viewDivider1 is third, viewDivider2 fifth,
    // and viewDivider3 and viewDivider4 eighth and ninth.
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    // frameContent is the fourth parameter, though it is assigned last.
    this.frameContent = frameContent;
  }
}
