/*
 * Holds the views of a medicine item row and attaches a binding to an already inflated row view.
 * The row has three time labels, a dose TextView, an icon, a start-today TextView and a divider.
 * The one-argument bind uses the default component; the two-argument form binds against
 * R.layout.item_today_medicine_v56 and casts the result.
 */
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

public abstract class TodayMedicineItemBinding extends ViewDataBinding {

    public final MaterialTextView tvTime3;
    public final MaterialTextView tvTime2;
    public final MaterialTextView tvTime1;
    public final TextView doseText;
    public final ImageView icon;
    public final TextView medicineStartTodayTv;
    public final View divider;

    /**
     * Views are passed as divider, icon, medicineStartTodayTv, doseText, tvTime1, tvTime2, tvTime3. This
     * differs from the field order, so callers must follow the parameter list.
     */
    public TodayMedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView icon, TextView medicineStartTodayTv, TextView doseText, MaterialTextView tvTime1, MaterialTextView tvTime2, MaterialTextView tvTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime3 = tvTime3;
        this.tvTime2 = tvTime2;
        this.tvTime1 = tvTime1;
        this.doseText = doseText;
        this.divider = divider;
        this.icon = icon;
        this.medicineStartTodayTv = medicineStartTodayTv;
    }

    public static TodayMedicineItemBinding bind(@NonNull View view) {
        // Takes the default component from DataBindingUtil and delegates to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TodayMedicineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout resolves to a TodayMedicineItemBinding, so the
        // view must come from R.layout.item_today_medicine_v56.
        return (TodayMedicineItemBinding)bind(component, view, R.layout.item_today_medicine_v56);
    }
}
