/*
 * Holds typed references to one heading text view and two numbered sets of slots: dayView1 to
 * dayView31, typed as plain views, and dayIcon1 to dayIcon31, typed as image views. A subclass
 * hands all 63 views to the protected constructor. The constructor passes the binding component,
 * the root and the local field count up to ViewDataBinding, then stores each view in its final
 * field. After construction the fields never change, and nothing in this class binds data or
 * reacts to changes.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with the views the code reads from it (one final field each). Its concrete
 * class CycleStatsHorizontalBindingImpl maps them by id. Kept by hand (UI2a): tools/gen_bindings.py leaves it.
 */
public abstract class CycleStatsHorizontalBinding extends ViewDataBinding {
    /**
     * The only text view here; it comes first in the constructor's parameters, ahead of every
     * numbered slot.
     */
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Typed as plain View, so code that wants a narrower type must cast, and any kind of view can
     * fill the slot.
     */
    @NonNull
    public final android.view.View dayView1;

    @NonNull
    public final android.view.View dayView2;

    @NonNull
    public final android.view.View dayView3;

    @NonNull
    public final android.view.View dayView4;

    @NonNull
    public final android.view.View dayView5;

    @NonNull
    public final android.view.View dayView6;

    @NonNull
    public final android.view.View dayView7;

    @NonNull
    public final android.view.View dayView8;

    @NonNull
    public final android.view.View dayView9;

    /**
     * The numbers have no zero padding, so code that builds a field name from a loop index uses
     * the bare number (10, not 010), and a text sort of the names puts dayView10 before dayView2.
     */
    @NonNull
    public final android.view.View dayView10;

    @NonNull
    public final android.view.View dayView11;

    @NonNull
    public final android.view.View dayView12;

    @NonNull
    public final android.view.View dayView13;

    @NonNull
    public final android.view.View dayView14;

    @NonNull
    public final android.view.View dayView15;

    @NonNull
    public final android.view.View dayView16;

    @NonNull
    public final android.view.View dayView17;

    @NonNull
    public final android.view.View dayView18;

    @NonNull
    public final android.view.View dayView19;

    @NonNull
    public final android.view.View dayView20;

    @NonNull
    public final android.view.View dayView21;

    @NonNull
    public final android.view.View dayView22;

    @NonNull
    public final android.view.View dayView23;

    @NonNull
    public final android.view.View dayView24;

    @NonNull
    public final android.view.View dayView25;

    @NonNull
    public final android.view.View dayView26;

    @NonNull
    public final android.view.View dayView27;

    @NonNull
    public final android.view.View dayView28;

    @NonNull
    public final android.view.View dayView29;

    @NonNull
    public final android.view.View dayView30;

    /**
     * Last plain-view slot. The class keeps no array or list of the slots, so each one is reached
     * by its field name, and dayView n lines up with dayIcon n only through the shared number.
     */
    @NonNull
    public final android.view.View dayView31;

    /**
     * The ImageView slots start here; their type lets callers set images without a cast.
     */
    @NonNull
    public final android.widget.ImageView dayIcon1;

    @NonNull
    public final android.widget.ImageView dayIcon2;

    @NonNull
    public final android.widget.ImageView dayIcon3;

    @NonNull
    public final android.widget.ImageView dayIcon4;

    @NonNull
    public final android.widget.ImageView dayIcon5;

    @NonNull
    public final android.widget.ImageView dayIcon6;

    @NonNull
    public final android.widget.ImageView dayIcon7;

    @NonNull
    public final android.widget.ImageView dayIcon8;

    @NonNull
    public final android.widget.ImageView dayIcon9;

    @NonNull
    public final android.widget.ImageView dayIcon10;

    @NonNull
    public final android.widget.ImageView dayIcon11;

    @NonNull
    public final android.widget.ImageView dayIcon12;

    @NonNull
    public final android.widget.ImageView dayIcon13;

    @NonNull
    public final android.widget.ImageView dayIcon14;

    @NonNull
    public final android.widget.ImageView dayIcon15;

    @NonNull
    public final android.widget.ImageView dayIcon16;

    @NonNull
    public final android.widget.ImageView dayIcon17;

    @NonNull
    public final android.widget.ImageView dayIcon18;

    @NonNull
    public final android.widget.ImageView dayIcon19;

    @NonNull
    public final android.widget.ImageView dayIcon20;

    @NonNull
    public final android.widget.ImageView dayIcon21;

    @NonNull
    public final android.widget.ImageView dayIcon22;

    @NonNull
    public final android.widget.ImageView dayIcon23;

    @NonNull
    public final android.widget.ImageView dayIcon24;

    @NonNull
    public final android.widget.ImageView dayIcon25;

    @NonNull
    public final android.widget.ImageView dayIcon26;

    @NonNull
    public final android.widget.ImageView dayIcon27;

    @NonNull
    public final android.widget.ImageView dayIcon28;

    @NonNull
    public final android.widget.ImageView dayIcon29;

    @NonNull
    public final android.widget.ImageView dayIcon30;

    /**
     * Last field: the class holds 63 view references in all, one heading, 31 views and 31 icons.
     */
    @NonNull
    public final android.widget.ImageView dayIcon31;

