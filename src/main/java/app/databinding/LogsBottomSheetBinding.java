/*
 * Abstract data-binding holder for the logs bottom-sheet layout, exposing its views and one nested
 * binding as final fields. The static inflate methods are the entry points: the one-argument form
 * supplies DataBindingUtil's default component and delegates to the two-argument form, which
 * inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class LogsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final FrameLayout logsContainer;
    /**
     * Binding object for an included layout rather than a plain view, so its own views are reached
     * through this field.
     */
    @NonNull
    public final LogSymptomsBinding logsNoDataLayout;
    @NonNull
    public final TextView titleDateText;
    @NonNull
    public final TextView logsText;
    @NonNull
    public final View divider;

    public LogsBottomSheetBinding(Object bindingComponent, View root,
                                  int localFieldCount, ImageView cancelIcon, FrameLayout logsContainer,
                                  LogSymptomsBinding logsNoDataLayout, TextView titleDateText, TextView logsText, View divider) {
        super(bindingComponent, root, localFieldCount);
        // Assign views
        this.cancelIcon = cancelIcon;
        this.logsContainer = logsContainer;
        this.logsNoDataLayout = logsNoDataLayout;
        this.titleDateText = titleDateText;
        this.logsText = logsText;
        this.divider = divider;
    }

    @NonNull
    public static LogsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching, so the caller must add the
        // returned root to a view hierarchy itself.
        return (LogsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_logs, null, false, component);
    }
}
