/*
 * Holds, as final references, the views of a screen with three expandable sections and a tips
 * list, so callers reach them without lookups. The subclass finds each view and hands it to the
 * protected constructor, which stores it once. Each section has a row container (llSc1 to llSc3),
 * an arrow image and a text. Sections two and three expose their header as a plain View rather
 * than a typed widget. No bound variables or inflate helper are declared here, so creation goes
 * through the subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with the views the code reads from it (one final field each). Its concrete
 * class DailyBaseBindingImpl maps them by id. Kept by hand (ivNext, container added for LinkPartnerFragment).
 */
public abstract class DailyBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow1;

    @NonNull
    public final android.widget.ImageView ivArrow2;

    @NonNull
    public final android.widget.ImageView ivArrow3;

    @NonNull
    public final android.widget.LinearLayout llSc1;

    @NonNull
    public final android.widget.LinearLayout llSc2;

    @NonNull
    public final android.widget.LinearLayout llSc3;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTips;

    @NonNull
    public final android.widget.ImageView section1Icon;

    @NonNull
    public final android.widget.TextView section1Text;

    @NonNull
    public final android.view.View section2Header;

    @NonNull
    public final android.widget.TextView section2Text;

    @NonNull
    public final android.view.View section3Header;

    @NonNull
    public final android.widget.TextView section3Text;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final androidx.core.widget.NestedScrollView container;

    /**
     * Fields are filled by position, so arguments must arrive in exactly this parameter order.
     * Swapping two views of the same type, such as two ImageViews, still compiles but wires the
     * wrong view.
     */
    protected DailyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivArrow1,
            android.widget.ImageView ivArrow2,
            android.widget.ImageView ivArrow3,
            android.widget.LinearLayout llSc1,
            android.widget.LinearLayout llSc2,
            android.widget.LinearLayout llSc3,
            androidx.recyclerview.widget.RecyclerView rvTips,
            android.widget.ImageView section1Icon,
            android.widget.TextView section1Text,
            android.view.View section2Header,
            android.widget.TextView section2Text,
            android.view.View section3Header,
            android.widget.TextView section3Text,
            android.widget.ImageView ivNext,
            androidx.core.widget.NestedScrollView container) {
        // Java requires the super call to come first; _localFieldCount is the number of observable
        // slots ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.llSc1 = llSc1;
        this.llSc2 = llSc2;
        this.llSc3 = llSc3;
        this.rvTips = rvTips;
        this.section1Icon = section1Icon;
        this.section1Text = section1Text;
        this.section2Header = section2Header;
        this.section2Text = section2Text;
        this.section3Header = section3Header;
        this.section3Text = section3Text;
        this.ivNext = ivNext;
        this.container = container;
    }
}
