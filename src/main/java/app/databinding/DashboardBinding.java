/*
 * Abstract data-binding base holding twelve views of one layout: four image views, three
 * ConstraintLayout sections and five text views. The subclass constructor passes them by position
 * after the binding component, root and local field count. Each view lands in a public final field
 * of the same name. Same-typed parameters sit next to each other, so swapping two of them, such as
 * labelOne and labelTwo, compiles but binds the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView closeIcon, ConstraintLayout headerLayout,
            ImageView logoIcon, ConstraintLayout contentLayout, TextView titleText,
            ImageView avatarIcon, ConstraintLayout footerLayout, TextView subtitleText,
            TextView labelOne, TextView labelTwo, TextView labelThree) {
        // The base ViewDataBinding is set up before any view field is assigned, as Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.logoIcon = logoIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.avatarIcon = avatarIcon;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
