/*
 * Holds references to 185 views of a reminder layout in public final fields, which a subclass
 * fills through one long positional constructor. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then copies each view argument into the field
 * of the same name, with no checks. Arguments are grouped by type and number (views, frames,
 * linear layouts, texts, constraint layouts), while the fields are declared in a different order.
 * Argument positions given below count from 1 and include the three base arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ReminderFormBinding extends ViewDataBinding {

    /**
     * Constructor argument 4, the first after the three base arguments; reminderView k is argument
     * 3 + k. Fields are declared in text order (1, 10, 11 … 19, 2, 20 …), not in call order.
     */
    @NonNull
    public final View reminderView1;

    /**
     * Constructor argument 13.
     */
    @NonNull
    public final View reminderView10;

    /**
     * Constructor argument 14.
     */
    @NonNull
    public final View reminderView11;

    /**
     * Constructor argument 15.
     */
    @NonNull
    public final View reminderView12;

    /**
     * Constructor argument 16.
     */
    @NonNull
    public final View reminderView13;

    /**
     * Constructor argument 17.
     */
    @NonNull
    public final View reminderView14;

    /**
     * Constructor argument 18.
     */
    @NonNull
    public final View reminderView15;

    /**
     * Constructor argument 19.
     */
    @NonNull
    public final View reminderView16;

    /**
     * Constructor argument 20.
     */
    @NonNull
    public final View reminderView17;

    /**
     * Constructor argument 21.
     */
    @NonNull
    public final View reminderView18;

    /**
     * Constructor argument 22.
     */
    @NonNull
    public final View reminderView19;

    /**
     * Constructor argument 5.
     */
    @NonNull
    public final View reminderView2;

    /**
     * Constructor argument 23.
     */
    @NonNull
    public final View reminderView20;

    /**
     * Constructor argument 24.
     */
    @NonNull
    public final View reminderView21;

    /**
     * Constructor argument 25.
     */
    @NonNull
    public final View reminderView22;

    /**
     * Constructor argument 26.
     */
    @NonNull
    public final View reminderView23;

    /**
     * Constructor argument 27.
     */
    @NonNull
    public final View reminderView24;

    /**
     * Constructor argument 28.
     */
    @NonNull
    public final View reminderView25;

    /**
     * Constructor argument 29.
     */
    @NonNull
    public final View reminderView26;

    /**
     * Constructor argument 30.
     */
    @NonNull
    public final View reminderView27;

    /**
     * Constructor argument 31.
     */
    @NonNull
    public final View reminderView28;

    /**
     * Constructor argument 32.
     */
    @NonNull
    public final View reminderView29;

    /**
     * Constructor argument 6.
     */
    @NonNull
    public final View reminderView3;

    /**
     * Constructor argument 33.
     */
    @NonNull
    public final View reminderView30;

    /**
     * Constructor argument 34.
     */
    @NonNull
    public final View reminderView31;

    /**
     * Constructor argument 35.
     */
    @NonNull
    public final View reminderView32;

    /**
     * Constructor argument 36.
     */
    @NonNull
    public final View reminderView33;

    /**
     * Constructor argument 37.
     */
    @NonNull
    public final View reminderView34;

    /**
     * Constructor argument 38.
     */
    @NonNull
    public final View reminderView35;

    /**
     * Constructor argument 39.
     */
    @NonNull
    public final View reminderView36;

    /**
     * Constructor argument 40.
     */
    @NonNull
    public final View reminderView37;

    /**
     * Constructor argument 41.
     */
    @NonNull
    public final View reminderView38;

    /**
     * Constructor argument 42.
     */
    @NonNull
    public final View reminderView39;

    /**
     * Constructor argument 7.
     */
    @NonNull
    public final View reminderView4;

    /**
     * Constructor argument 43.
     */
    @NonNull
    public final View reminderView40;

    /**
     * Constructor argument 44.
     */
    @NonNull
    public final View reminderView41;

    /**
     * Constructor argument 45, the last plain View.
     */
    @NonNull
    public final View reminderView42;

    /**
     * Constructor argument 8.
     */
    @NonNull
    public final View reminderView5;

    /**
     * Constructor argument 9.
     */
    @NonNull
    public final View reminderView6;

    /**
     * Constructor argument 10.
     */
    @NonNull
    public final View reminderView7;

    /**
     * Constructor argument 11.
     */
    @NonNull
    public final View reminderView8;

    /**
     * Constructor argument 12.
     */
    @NonNull
    public final View reminderView9;

    /**
     * Constructor argument 46; reminderFrame k is argument 45 + k, so the frames fill 46 to 87.
     */
    @NonNull
    public final FrameLayout reminderFrame1;

    /**
     * Constructor argument 55.
     */
    @NonNull
    public final FrameLayout reminderFrame10;

    /**
     * Constructor argument 56.
     */
    @NonNull
    public final FrameLayout reminderFrame11;

    /**
     * Constructor argument 57.
     */
    @NonNull
    public final FrameLayout reminderFrame12;

    /**
     * Constructor argument 58.
     */
    @NonNull
    public final FrameLayout reminderFrame13;

    /**
     * Constructor argument 59.
     */
    @NonNull
    public final FrameLayout reminderFrame14;

    /**
     * Constructor argument 60.
     */
    @NonNull
    public final FrameLayout reminderFrame15;

    /**
     * Constructor argument 61.
     */
    @NonNull
    public final FrameLayout reminderFrame16;

    /**
     * Constructor argument 62.
     */
    @NonNull
    public final FrameLayout reminderFrame17;

    /**
     * Constructor argument 63.
     */
    @NonNull
    public final FrameLayout reminderFrame18;

    /**
     * Constructor argument 64.
     */
    @NonNull
    public final FrameLayout reminderFrame19;

    /**
     * Constructor argument 47.
     */
    @NonNull
    public final FrameLayout reminderFrame2;

    /**
     * Constructor argument 65.
     */
    @NonNull
    public final FrameLayout reminderFrame20;

    /**
     * Constructor argument 66.
     */
    @NonNull
    public final FrameLayout reminderFrame21;

    /**
     * Constructor argument 67.
     */
    @NonNull
    public final FrameLayout reminderFrame22;

    /**
     * Constructor argument 68.
     */
    @NonNull
    public final FrameLayout reminderFrame23;

    /**
     * Constructor argument 69.
     */
    @NonNull
    public final FrameLayout reminderFrame24;

    /**
     * Constructor argument 70.
     */
    @NonNull
    public final FrameLayout reminderFrame25;

    /**
     * Constructor argument 71.
     */
    @NonNull
    public final FrameLayout reminderFrame26;

    /**
     * Constructor argument 72.
     */
    @NonNull
    public final FrameLayout reminderFrame27;

    /**
     * Constructor argument 73.
     */
    @NonNull
    public final FrameLayout reminderFrame28;

    /**
     * Constructor argument 74.
     */
    @NonNull
    public final FrameLayout reminderFrame29;

    /**
     * Constructor argument 48.
     */
    @NonNull
    public final FrameLayout reminderFrame3;

    /**
     * Constructor argument 75.
     */
    @NonNull
    public final FrameLayout reminderFrame30;

    /**
     * Constructor argument 76.
     */
    @NonNull
    public final FrameLayout reminderFrame31;

    /**
     * Constructor argument 77.
     */
    @NonNull
    public final FrameLayout reminderFrame32;

    /**
     * Constructor argument 78.
     */
    @NonNull
    public final FrameLayout reminderFrame33;

    /**
     * Constructor argument 79.
     */
    @NonNull
    public final FrameLayout reminderFrame34;

    /**
     * Constructor argument 80.
     */
    @NonNull
    public final FrameLayout reminderFrame35;

    /**
     * Constructor argument 81.
     */
    @NonNull
    public final FrameLayout reminderFrame36;

    /**
     * Constructor argument 82.
     */
    @NonNull
    public final FrameLayout reminderFrame37;

    /**
     * Constructor argument 83.
     */
    @NonNull
    public final FrameLayout reminderFrame38;

    /**
     * Constructor argument 84.
     */
    @NonNull
    public final FrameLayout reminderFrame39;

    /**
     * Constructor argument 49.
     */
    @NonNull
    public final FrameLayout reminderFrame4;

    /**
     * Constructor argument 85.
     */
    @NonNull
    public final FrameLayout reminderFrame40;

    /**
     * Constructor argument 86.
     */
    @NonNull
    public final FrameLayout reminderFrame41;

    /**
     * Constructor argument 87, the last frame.
     */
    @NonNull
    public final FrameLayout reminderFrame42;

    /**
     * Constructor argument 50.
     */
    @NonNull
    public final FrameLayout reminderFrame5;

    /**
     * Constructor argument 51.
     */
    @NonNull
    public final FrameLayout reminderFrame6;

    /**
     * Constructor argument 52.
     */
    @NonNull
    public final FrameLayout reminderFrame7;

    /**
     * Constructor argument 53.
     */
    @NonNull
    public final FrameLayout reminderFrame8;

    /**
     * Constructor argument 54.
     */
    @NonNull
    public final FrameLayout reminderFrame9;

    /**
     * Constructor argument 88; reminderLinear k is argument 87 + k only for k up to 7.
     */
    @NonNull
    public final LinearLayout reminderLinear1;

    /**
     * Constructor argument 89.
     */
    @NonNull
    public final LinearLayout reminderLinear2;

    /**
     * Constructor argument 90.
     */
    @NonNull
    public final LinearLayout reminderLinear3;

    /**
     * Constructor argument 91.
     */
    @NonNull
    public final LinearLayout reminderLinear4;

    /**
     * Constructor argument 92.
     */
    @NonNull
    public final LinearLayout reminderLinear5;

    /**
     * Constructor argument 93.
     */
    @NonNull
    public final LinearLayout reminderLinear6;

    /**
     * Constructor argument 94.
     */
    @NonNull
    public final LinearLayout reminderLinear7;

    /**
     * Constructor argument 95; reminderText k is argument 94 + k for k up to 7.
     */
    @NonNull
    public final TextView reminderText1;

    /**
     * Constructor argument 96.
     */
    @NonNull
    public final TextView reminderText2;

    /**
     * Constructor argument 97.
     */
    @NonNull
    public final TextView reminderText3;

    /**
     * Constructor argument 98.
     */
    @NonNull
    public final TextView reminderText4;

    /**
     * Constructor argument 99.
     */
    @NonNull
    public final TextView reminderText5;

    /**
     * Constructor argument 100.
     */
    @NonNull
    public final TextView reminderText6;

    /**
     * Constructor argument 101.
     */
    @NonNull
    public final TextView reminderText7;

    /**
     * Constructor argument 102, placed between reminderText7 and reminderText8 rather than after
     * reminderLinear7.
     */
    @NonNull
    public final LinearLayout reminderLinear8;

    /**
     * Constructor argument 103, the only MaterialCardView.
     */
    @NonNull
    public final MaterialCardView reminderCard;

    /**
     * Constructor argument 104; from here reminderText k is argument 96 + k, up to reminderText49
     * at 145.
     */
    @NonNull
    public final TextView reminderText8;

    /**
     * Constructor argument 105.
     */
    @NonNull
    public final TextView reminderText9;

    /**
     * Constructor argument 106.
     */
    @NonNull
    public final TextView reminderText10;

    /**
     * Constructor argument 107.
     */
    @NonNull
    public final TextView reminderText11;

    /**
     * Constructor argument 108.
     */
    @NonNull
    public final TextView reminderText12;

    /**
     * Constructor argument 109.
     */
    @NonNull
    public final TextView reminderText13;

    /**
     * Constructor argument 110.
     */
    @NonNull
    public final TextView reminderText14;

    /**
     * Constructor argument 111.
     */
    @NonNull
    public final TextView reminderText15;

    /**
     * Constructor argument 112.
     */
    @NonNull
    public final TextView reminderText16;

    /**
     * Constructor argument 113.
     */
    @NonNull
    public final TextView reminderText17;

    /**
     * Constructor argument 114.
     */
    @NonNull
    public final TextView reminderText18;

    /**
     * Constructor argument 115.
     */
    @NonNull
    public final TextView reminderText19;

    /**
     * Constructor argument 116.
     */
    @NonNull
    public final TextView reminderText20;

    /**
     * Constructor argument 117.
     */
    @NonNull
    public final TextView reminderText21;

    /**
     * Constructor argument 118.
     */
    @NonNull
    public final TextView reminderText22;

    /**
     * Constructor argument 119.
     */
    @NonNull
    public final TextView reminderText23;

    /**
     * Constructor argument 120.
     */
    @NonNull
    public final TextView reminderText24;

    /**
     * Constructor argument 121.
     */
    @NonNull
    public final TextView reminderText25;

    /**
     * Constructor argument 122.
     */
    @NonNull
    public final TextView reminderText26;

    /**
     * Constructor argument 123.
     */
    @NonNull
    public final TextView reminderText27;

    /**
     * Constructor argument 124.
     */
    @NonNull
    public final TextView reminderText28;

    /**
     * Constructor argument 125.
     */
    @NonNull
    public final TextView reminderText29;

    /**
     * Constructor argument 126.
     */
    @NonNull
    public final TextView reminderText30;

    /**
     * Constructor argument 127.
     */
    @NonNull
    public final TextView reminderText31;

    /**
     * Constructor argument 128.
     */
    @NonNull
    public final TextView reminderText32;

    /**
     * Constructor argument 129.
     */
    @NonNull
    public final TextView reminderText33;

    /**
     * Constructor argument 130.
     */
    @NonNull
    public final TextView reminderText34;

    /**
     * Constructor argument 131.
     */
    @NonNull
    public final TextView reminderText35;

    /**
     * Constructor argument 132.
     */
    @NonNull
    public final TextView reminderText36;

    /**
     * Constructor argument 133.
     */
    @NonNull
    public final TextView reminderText37;

    /**
     * Constructor argument 134.
     */
    @NonNull
    public final TextView reminderText38;

    /**
     * Constructor argument 135.
     */
    @NonNull
    public final TextView reminderText39;

    /**
     * Constructor argument 136.
     */
    @NonNull
    public final TextView reminderText40;

    /**
     * Constructor argument 137.
     */
    @NonNull
    public final TextView reminderText41;

    /**
     * Constructor argument 138.
     */
    @NonNull
    public final TextView reminderText42;

    /**
     * Constructor argument 139.
     */
    @NonNull
    public final TextView reminderText43;

    /**
     * Constructor argument 140.
     */
    @NonNull
    public final TextView reminderText44;

    /**
     * Constructor argument 141.
     */
    @NonNull
    public final TextView reminderText45;

    /**
     * Constructor argument 142.
     */
    @NonNull
    public final TextView reminderText46;

    /**
     * Constructor argument 143.
     */
    @NonNull
    public final TextView reminderText47;

    /**
     * Constructor argument 144.
     */
    @NonNull
    public final TextView reminderText48;

    /**
     * Constructor argument 145.
     */
    @NonNull
    public final TextView reminderText49;

    /**
     * Constructor argument 188, the very last, after every constraint layout rather than next to
     * reminderText49.
     */
    @NonNull
    public final TextView reminderText50;

    /**
     * Constructor argument 146; reminderLayout k is argument 145 + k, so the layouts fill 146 to
     * 187.
     */
    @NonNull
    public final ConstraintLayout reminderLayout1;

    /**
     * Constructor argument 155.
     */
    @NonNull
    public final ConstraintLayout reminderLayout10;

    /**
     * Constructor argument 156.
     */
    @NonNull
    public final ConstraintLayout reminderLayout11;

    /**
     * Constructor argument 157.
     */
    @NonNull
    public final ConstraintLayout reminderLayout12;

    /**
     * Constructor argument 158.
     */
    @NonNull
    public final ConstraintLayout reminderLayout13;

    /**
     * Constructor argument 159.
     */
    @NonNull
    public final ConstraintLayout reminderLayout14;

    /**
     * Constructor argument 160.
     */
    @NonNull
    public final ConstraintLayout reminderLayout15;

    /**
     * Constructor argument 161.
     */
    @NonNull
    public final ConstraintLayout reminderLayout16;

    /**
     * Constructor argument 162.
     */
    @NonNull
    public final ConstraintLayout reminderLayout17;

    /**
     * Constructor argument 163.
     */
    @NonNull
    public final ConstraintLayout reminderLayout18;

    /**
     * Constructor argument 164.
     */
    @NonNull
    public final ConstraintLayout reminderLayout19;

    /**
     * Constructor argument 147.
     */
    @NonNull
    public final ConstraintLayout reminderLayout2;

    /**
     * Constructor argument 165.
     */
    @NonNull
    public final ConstraintLayout reminderLayout20;

    /**
     * Constructor argument 166.
     */
    @NonNull
    public final ConstraintLayout reminderLayout21;

    /**
     * Constructor argument 167.
     */
    @NonNull
    public final ConstraintLayout reminderLayout22;

    /**
     * Constructor argument 168.
     */
    @NonNull
    public final ConstraintLayout reminderLayout23;

    /**
     * Constructor argument 169.
     */
    @NonNull
    public final ConstraintLayout reminderLayout24;

    /**
     * Constructor argument 170.
     */
    @NonNull
    public final ConstraintLayout reminderLayout25;

    /**
     * Constructor argument 171.
     */
    @NonNull
    public final ConstraintLayout reminderLayout26;

    /**
     * Constructor argument 172.
     */
    @NonNull
    public final ConstraintLayout reminderLayout27;

    /**
     * Constructor argument 173.
     */
    @NonNull
    public final ConstraintLayout reminderLayout28;

    /**
     * Constructor argument 174.
     */
    @NonNull
    public final ConstraintLayout reminderLayout29;

    /**
     * Constructor argument 148.
     */
    @NonNull
    public final ConstraintLayout reminderLayout3;

    /**
     * Constructor argument 175.
     */
    @NonNull
    public final ConstraintLayout reminderLayout30;

    /**
     * Constructor argument 176.
     */
    @NonNull
    public final ConstraintLayout reminderLayout31;

    /**
     * Constructor argument 177.
     */
    @NonNull
    public final ConstraintLayout reminderLayout32;

    /**
     * Constructor argument 178.
     */
    @NonNull
    public final ConstraintLayout reminderLayout33;

    /**
     * Constructor argument 179.
     */
    @NonNull
    public final ConstraintLayout reminderLayout34;

    /**
     * Constructor argument 180.
     */
    @NonNull
    public final ConstraintLayout reminderLayout35;

    /**
     * Constructor argument 181.
     */
    @NonNull
    public final ConstraintLayout reminderLayout36;

    /**
     * Constructor argument 182.
     */
    @NonNull
    public final ConstraintLayout reminderLayout37;

    /**
     * Constructor argument 183.
     */
    @NonNull
    public final ConstraintLayout reminderLayout38;

    /**
     * Constructor argument 184.
     */
    @NonNull
    public final ConstraintLayout reminderLayout39;

    /**
     * Constructor argument 149.
     */
    @NonNull
    public final ConstraintLayout reminderLayout4;

    /**
     * Constructor argument 185.
     */
    @NonNull
    public final ConstraintLayout reminderLayout40;

    /**
     * Constructor argument 186.
     */
    @NonNull
    public final ConstraintLayout reminderLayout41;

    /**
     * Constructor argument 187, the last constraint layout.
     */
    @NonNull
    public final ConstraintLayout reminderLayout42;

    /**
     * Constructor argument 150.
     */
    @NonNull
    public final ConstraintLayout reminderLayout5;

    /**
     * Constructor argument 151.
     */
    @NonNull
    public final ConstraintLayout reminderLayout6;

    /**
     * Constructor argument 152.
     */
    @NonNull
    public final ConstraintLayout reminderLayout7;

    /**
     * Constructor argument 153.
     */
    @NonNull
    public final ConstraintLayout reminderLayout8;

    /**
     * Constructor argument 154.
     */
    @NonNull
    public final ConstraintLayout reminderLayout9;

    /**
     * Arguments run in this order: the three base values, reminderView1 to 42, reminderFrame1 to
     * 42, reminderLinear1 to 7, reminderText1 to 7, reminderLinear8, reminderCard, reminderText8
     * to 49, reminderLayout1 to 42, and reminderText50 last, 188 in all. Long runs share one type,
     * so a call with two neighbours swapped still compiles and stores each view in the other's
     * field; callers must keep this exact order. Each argument is stored as given.
     */
    public ReminderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View reminderView1,View reminderView2,View reminderView3,View reminderView4,
            View reminderView5, View reminderView6, View reminderView7, View reminderView8,
            View reminderView9, View reminderView10, View reminderView11, View reminderView12,
            View reminderView13, View reminderView14, View reminderView15, View reminderView16,
            View reminderView17, View reminderView18, View reminderView19, View reminderView20,
            View reminderView21, View reminderView22, View reminderView23, View reminderView24,
            View reminderView25, View reminderView26, View reminderView27, View reminderView28,
            View reminderView29, View reminderView30, View reminderView31, View reminderView32,
            View reminderView33, View reminderView34, View reminderView35, View reminderView36,
            View reminderView37, View reminderView38, View reminderView39, View reminderView40,
            View reminderView41, View reminderView42, FrameLayout reminderFrame1, FrameLayout reminderFrame2,
            FrameLayout reminderFrame3, FrameLayout reminderFrame4, FrameLayout reminderFrame5,
            FrameLayout reminderFrame6, FrameLayout reminderFrame7, FrameLayout reminderFrame8,
            FrameLayout reminderFrame9, FrameLayout reminderFrame10, FrameLayout reminderFrame11,
            FrameLayout reminderFrame12, FrameLayout reminderFrame13, FrameLayout reminderFrame14,
            FrameLayout reminderFrame15, FrameLayout reminderFrame16, FrameLayout reminderFrame17,
            FrameLayout reminderFrame18, FrameLayout reminderFrame19, FrameLayout reminderFrame20,
            FrameLayout reminderFrame21, FrameLayout reminderFrame22, FrameLayout reminderFrame23,
            FrameLayout reminderFrame24, FrameLayout reminderFrame25, FrameLayout reminderFrame26,
            FrameLayout reminderFrame27, FrameLayout reminderFrame28, FrameLayout reminderFrame29,
            FrameLayout reminderFrame30, FrameLayout reminderFrame31, FrameLayout reminderFrame32,
            FrameLayout reminderFrame33, FrameLayout reminderFrame34, FrameLayout reminderFrame35,
            FrameLayout reminderFrame36, FrameLayout reminderFrame37, FrameLayout reminderFrame38,
            FrameLayout reminderFrame39, FrameLayout reminderFrame40, FrameLayout reminderFrame41,
            FrameLayout reminderFrame42, LinearLayout reminderLinear1, LinearLayout reminderLinear2,
            LinearLayout reminderLinear3, LinearLayout reminderLinear4, LinearLayout reminderLinear5,
            LinearLayout reminderLinear6, LinearLayout reminderLinear7, TextView reminderText1,
            TextView reminderText2, TextView reminderText3, TextView reminderText4,
            TextView reminderText5, TextView reminderText6, TextView reminderText7,
            LinearLayout reminderLinear8, MaterialCardView reminderCard,TextView reminderText8
    ,TextView reminderText9,TextView reminderText10,TextView reminderText11,TextView reminderText12,
            TextView reminderText13,TextView reminderText14,TextView reminderText15,TextView reminderText16,
            TextView reminderText17,TextView reminderText18,TextView reminderText19,TextView reminderText20,
            TextView reminderText21,TextView reminderText22,TextView reminderText23,TextView reminderText24,
            TextView reminderText25,TextView reminderText26,TextView reminderText27,TextView reminderText28,
            TextView reminderText29,TextView reminderText30,TextView reminderText31,TextView reminderText32,
            TextView reminderText33,TextView reminderText34,TextView reminderText35,
            TextView reminderText36,TextView reminderText37,TextView reminderText38,
            TextView reminderText39,TextView reminderText40,TextView reminderText41,
            TextView reminderText42,TextView reminderText43,TextView reminderText44,
            TextView reminderText45,TextView reminderText46,
            TextView reminderText47,TextView reminderText48,
            TextView reminderText49,ConstraintLayout reminderLayout1,
            ConstraintLayout reminderLayout2,ConstraintLayout reminderLayout3,
            ConstraintLayout reminderLayout4,ConstraintLayout reminderLayout5,
            ConstraintLayout reminderLayout6,ConstraintLayout reminderLayout7,
            ConstraintLayout reminderLayout8,ConstraintLayout reminderLayout9,
            ConstraintLayout reminderLayout10,ConstraintLayout reminderLayout11,
            ConstraintLayout reminderLayout12,ConstraintLayout reminderLayout13,
            ConstraintLayout reminderLayout14,ConstraintLayout reminderLayout15,
            ConstraintLayout reminderLayout16,ConstraintLayout reminderLayout17,
            ConstraintLayout reminderLayout18,ConstraintLayout reminderLayout19,
            ConstraintLayout reminderLayout20,ConstraintLayout reminderLayout21,
            ConstraintLayout reminderLayout22,ConstraintLayout reminderLayout23,
            ConstraintLayout reminderLayout24,ConstraintLayout reminderLayout25,
            ConstraintLayout reminderLayout26,ConstraintLayout reminderLayout27,
            ConstraintLayout reminderLayout28,ConstraintLayout reminderLayout29,
            ConstraintLayout reminderLayout30,ConstraintLayout reminderLayout31,
            ConstraintLayout reminderLayout32,ConstraintLayout reminderLayout33,
            ConstraintLayout reminderLayout34,ConstraintLayout reminderLayout35,
            ConstraintLayout reminderLayout36,ConstraintLayout reminderLayout37,
            ConstraintLayout reminderLayout38,ConstraintLayout reminderLayout39,
            ConstraintLayout reminderLayout40,ConstraintLayout reminderLayout41,
            ConstraintLayout reminderLayout42,TextView reminderText50) {
        // Java runs the base constructor first, so none of the view fields below is set yet while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments 4 to 45, in numeric order even though the fields are declared in text order.
        this.reminderView1 = reminderView1;
        this.reminderView2 = reminderView2;
        this.reminderView3 = reminderView3;
        this.reminderView4 = reminderView4;
        this.reminderView5 = reminderView5;
        this.reminderView6 = reminderView6;
        this.reminderView7 = reminderView7;
        this.reminderView8 = reminderView8;
        this.reminderView9 = reminderView9;
        this.reminderView10 = reminderView10;
        this.reminderView11 = reminderView11;
        this.reminderView12= reminderView12;
        this.reminderView13= reminderView13;
        this.reminderView14= reminderView14;
        this.reminderView15= reminderView15;
        this.reminderView16= reminderView16;
        this.reminderView17= reminderView17;
        this.reminderView18= reminderView18;
        this.reminderView19= reminderView19;
        this.reminderView20= reminderView20;
        this.reminderView21= reminderView21;
        this.reminderView22= reminderView22;
        this.reminderView23= reminderView23;
        this.reminderView24= reminderView24;
        this.reminderView25= reminderView25;
        this.reminderView26= reminderView26;
        this.reminderView27= reminderView27;
        this.reminderView28= reminderView28;
        this.reminderView29= reminderView29;
        this.reminderView30= reminderView30;
        this.reminderView31= reminderView31;
        this.reminderView32= reminderView32;
        this.reminderView33= reminderView33;
        this.reminderView34= reminderView34;
        this.reminderView35= reminderView35;
        this.reminderView36= reminderView36;
        this.reminderView37= reminderView37;
        this.reminderView38= reminderView38;
        this.reminderView39= reminderView39;
        this.reminderView40= reminderView40;
        this.reminderView41= reminderView41;
        this.reminderView42= reminderView42;
        // Arguments 46 to 87; for example reminderFrame10 is argument 55.
        this.reminderFrame1 = reminderFrame1;
        this.reminderFrame2 = reminderFrame2;
        this.reminderFrame3 = reminderFrame3;
        this.reminderFrame4 = reminderFrame4;
        this.reminderFrame5 = reminderFrame5;
        this.reminderFrame6 = reminderFrame6;
        this.reminderFrame7 = reminderFrame7;
        this.reminderFrame8 = reminderFrame8;
        this.reminderFrame9 = reminderFrame9;
        this.reminderFrame10 = reminderFrame10;
        this.reminderFrame11 = reminderFrame11;
        this.reminderFrame12 = reminderFrame12;
        this.reminderFrame13 = reminderFrame13;
        this.reminderFrame14 = reminderFrame14;
        this.reminderFrame15 = reminderFrame15;
        this.reminderFrame16 = reminderFrame16;
        this.reminderFrame17 = reminderFrame17;
        this.reminderFrame18 = reminderFrame18;
        this.reminderFrame19 = reminderFrame19;
        this.reminderFrame20 = reminderFrame20;
        this.reminderFrame21 = reminderFrame21;
        this.reminderFrame22 = reminderFrame22;
        this.reminderFrame23 = reminderFrame23;
        this.reminderFrame24 = reminderFrame24;
        this.reminderFrame25 = reminderFrame25;
        this.reminderFrame26 = reminderFrame26;
        this.reminderFrame27 = reminderFrame27;
        this.reminderFrame28 = reminderFrame28;
        this.reminderFrame29 = reminderFrame29;
        this.reminderFrame30 = reminderFrame30;
        this.reminderFrame31 = reminderFrame31;
        this.reminderFrame32 = reminderFrame32;
        this.reminderFrame33 = reminderFrame33;
        this.reminderFrame34 = reminderFrame34;
        this.reminderFrame35 = reminderFrame35;
        this.reminderFrame36 = reminderFrame36;
        this.reminderFrame37 = reminderFrame37;
        this.reminderFrame38 = reminderFrame38;
        this.reminderFrame39 = reminderFrame39;
        this.reminderFrame40 = reminderFrame40;
        this.reminderFrame41 = reminderFrame41;
        this.reminderFrame42 = reminderFrame42;
        // Arguments 88 to 94 cover only seven linear layouts; reminderLinear8 comes later, after
        // reminderText7.
        this.reminderLinear1=reminderLinear1;
        this.reminderLinear2=reminderLinear2;
        this.reminderLinear3=reminderLinear3;
        this.reminderLinear4=reminderLinear4;
        this.reminderLinear5=reminderLinear5;
        this.reminderLinear6=reminderLinear6;
        this.reminderLinear7=reminderLinear7;
        // Arguments 95 to 101.
        this.reminderText1=reminderText1;
        this.reminderText2=reminderText2;
        this.reminderText3=reminderText3;
        this.reminderText4=reminderText4;
        this.reminderText5=reminderText5;
        this.reminderText6=reminderText6;
        this.reminderText7=reminderText7;
        // Argument 102 sits between the two runs of text views, so the text offset changes:
        // reminderText k is argument 94 + k up to 7, but 96 + k from 8 to 49.
        this.reminderLinear8=reminderLinear8;
        // Argument 103.
        this.reminderCard=reminderCard;
        // Arguments 104 to 145; for example reminderText20 is argument 96 + 20 = 116.
        this.reminderText8=reminderText8;
        this.reminderText9=reminderText9;
        this.reminderText10=reminderText10;
        this.reminderText11=reminderText11;
        this.reminderText12=reminderText12;
        this.reminderText13=reminderText13;
        this.reminderText14=reminderText14;
        this.reminderText15=reminderText15;
        this.reminderText16=reminderText16;
        this.reminderText17=reminderText17;
        this.reminderText18=reminderText18;
        this.reminderText19=reminderText19;
        this.reminderText20=reminderText20;
        this.reminderText21=reminderText21;
        this.reminderText22=reminderText22;
        this.reminderText23=reminderText23;
        this.reminderText24=reminderText24;
        this.reminderText25=reminderText25;
        this.reminderText26=reminderText26;
        this.reminderText27=reminderText27;
        this.reminderText28=reminderText28;
        this.reminderText29=reminderText29;
        this.reminderText30=reminderText30;
        this.reminderText31=reminderText31;
        this.reminderText32=reminderText32;
        this.reminderText33=reminderText33;
        this.reminderText34=reminderText34;
        this.reminderText35=reminderText35;
        this.reminderText36=reminderText36;
        this.reminderText37=reminderText37;
        this.reminderText38=reminderText38;
        this.reminderText39=reminderText39;
        this.reminderText40=reminderText40;
        this.reminderText41=reminderText41;
        this.reminderText42=reminderText42;
        this.reminderText43=reminderText43;
        this.reminderText44=reminderText44;
        this.reminderText45=reminderText45;
        this.reminderText46=reminderText46;
        this.reminderText47= reminderText47;
        this.reminderText48=reminderText48;
        this.reminderText49=reminderText49;
        // Assigned among the texts here, but passed last as argument 188, after all 42 constraint
        // layouts.
        this.reminderText50=reminderText50;
        // Arguments 146 to 187; for example reminderLayout30 is argument 145 + 30 = 175.
        this.reminderLayout1=reminderLayout1;
        this.reminderLayout2=reminderLayout2;
        this.reminderLayout3=reminderLayout3;
        this.reminderLayout4=reminderLayout4;
        this.reminderLayout5=reminderLayout5;
        this.reminderLayout6=reminderLayout6;
        this.reminderLayout7=reminderLayout7;
        this.reminderLayout8=reminderLayout8;
        this.reminderLayout9=reminderLayout9;
        this.reminderLayout10=reminderLayout10;
        this.reminderLayout11=reminderLayout11;
        this.reminderLayout12=reminderLayout12;
        this.reminderLayout13=reminderLayout13;
        this.reminderLayout14=reminderLayout14;
        this.reminderLayout15=reminderLayout15;
        this.reminderLayout16=reminderLayout16;
        this.reminderLayout17=reminderLayout17;
        this.reminderLayout18=reminderLayout18;
        this.reminderLayout19=reminderLayout19;
        this.reminderLayout20=reminderLayout20;
        this.reminderLayout21=reminderLayout21;
        this.reminderLayout22=reminderLayout22;
        this.reminderLayout23=reminderLayout23;
        this.reminderLayout24=reminderLayout24;
        this.reminderLayout25=reminderLayout25;
        this.reminderLayout26=reminderLayout26;
        this.reminderLayout27=reminderLayout27;
        this.reminderLayout28=reminderLayout28;
        this.reminderLayout29=reminderLayout29;
        this.reminderLayout30=reminderLayout30;
        this.reminderLayout31=reminderLayout31;
        this.reminderLayout32=reminderLayout32;
        this.reminderLayout33=reminderLayout33;
        this.reminderLayout34=reminderLayout34;
        this.reminderLayout35=reminderLayout35;
        this.reminderLayout36=reminderLayout36;
        this.reminderLayout37=reminderLayout37;
        this.reminderLayout38=reminderLayout38;
        this.reminderLayout39=reminderLayout39;
        this.reminderLayout40=reminderLayout40;
        this.reminderLayout41=reminderLayout41;
        // After this line all 185 view fields are set, and the constructor does nothing more.
        this.reminderLayout42=reminderLayout42;
        }
}
