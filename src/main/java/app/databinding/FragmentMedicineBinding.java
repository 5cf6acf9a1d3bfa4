/*
 * Keeps typed references to the medicine reminder views: take and done buttons, three check views
 * paired with three time texts, an icon, name, start and date labels, and a plain View v1. The
 * static inflate builds the layout through DataBindingUtil, which creates the concrete subclass
 * registered for that layout and returns it as this type.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that MedicineReminderBinding3 extends: the views it binds, one final field each, set once by the
 * constructor in the order the subclass passes them. Made by tools/gen_bindings.py, now kept by hand (UI2a: static inflate, layout fragment_medicine)
 */
public abstract class FragmentMedicineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnTake;

    @NonNull
    public final android.widget.Button btnDone;

    @NonNull
    public final android.view.View check1;

    @NonNull
    public final android.view.View check2;

    @NonNull
    public final android.view.View check3;

    @NonNull
    public final android.widget.ImageView ivMedicineIcon;

    @NonNull
    public final android.widget.TextView tvStartedOn;

    @NonNull
    public final android.widget.TextView tvDateLabel;

    @NonNull
    public final android.widget.TextView tvMedicineName;

    @NonNull
    public final android.widget.TextView tvMedicineTime1;

    @NonNull
    public final android.widget.TextView tvMedicineTime2;

    @NonNull
    public final android.widget.TextView tvMedicineTime3;

    @NonNull
    public final android.view.View v1;

    /**
     * Fields are filled by position, so the subclass must pass views in this parameter order. The
     * three check views share one type, as do the three time texts, so mixing up their indices 1
     * to 3 compiles without any warning.
     */
    protected FragmentMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnTake,
            android.widget.Button btnDone,
            android.view.View check1,
            android.view.View check2,
            android.view.View check3,
            android.widget.ImageView ivMedicineIcon,
            android.widget.TextView tvStartedOn,
            android.widget.TextView tvDateLabel,
            android.widget.TextView tvMedicineName,
            android.widget.TextView tvMedicineTime1,
            android.widget.TextView tvMedicineTime2,
            android.widget.TextView tvMedicineTime3,
            android.view.View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTake = btnTake;
        this.btnDone = btnDone;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.ivMedicineIcon = ivMedicineIcon;
        this.tvStartedOn = tvStartedOn;
        this.tvDateLabel = tvDateLabel;
        this.tvMedicineName = tvMedicineName;
        this.tvMedicineTime1 = tvMedicineTime1;
        this.tvMedicineTime2 = tvMedicineTime2;
        this.tvMedicineTime3 = tvMedicineTime3;
        this.v1 = v1;
    }

    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent with attach false gives a detached root with no layout params,
        // which the caller must add to a container. DataBindingUtil picks the binding class from
        // the layout id, so the layout has to be one that data binding knows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.base.architecture.io.R.layout.fragment_medicine, null, false);
    }
}