    /**
     * The parameter order is the contract with the subclass: the heading, then the 31 views in
     * number order, then the 31 icons. Every ImageView is also a View, so an icon passed into a
     * dayView position still compiles, and a shifted argument list can go unnoticed. The compiler
     * catches only a plain View landing in an ImageView position.
     */
    protected CycleStatsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvHeading,
            android.view.View dayView1,
            android.view.View dayView2,
            android.view.View dayView3,
            android.view.View dayView4,
            android.view.View dayView5,
            android.view.View dayView6,
            android.view.View dayView7,
            android.view.View dayView8,
            android.view.View dayView9,
            android.view.View dayView10,
            android.view.View dayView11,
            android.view.View dayView12,
            android.view.View dayView13,
            android.view.View dayView14,
            android.view.View dayView15,
            android.view.View dayView16,
            android.view.View dayView17,
            android.view.View dayView18,
            android.view.View dayView19,
            android.view.View dayView20,
            android.view.View dayView21,
            android.view.View dayView22,
            android.view.View dayView23,
            android.view.View dayView24,
            android.view.View dayView25,
            android.view.View dayView26,
            android.view.View dayView27,
            android.view.View dayView28,
            android.view.View dayView29,
            android.view.View dayView30,
            android.view.View dayView31,
            android.widget.ImageView dayIcon1,
            android.widget.ImageView dayIcon2,
            android.widget.ImageView dayIcon3,
            android.widget.ImageView dayIcon4,
            android.widget.ImageView dayIcon5,
            android.widget.ImageView dayIcon6,
            android.widget.ImageView dayIcon7,
            android.widget.ImageView dayIcon8,
            android.widget.ImageView dayIcon9,
            android.widget.ImageView dayIcon10,
            android.widget.ImageView dayIcon11,
            android.widget.ImageView dayIcon12,
            android.widget.ImageView dayIcon13,
            android.widget.ImageView dayIcon14,
            android.widget.ImageView dayIcon15,
            android.widget.ImageView dayIcon16,
            android.widget.ImageView dayIcon17,
            android.widget.ImageView dayIcon18,
            android.widget.ImageView dayIcon19,
            android.widget.ImageView dayIcon20,
            android.widget.ImageView dayIcon21,
            android.widget.ImageView dayIcon22,
            android.widget.ImageView dayIcon23,
            android.widget.ImageView dayIcon24,
            android.widget.ImageView dayIcon25,
            android.widget.ImageView dayIcon26,
            android.widget.ImageView dayIcon27,
            android.widget.ImageView dayIcon28,
            android.widget.ImageView dayIcon29,
            android.widget.ImageView dayIcon30,
            android.widget.ImageView dayIcon31) {
        // Must run before any field is set, as Java requires; ViewDataBinding keeps the component,
        // the root and the local field count the subclass chooses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, and leaving one out is a compile error.
        // Adding a slot therefore means adding a field, a parameter and an assignment together.
        this.tvHeading = tvHeading;
        // The @NonNull marks are not checked at run time: a null passed in is stored as it is and
        // fails only when a caller uses the field.
        this.dayView1 = dayView1;
        this.dayView2 = dayView2;
        this.dayView3 = dayView3;
        this.dayView4 = dayView4;
        this.dayView5 = dayView5;
        this.dayView6 = dayView6;
        this.dayView7 = dayView7;
        this.dayView8 = dayView8;
        this.dayView9 = dayView9;
        this.dayView10 = dayView10;
        this.dayView11 = dayView11;
        this.dayView12 = dayView12;
        this.dayView13 = dayView13;
        this.dayView14 = dayView14;
        this.dayView15 = dayView15;
        this.dayView16 = dayView16;
        this.dayView17 = dayView17;
        this.dayView18 = dayView18;
        this.dayView19 = dayView19;
        this.dayView20 = dayView20;
        this.dayView21 = dayView21;
        this.dayView22 = dayView22;
        this.dayView23 = dayView23;
        this.dayView24 = dayView24;
        this.dayView25 = dayView25;
        this.dayView26 = dayView26;
        this.dayView27 = dayView27;
        this.dayView28 = dayView28;
        this.dayView29 = dayView29;
        this.dayView30 = dayView30;
        // The views end at 31. The next assignments switch to the icon parameters, whose names
        // differ only in their prefix, so a mixed-up name here would store an icon where a view
        // belongs and still compile.
        this.dayView31 = dayView31;
        // From here, each icon parameter goes to the field with the same number.
        this.dayIcon1 = dayIcon1;
        this.dayIcon2 = dayIcon2;
        this.dayIcon3 = dayIcon3;
        this.dayIcon4 = dayIcon4;
        this.dayIcon5 = dayIcon5;
        this.dayIcon6 = dayIcon6;
        this.dayIcon7 = dayIcon7;
        this.dayIcon8 = dayIcon8;
        this.dayIcon9 = dayIcon9;
        this.dayIcon10 = dayIcon10;
        this.dayIcon11 = dayIcon11;
        this.dayIcon12 = dayIcon12;
        this.dayIcon13 = dayIcon13;
        this.dayIcon14 = dayIcon14;
        this.dayIcon15 = dayIcon15;
        this.dayIcon16 = dayIcon16;
        this.dayIcon17 = dayIcon17;
        this.dayIcon18 = dayIcon18;
        this.dayIcon19 = dayIcon19;
        this.dayIcon20 = dayIcon20;
        this.dayIcon21 = dayIcon21;
        this.dayIcon22 = dayIcon22;
        this.dayIcon23 = dayIcon23;
        this.dayIcon24 = dayIcon24;
        this.dayIcon25 = dayIcon25;
        this.dayIcon26 = dayIcon26;
        this.dayIcon27 = dayIcon27;
        this.dayIcon28 = dayIcon28;
        this.dayIcon29 = dayIcon29;
        this.dayIcon30 = dayIcon30;
        // Final assignment; once the constructor returns, every slot refers to the view it was
        // given and cannot be reassigned.
        this.dayIcon31 = dayIcon31;
    }
}
