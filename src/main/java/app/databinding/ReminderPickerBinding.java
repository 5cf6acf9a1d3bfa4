/*
 * Binds one inflated picker layout to final fields, so callers reach the two wheels, their labels
 * and the rows around them without repeated lookups. Both inflate overloads end in bind, which
 * looks up nine required children by id in a fixed order and builds the binding only when every
 * one is found. The first absent id stops the search and raises an error naming that id's
 * resource. A built binding never changes, and getRoot returns the same view the lookups ran
 * under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewReminder;
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewTime;

/**
 * View binding for layout inc_reminder_picker_binding: the reminder page's two wheels (days before
 * the period, hour) and their labels, as ReminderFragment reads them.
 */
public final class ReminderPickerBinding implements ViewBinding {
    /**
     * The view handed to bind; every field below was found under it, and getRoot returns it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextWheelPickerViewReminder daysPicker;

    @NonNull
    public final TextWheelPickerViewTime timePicker;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView timeLabel;

    // the period-start rows the reminder sheets hide (PeriodReminderDialog, FertilityReminderFragment) — by UI2a
    @NonNull
    public final TextView tvPeriodStarts;

    @NonNull
    public final TextView tvPeriodStartsDesc;

    @NonNull
    public final LinearLayout layoutIconsDays;

    @NonNull
    public final View v1;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Private, so bind is the only way in, and bind calls this only after all nine lookups
     * returned non-null views.
     */
    private ReminderPickerBinding(@NonNull View rootView, @NonNull TextWheelPickerViewReminder daysPicker,
            @NonNull TextWheelPickerViewTime timePicker, @NonNull TextView dateLabel, @NonNull TextView timeLabel,
            @NonNull TextView tvPeriodStarts, @NonNull TextView tvPeriodStartsDesc, @NonNull LinearLayout layoutIconsDays,
            @NonNull View v1, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.daysPicker = daysPicker;
        this.timePicker = timePicker;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.tvPeriodStarts = tvPeriodStarts;
        this.tvPeriodStartsDesc = tvPeriodStartsDesc;
        this.layoutIconsDays = layoutIconsDays;
        this.v1 = v1;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ReminderPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here: inflate then returns the inflated root, which bind needs,
        // whereas true would return the parent instead; a given parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.inc_reminder_picker_binding, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ReminderPickerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the error below names exactly the view
        // that was missing.
        int id;
        // Any break leaves this block early, skipping the return and reaching the throw after it.
        missingId: {
            id = R.id.days_picker;
            // The view type comes from the assignment's inferred generic type, so a view of
            // another class under this id fails with a ClassCastException rather than returning
            // null.
            TextWheelPickerViewReminder daysPicker = ViewBindings.findChildViewById(rootView, id);
            if (daysPicker == null) {
                break missingId;
            }
            id = R.id.time_picker;
            TextWheelPickerViewTime timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }
            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.time_label;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }
            id = R.id.tv_period_starts;
            TextView tvPeriodStarts = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodStarts == null) {
                break missingId;
            }
            id = R.id.tv_period_starts_desc;
            TextView tvPeriodStartsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodStartsDesc == null) {
                break missingId;
            }
            id = R.id.layout_icons_days;
            LinearLayout layoutIconsDays = ViewBindings.findChildViewById(rootView, id);
            if (layoutIconsDays == null) {
                break missingId;
            }
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded.
            return new ReminderPickerBinding(rootView, daysPicker, timePicker, dateLabel, timeLabel,
                    tvPeriodStarts, tvPeriodStartsDesc, layoutIconsDays, v1, linearLayout);
        }
        // getResourceName yields the full package:type/entry form, for example ending in
        // id/time_picker when the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
