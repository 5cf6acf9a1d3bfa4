/*
 * Wraps an inflated layout rooted at a MaterialCardView and passes 184 views, found by resource
 * id, to the superclass as typed references. The ids form a header and six row LinearLayouts. The
 * header is a LinearLayout, a TextView, and a LinearLayout holding seven TextViews. Each row holds
 * seven cells of four views: a ConstraintLayout, a TextView, a FrameLayout and a plain View.
 * mapBindings turns sViewsWithIds into a bindings array; the second constructor casts each slot
 * and regroups the slots by type for the superclass, then tags the root and schedules a rebind.
 * With no variables or observed fields, the dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;

public class CalendarMonthBinding extends ReminderFormBinding {

  /**
   * There are no included layouts, so mapBindings is given null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot in the bindings array. Slots run 1 to 184 with no gaps, and slot 0
   * is kept for the root card.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 10 are the header: mView, tv_month, then legendLayout and its seven legendText
    // views.
    sViewsWithIds.put(R.id.mView, 1);
    // tv_month at slot 2 is the very last argument of the super call, after all cell holders.
    sViewsWithIds.put(R.id.tv_month, 2);
    // legendLayout at slot 3 is passed just before the seven legend views.
    sViewsWithIds.put(R.id.legendLayout, 3);
    // The seven legend views take consecutive slots 4 to 10 and reach the superclass in that same
    // order.
    sViewsWithIds.put(R.id.legendText1, 4);
    sViewsWithIds.put(R.id.legendText2, 5);
    sViewsWithIds.put(R.id.legendText3, 6);
    sViewsWithIds.put(R.id.legendText4, 7);
    sViewsWithIds.put(R.id.legendText5, 8);
    sViewsWithIds.put(R.id.legendText6, 9);
    sViewsWithIds.put(R.id.legendText7, 10);
    // Each row takes 29 slots: its LinearLayout, then seven cells of four views. Row r therefore
    // starts at 11 + 29 × (r − 1), giving 11, 40, 69, 98, 127 and 156.
    sViewsWithIds.put(R.id.l1, 11);
    // In a row starting at slot b, cell c (1 to 7) occupies slots b + 4c − 3 to b + 4c, in the
    // order holder, text, dot holder, dot. Example: row 2 cell 3 has b = 40, which gives 49 for
    // tv_day_holder2_3, 50 for tv2_3, 51 for iv_dot_holder_2_3 and 52 for iv_dot_2_3.
    sViewsWithIds.put(R.id.tv_day_holder1_1, 12);
    // tv1_1 at slot 13 is the first of the 42 TextViews the super call passes after the root card.
    sViewsWithIds.put(R.id.tv1_1, 13);
    // iv_dot_holder_1_1 at 14 opens the FrameLayout group, and iv_dot_1_1 at 15 opens the leading
    // group of plain Views.
    sViewsWithIds.put(R.id.iv_dot_holder_1_1, 14);
    sViewsWithIds.put(R.id.iv_dot_1_1, 15);
    sViewsWithIds.put(R.id.tv_day_holder1_2, 16);
    sViewsWithIds.put(R.id.tv1_2, 17);
    sViewsWithIds.put(R.id.iv_dot_holder_1_2, 18);
    sViewsWithIds.put(R.id.iv_dot_1_2, 19);
    sViewsWithIds.put(R.id.tv_day_holder1_3, 20);
    sViewsWithIds.put(R.id.tv1_3, 21);
    sViewsWithIds.put(R.id.iv_dot_holder_1_3, 22);
    sViewsWithIds.put(R.id.iv_dot_1_3, 23);
    sViewsWithIds.put(R.id.tv_day_holder1_4, 24);
    sViewsWithIds.put(R.id.tv1_4, 25);
    sViewsWithIds.put(R.id.iv_dot_holder_1_4, 26);
    sViewsWithIds.put(R.id.iv_dot_1_4, 27);
    sViewsWithIds.put(R.id.tv_day_holder1_5, 28);
    sViewsWithIds.put(R.id.tv1_5, 29);
    sViewsWithIds.put(R.id.iv_dot_holder_1_5, 30);
    sViewsWithIds.put(R.id.iv_dot_1_5, 31);
    sViewsWithIds.put(R.id.tv_day_holder1_6, 32);
    sViewsWithIds.put(R.id.tv1_6, 33);
    sViewsWithIds.put(R.id.iv_dot_holder_1_6, 34);
    sViewsWithIds.put(R.id.iv_dot_1_6, 35);
    sViewsWithIds.put(R.id.tv_day_holder1_7, 36);
    sViewsWithIds.put(R.id.tv1_7, 37);
    sViewsWithIds.put(R.id.iv_dot_holder_1_7, 38);
    sViewsWithIds.put(R.id.iv_dot_1_7, 39);
    // Row 2 starts at 11 + 29 = 40, and the layout of the first row repeats unchanged.
    sViewsWithIds.put(R.id.l2, 40);
    sViewsWithIds.put(R.id.tv_day_holder2_1, 41);
    sViewsWithIds.put(R.id.tv2_1, 42);
    sViewsWithIds.put(R.id.iv_dot_holder_2_1, 43);
    sViewsWithIds.put(R.id.iv_dot_2_1, 44);
    sViewsWithIds.put(R.id.tv_day_holder2_2, 45);
    sViewsWithIds.put(R.id.tv2_2, 46);
    sViewsWithIds.put(R.id.iv_dot_holder_2_2, 47);
    sViewsWithIds.put(R.id.iv_dot_2_2, 48);
    sViewsWithIds.put(R.id.tv_day_holder2_3, 49);
    sViewsWithIds.put(R.id.tv2_3, 50);
    sViewsWithIds.put(R.id.iv_dot_holder_2_3, 51);
    sViewsWithIds.put(R.id.iv_dot_2_3, 52);
    sViewsWithIds.put(R.id.tv_day_holder2_4, 53);
    sViewsWithIds.put(R.id.tv2_4, 54);
    sViewsWithIds.put(R.id.iv_dot_holder_2_4, 55);
    sViewsWithIds.put(R.id.iv_dot_2_4, 56);
    sViewsWithIds.put(R.id.tv_day_holder2_5, 57);
    sViewsWithIds.put(R.id.tv2_5, 58);
    sViewsWithIds.put(R.id.iv_dot_holder_2_5, 59);
    sViewsWithIds.put(R.id.iv_dot_2_5, 60);
    sViewsWithIds.put(R.id.tv_day_holder2_6, 61);
    sViewsWithIds.put(R.id.tv2_6, 62);
    sViewsWithIds.put(R.id.iv_dot_holder_2_6, 63);
    sViewsWithIds.put(R.id.iv_dot_2_6, 64);
    sViewsWithIds.put(R.id.tv_day_holder2_7, 65);
    sViewsWithIds.put(R.id.tv2_7, 66);
    sViewsWithIds.put(R.id.iv_dot_holder_2_7, 67);
    sViewsWithIds.put(R.id.iv_dot_2_7, 68);
    // Row 3 starts at 40 + 29 = 69.
    sViewsWithIds.put(R.id.l3, 69);
    sViewsWithIds.put(R.id.tv_day_holder3_1, 70);
    sViewsWithIds.put(R.id.tv3_1, 71);
    sViewsWithIds.put(R.id.iv_dot_holder_3_1, 72);
    sViewsWithIds.put(R.id.iv_dot_3_1, 73);
    sViewsWithIds.put(R.id.tv_day_holder3_2, 74);
    sViewsWithIds.put(R.id.tv3_2, 75);
    sViewsWithIds.put(R.id.iv_dot_holder_3_2, 76);
    sViewsWithIds.put(R.id.iv_dot_3_2, 77);
    sViewsWithIds.put(R.id.tv_day_holder3_3, 78);
    sViewsWithIds.put(R.id.tv3_3, 79);
    sViewsWithIds.put(R.id.iv_dot_holder_3_3, 80);
    sViewsWithIds.put(R.id.iv_dot_3_3, 81);
    sViewsWithIds.put(R.id.tv_day_holder3_4, 82);
    sViewsWithIds.put(R.id.tv3_4, 83);
    sViewsWithIds.put(R.id.iv_dot_holder_3_4, 84);
    sViewsWithIds.put(R.id.iv_dot_3_4, 85);
    sViewsWithIds.put(R.id.tv_day_holder3_5, 86);
    sViewsWithIds.put(R.id.tv3_5, 87);
    sViewsWithIds.put(R.id.iv_dot_holder_3_5, 88);
    sViewsWithIds.put(R.id.iv_dot_3_5, 89);
    sViewsWithIds.put(R.id.tv_day_holder3_6, 90);
    sViewsWithIds.put(R.id.tv3_6, 91);
    sViewsWithIds.put(R.id.iv_dot_holder_3_6, 92);
    sViewsWithIds.put(R.id.iv_dot_3_6, 93);
    sViewsWithIds.put(R.id.tv_day_holder3_7, 94);
    sViewsWithIds.put(R.id.tv3_7, 95);
    sViewsWithIds.put(R.id.iv_dot_holder_3_7, 96);
    sViewsWithIds.put(R.id.iv_dot_3_7, 97);
    // Row 4 starts at 98, so its last dot, iv_dot_4_7, lands on 98 + 28 = 126.
    sViewsWithIds.put(R.id.l4, 98);
    sViewsWithIds.put(R.id.tv_day_holder4_1, 99);
    sViewsWithIds.put(R.id.tv4_1, 100);
    sViewsWithIds.put(R.id.iv_dot_holder_4_1, 101);
    sViewsWithIds.put(R.id.iv_dot_4_1, 102);
    sViewsWithIds.put(R.id.tv_day_holder4_2, 103);
    sViewsWithIds.put(R.id.tv4_2, 104);
    sViewsWithIds.put(R.id.iv_dot_holder_4_2, 105);
    sViewsWithIds.put(R.id.iv_dot_4_2, 106);
    sViewsWithIds.put(R.id.tv_day_holder4_3, 107);
    sViewsWithIds.put(R.id.tv4_3, 108);
    sViewsWithIds.put(R.id.iv_dot_holder_4_3, 109);
    sViewsWithIds.put(R.id.iv_dot_4_3, 110);
    sViewsWithIds.put(R.id.tv_day_holder4_4, 111);
    sViewsWithIds.put(R.id.tv4_4, 112);
    sViewsWithIds.put(R.id.iv_dot_holder_4_4, 113);
    sViewsWithIds.put(R.id.iv_dot_4_4, 114);
    sViewsWithIds.put(R.id.tv_day_holder4_5, 115);
    sViewsWithIds.put(R.id.tv4_5, 116);
    sViewsWithIds.put(R.id.iv_dot_holder_4_5, 117);
    sViewsWithIds.put(R.id.iv_dot_4_5, 118);
    sViewsWithIds.put(R.id.tv_day_holder4_6, 119);
    sViewsWithIds.put(R.id.tv4_6, 120);
    sViewsWithIds.put(R.id.iv_dot_holder_4_6, 121);
    sViewsWithIds.put(R.id.iv_dot_4_6, 122);
    sViewsWithIds.put(R.id.tv_day_holder4_7, 123);
    sViewsWithIds.put(R.id.tv4_7, 124);
    sViewsWithIds.put(R.id.iv_dot_holder_4_7, 125);
    sViewsWithIds.put(R.id.iv_dot_4_7, 126);
    // Row 5 starts at 98 + 29 = 127.
    sViewsWithIds.put(R.id.l5, 127);
    sViewsWithIds.put(R.id.tv_day_holder5_1, 128);
    sViewsWithIds.put(R.id.tv5_1, 129);
    sViewsWithIds.put(R.id.iv_dot_holder_5_1, 130);
    sViewsWithIds.put(R.id.iv_dot_5_1, 131);
    sViewsWithIds.put(R.id.tv_day_holder5_2, 132);
    sViewsWithIds.put(R.id.tv5_2, 133);
    sViewsWithIds.put(R.id.iv_dot_holder_5_2, 134);
    sViewsWithIds.put(R.id.iv_dot_5_2, 135);
    sViewsWithIds.put(R.id.tv_day_holder5_3, 136);
    sViewsWithIds.put(R.id.tv5_3, 137);
    sViewsWithIds.put(R.id.iv_dot_holder_5_3, 138);
    sViewsWithIds.put(R.id.iv_dot_5_3, 139);
    sViewsWithIds.put(R.id.tv_day_holder5_4, 140);
    sViewsWithIds.put(R.id.tv5_4, 141);
    sViewsWithIds.put(R.id.iv_dot_holder_5_4, 142);
    sViewsWithIds.put(R.id.iv_dot_5_4, 143);
    sViewsWithIds.put(R.id.tv_day_holder5_5, 144);
    sViewsWithIds.put(R.id.tv5_5, 145);
    sViewsWithIds.put(R.id.iv_dot_holder_5_5, 146);
    sViewsWithIds.put(R.id.iv_dot_5_5, 147);
    sViewsWithIds.put(R.id.tv_day_holder5_6, 148);
    sViewsWithIds.put(R.id.tv5_6, 149);
    sViewsWithIds.put(R.id.iv_dot_holder_5_6, 150);
    sViewsWithIds.put(R.id.iv_dot_5_6, 151);
    sViewsWithIds.put(R.id.tv_day_holder5_7, 152);
    sViewsWithIds.put(R.id.tv5_7, 153);
    sViewsWithIds.put(R.id.iv_dot_holder_5_7, 154);
    sViewsWithIds.put(R.id.iv_dot_5_7, 155);
    // Row 6 starts at 156. Its cell 7 ends at 156 + 28 = 184, the highest slot.
    sViewsWithIds.put(R.id.l6, 156);
    sViewsWithIds.put(R.id.tv_day_holder6_1, 157);
    sViewsWithIds.put(R.id.tv6_1, 158);
    sViewsWithIds.put(R.id.iv_dot_holder_6_1, 159);
    sViewsWithIds.put(R.id.iv_dot_6_1, 160);
    sViewsWithIds.put(R.id.tv_day_holder6_2, 161);
    sViewsWithIds.put(R.id.tv6_2, 162);
    sViewsWithIds.put(R.id.iv_dot_holder_6_2, 163);
    sViewsWithIds.put(R.id.iv_dot_6_2, 164);
    sViewsWithIds.put(R.id.tv_day_holder6_3, 165);
    sViewsWithIds.put(R.id.tv6_3, 166);
    sViewsWithIds.put(R.id.iv_dot_holder_6_3, 167);
    sViewsWithIds.put(R.id.iv_dot_6_3, 168);
    sViewsWithIds.put(R.id.tv_day_holder6_4, 169);
    sViewsWithIds.put(R.id.tv6_4, 170);
    sViewsWithIds.put(R.id.iv_dot_holder_6_4, 171);
    sViewsWithIds.put(R.id.iv_dot_6_4, 172);
    sViewsWithIds.put(R.id.tv_day_holder6_5, 173);
    sViewsWithIds.put(R.id.tv6_5, 174);
    sViewsWithIds.put(R.id.iv_dot_holder_6_5, 175);
    sViewsWithIds.put(R.id.iv_dot_6_5, 176);
    sViewsWithIds.put(R.id.tv_day_holder6_6, 177);
    sViewsWithIds.put(R.id.tv6_6, 178);
    sViewsWithIds.put(R.id.iv_dot_holder_6_6, 179);
    sViewsWithIds.put(R.id.iv_dot_6_6, 180);
    sViewsWithIds.put(R.id.tv_day_holder6_7, 181);
    sViewsWithIds.put(R.id.tv6_7, 182);
    sViewsWithIds.put(R.id.iv_dot_holder_6_7, 183);
    // Slot 184 is the highest in use. A new view would take 185, which also means raising the size
    // passed to mapBindings and adding its cast to the super call. Renumbering existing slots
    // means updating every matching bindings index in that call.
    sViewsWithIds.put(R.id.iv_dot_6_7, 184);
  }
  /**
   * A nonzero value means a rebind is pending. It starts at -1, the constructor's invalidateAll
   * sets it to 1, and executeBindings clears it to 0. Each later access is synchronized on this
   * binding.
   */
  @NonNull
  public long mDirtyFlags = -1L;

  public CalendarMonthBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 185 is one more than the highest slot, 184, so every id in sViewsWithIds has a place.
    // Slot 0 is filled from the root's binding tag rather than by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 185, sIncludes, sViewsWithIds));
  }
  public CalendarMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed. Arguments are grouped by type, not by slot, in
    // this order: 42 dots, 42 dot holders, six rows, legendLayout, seven legend texts, mView, the
    // root card, 42 day texts, 42 cell holders, then tv_month. Each group of 42 walks row by row
    // through cells 1 to 7, so the n-th item of each group is the same cell. A slot whose view
    // type differs from its cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (View) bindings[15], (View) bindings[19], (View) bindings[23], (View) bindings[27], (View) bindings[31], (View) bindings[35], (View) bindings[39]
        , (View) bindings[44], (View) bindings[48], (View) bindings[52], (View) bindings[56], (View) bindings[60], (View) bindings[64], (View) bindings[68]
        , (View) bindings[73], (View) bindings[77], (View) bindings[81], (View) bindings[85], (View) bindings[89], (View) bindings[93], (View) bindings[97]
        , (View) bindings[102], (View) bindings[106], (View) bindings[110], (View) bindings[114], (View) bindings[118], (View) bindings[122], (View) bindings[126]
        , (View) bindings[131], (View) bindings[135], (View) bindings[139], (View) bindings[143], (View) bindings[147], (View) bindings[151], (View) bindings[155]
        , (View) bindings[160], (View) bindings[164], (View) bindings[168], (View) bindings[172], (View) bindings[176], (View) bindings[180], (View) bindings[184]
        , (FrameLayout) bindings[14], (FrameLayout) bindings[18], (FrameLayout) bindings[22], (FrameLayout) bindings[26], (FrameLayout) bindings[30], (FrameLayout) bindings[34], (FrameLayout) bindings[38]
        , (FrameLayout) bindings[43], (FrameLayout) bindings[47], (FrameLayout) bindings[51], (FrameLayout) bindings[55], (FrameLayout) bindings[59], (FrameLayout) bindings[63], (FrameLayout) bindings[67]
        , (FrameLayout) bindings[72], (FrameLayout) bindings[76], (FrameLayout) bindings[80], (FrameLayout) bindings[84], (FrameLayout) bindings[88], (FrameLayout) bindings[92], (FrameLayout) bindings[96]
        , (FrameLayout) bindings[101], (FrameLayout) bindings[105], (FrameLayout) bindings[109], (FrameLayout) bindings[113], (FrameLayout) bindings[117], (FrameLayout) bindings[121], (FrameLayout) bindings[125]
        , (FrameLayout) bindings[130], (FrameLayout) bindings[134], (FrameLayout) bindings[138], (FrameLayout) bindings[142], (FrameLayout) bindings[146], (FrameLayout) bindings[150], (FrameLayout) bindings[154]
        , (FrameLayout) bindings[159], (FrameLayout) bindings[163], (FrameLayout) bindings[167], (FrameLayout) bindings[171], (FrameLayout) bindings[175], (FrameLayout) bindings[179], (FrameLayout) bindings[183]
        , (LinearLayout) bindings[11], (LinearLayout) bindings[40], (LinearLayout) bindings[69], (LinearLayout) bindings[98], (LinearLayout) bindings[127], (LinearLayout) bindings[156]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]
        , (LinearLayout) bindings[1]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[33], (TextView) bindings[37]
        , (TextView) bindings[42], (TextView) bindings[46], (TextView) bindings[50], (TextView) bindings[54], (TextView) bindings[58], (TextView) bindings[62], (TextView) bindings[66]
        , (TextView) bindings[71], (TextView) bindings[75], (TextView) bindings[79], (TextView) bindings[83], (TextView) bindings[87], (TextView) bindings[91], (TextView) bindings[95]
        , (TextView) bindings[100], (TextView) bindings[104], (TextView) bindings[108], (TextView) bindings[112], (TextView) bindings[116], (TextView) bindings[120], (TextView) bindings[124]
        , (TextView) bindings[129], (TextView) bindings[133], (TextView) bindings[137], (TextView) bindings[141], (TextView) bindings[145], (TextView) bindings[149], (TextView) bindings[153]
        , (TextView) bindings[158], (TextView) bindings[162], (TextView) bindings[166], (TextView) bindings[170], (TextView) bindings[174], (TextView) bindings[178], (TextView) bindings[182]
        , (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[36]
        , (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[53], (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[61], (ConstraintLayout) bindings[65]
        , (ConstraintLayout) bindings[70], (ConstraintLayout) bindings[74], (ConstraintLayout) bindings[78], (ConstraintLayout) bindings[82], (ConstraintLayout) bindings[86], (ConstraintLayout) bindings[90], (ConstraintLayout) bindings[94]
        , (ConstraintLayout) bindings[99], (ConstraintLayout) bindings[103], (ConstraintLayout) bindings[107], (ConstraintLayout) bindings[111], (ConstraintLayout) bindings[115], (ConstraintLayout) bindings[119], (ConstraintLayout) bindings[123]
        , (ConstraintLayout) bindings[128], (ConstraintLayout) bindings[132], (ConstraintLayout) bindings[136], (ConstraintLayout) bindings[140], (ConstraintLayout) bindings[144], (ConstraintLayout) bindings[148], (ConstraintLayout) bindings[152]
        , (ConstraintLayout) bindings[157], (ConstraintLayout) bindings[161], (ConstraintLayout) bindings[165], (ConstraintLayout) bindings[169], (ConstraintLayout) bindings[173], (ConstraintLayout) bindings[177], (ConstraintLayout) bindings[181]
        , (TextView) bindings[2]
    );
    // reminderCard's plain view tag is cleared, then setRootTag records this binding on root so it
    // can be looked up from the view later.
    reminderCard.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables or expressions exist, so executing a rebind only clears the dirty flag and
      // touches no view.
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there is nothing finer to track. requestRebind is called
      // outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();

  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial -1, though the constructor replaces it
      // before returning.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The binding holds no variables, so every id is reported as set and the value is not stored.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is registered for observation, so no field change ever
    // triggers a rebind.
    return false;
  }

}
