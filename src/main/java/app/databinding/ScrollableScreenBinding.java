/*
 * Abstract data-binding holder for a screen that combines a scroll view, a RecyclerView, several
 * containers, dividers, icons and texts, and two included sub-layouts. It only declares the view
 * fields and a constructor that forwards the component, root and field count to ViewDataBinding
 * before storing each view. Locating the views is left to a subclass, which must pass them in the
 * constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Binding object of an included layout rather than a plain view; its inner views are reached
     * through it.
     */
    @NonNull
    public final CalendarBinding8 toolbarInclude;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * A second nested binding for another included layout, kept apart from toolbarInclude.
     */
    @NonNull
    public final BodyTempLayoutBinding headerInclude;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The parameters are positional, and several share a type: two ImageViews, three TextViews,
     * two FrameLayouts and three plain Views. A subclass that swaps two of these still compiles
     * but stores the views in the wrong fields.
     */
    public ScrollableScreenBinding(Object bindingComponent, View root,
                                   int localFieldCount, Button actionButton,
                                   LinearLayout contentContainer, View headerDivider,
                                   FrameLayout frameContainer,
                                   CalendarBinding8 toolbarInclude,
                                   TextView titleText, ImageView firstIcon, ImageView secondIcon,
                                   BodyTempLayoutBinding headerInclude,
                                   ConstraintLayout contentLayout, NestedScrollView scrollView,
                                   RecyclerView recyclerView, FrameLayout emptyContainer,
                                   TextView firstText, TextView secondText, View footerDivider,
                                   View bottomDivider) {
        // The seventeen view parameters are stored as given, with no null checks; the NonNull
        // annotations only document what callers must pass.
        super(bindingComponent, root, localFieldCount);
        // Assign views
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.headerDivider = headerDivider;
        this.frameContainer = frameContainer;

        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
    }


}
