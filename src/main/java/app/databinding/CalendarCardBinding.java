/*
 * Binds a calendar card layout whose root is itself a LinearLayout, exposing the card, a
 * horizontal RecyclerView, a shimmer placeholder and two text views. Unlike the other children,
 * layoutContainer is not looked up: it is the root cast to LinearLayout, so rootView and
 * layoutContainer always refer to the same object. bind checks the remaining ids in order and
 * throws, naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class CalendarCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView calendarCard;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView rvHorizontalCalendar;

    @NonNull
    public final ShimmerFrameLayout shimmerHorCal;

    @NonNull
    public final TextView tvCurrentMonth;

    @NonNull
    public final TextView tvDesc2;

    public CalendarCardBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView calendarCard, @NonNull LinearLayout layoutContainer,
            @NonNull RecyclerView rvHorizontalCalendar, @NonNull ShimmerFrameLayout shimmerHorCal,
            @NonNull TextView tvCurrentMonth, @NonNull TextView tvDesc2) {
        this.rootView = rootView;
        this.calendarCard = calendarCard;
        this.layoutContainer = layoutContainer;
        this.rvHorizontalCalendar = rvHorizontalCalendar;
        this.shimmerHorCal = shimmerHorCal;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvDesc2 = tvDesc2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCardBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The card field is found under the id cv_calendar, not an id matching its field name,
            // so renaming that id in the layout breaks this lookup.
            id = R.id.cv_calendar;
            MaterialCardView calendarCard = ViewBindings.findChildViewById(rootView, id);
            if (calendarCard == null) {
                break missingId;
            }

            // The root doubles as layoutContainer, so no lookup happens here. If the root is not a
            // LinearLayout, this cast throws ClassCastException before the later lookups run. A
            // missing cv_calendar has already thrown the null-pointer error by this point.
            LinearLayout layoutContainer = (LinearLayout) rootView;

            id = R.id.rv_horizontal_calendar;
            RecyclerView rvHorizontalCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rvHorizontalCalendar == null) {
                break missingId;
            }

            id = R.id.shimmer_hor_cal;
            ShimmerFrameLayout shimmerHorCal = ViewBindings.findChildViewById(rootView, id);
            if (shimmerHorCal == null) {
                break missingId;
            }

            id = R.id.tv_current_month;
            TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonth == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            // layoutContainer is passed twice, once as the root and once as the container field.
            return new CalendarCardBinding(layoutContainer, calendarCard, layoutContainer,
                    rvHorizontalCalendar, shimmerHorCal, tvCurrentMonth, tvDesc2);
        }
        // The message names the id left in id by the failed lookup, e.g. R.id.tv_desc2 if only the
        // last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
