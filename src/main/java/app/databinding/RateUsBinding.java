/*
 * Abstract binding for a rating layout, made of a ConstraintLayout root, a CustomRatingView and
 * four MaterialTextView labels. The constructor stores all of them as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.dialogs.rate_us.CustomRatingView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RateUsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomRatingView ratingView;

    @NonNull
    public final MaterialTextView firstLabel;

    @NonNull
    public final MaterialTextView secondLabel;

    @NonNull
    public final MaterialTextView thirdLabel;

    @NonNull
    public final MaterialTextView fourthLabel;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The four labels are taken in
     * order, from materialTextView into firstLabel through materialTextView4 into fourthLabel, so
     * the argument order decides which label is which.
     */
    public RateUsBinding(Object obj, View view, int i, @NonNull ConstraintLayout constraintLayout, @NonNull CustomRatingView customRatingView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.ratingView = customRatingView;
        this.firstLabel = materialTextView;
        this.secondLabel = materialTextView2;
        this.thirdLabel = materialTextView3;
        this.fourthLabel = materialTextView4;
    }
}
