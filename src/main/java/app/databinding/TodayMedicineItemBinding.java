package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for the seven views of one medicine row; a concrete subclass supplies the
 * binding logic.
 */
public abstract class TodayMedicineItemBinding extends ViewDataBinding {

    public final MaterialTextView noteText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final TextView doseText;
    public final ImageView icon;
    public final TextView nameText;
    public final View divider;

    /**
     * Views are passed as divider, icon, nameText, doseText, timeText, statusText, noteText. This
     * differs from the field order, so callers must follow the parameter list.
     */
    public TodayMedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView icon, TextView nameText, TextView doseText, MaterialTextView timeText, MaterialTextView statusText, MaterialTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteText = noteText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.doseText = doseText;
        this.divider = divider;
        this.icon = icon;
        this.nameText = nameText;
    }

    public static TodayMedicineItemBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TodayMedicineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against item_today_medicine_v56, and the result is cast to this type. The view
        // should come from that layout.
        return (TodayMedicineItemBinding)bind(component, view, R.layout.item_today_medicine_v56);
    }
}
