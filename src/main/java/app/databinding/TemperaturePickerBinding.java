/*
 * View binding over the inflated temperature picker layout, holding ten required views found by
 * id. Both inflate overloads end in bind, which looks up each view in turn and builds the
 * immutable binding once all are found. Each lookup returns early through missing, which throws
 * with the resource name of the first absent id. getRoot returns the view the lookups ran under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.architecture.io.R;

/**
 * View binding for layout inc_temperature_picker_binding: the views the code reads from it, found by id. Kept by hand (UI2a).
 */
public final class TemperaturePickerBinding implements ViewBinding {
    /**
     * The view given to bind; all ten fields were found under it, and getRoot returns it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView numberPickHScroll;

    @NonNull
    public final android.widget.TextView tvC1;

    @NonNull
    public final android.widget.TextView tvF1;

    @NonNull
    public final android.widget.TextView prefixTv;

    @NonNull
    public final android.widget.LinearLayout parentNumberLt;

    @NonNull
    public final android.widget.TextView currentNumber;

    @NonNull
    public final android.widget.LinearLayout descriptionLt;

    @NonNull
    public final android.widget.TextView descriptionTv;

    @NonNull
    public final android.widget.TextView secondDescriptionTv;

    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * Private, so bind is the only caller, and it passes only non-null views, in field order.
     */
    private TemperaturePickerBinding(@NonNull View rootView, @NonNull androidx.recyclerview.widget.RecyclerView numberPickHScroll, @NonNull android.widget.TextView tvC1, @NonNull android.widget.TextView tvF1, @NonNull android.widget.TextView prefixTv, @NonNull android.widget.LinearLayout parentNumberLt, @NonNull android.widget.TextView currentNumber, @NonNull android.widget.LinearLayout descriptionLt, @NonNull android.widget.TextView descriptionTv, @NonNull android.widget.TextView secondDescriptionTv, @NonNull android.widget.ImageView ivImage) {
        this.rootView = rootView;
        this.numberPickHScroll = numberPickHScroll;
        this.tvC1 = tvC1;
        this.tvF1 = tvF1;
        this.prefixTv = prefixTv;
        this.parentNumberLt = parentNumberLt;
        this.currentNumber = currentNumber;
        this.descriptionLt = descriptionLt;
        this.descriptionTv = descriptionTv;
        this.secondDescriptionTv = secondDescriptionTv;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TemperaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemperaturePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which bind
        // needs; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.inc_temperature_picker_binding, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TemperaturePickerBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so missing always receives the id that was just searched
        // for.
        int id;
        id = R.id.number_pick_hscroll;
        androidx.recyclerview.widget.RecyclerView numberPickHScroll = ViewBindings.findChildViewById(rootView, id);
        // missing never returns normally; its return type only lets the call sit in a return
        // statement, ending bind at the first absent view.
        if (numberPickHScroll == null) return missing(rootView, id);
        id = R.id.tv_c1;
        android.widget.TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
        if (tvC1 == null) return missing(rootView, id);
        id = R.id.tv_f1;
        android.widget.TextView tvF1 = ViewBindings.findChildViewById(rootView, id);
        if (tvF1 == null) return missing(rootView, id);
        id = R.id.prefix_tv;
        android.widget.TextView prefixTv = ViewBindings.findChildViewById(rootView, id);
        if (prefixTv == null) return missing(rootView, id);
        id = R.id.parent_number_lt;
        android.widget.LinearLayout parentNumberLt = ViewBindings.findChildViewById(rootView, id);
        if (parentNumberLt == null) return missing(rootView, id);
        id = R.id.current_number;
        android.widget.TextView currentNumber = ViewBindings.findChildViewById(rootView, id);
        if (currentNumber == null) return missing(rootView, id);
        id = R.id.description_lt;
        android.widget.LinearLayout descriptionLt = ViewBindings.findChildViewById(rootView, id);
        if (descriptionLt == null) return missing(rootView, id);
        id = R.id.description_tv;
        android.widget.TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTv == null) return missing(rootView, id);
        id = R.id.second_description_tv;
        android.widget.TextView secondDescriptionTv = ViewBindings.findChildViewById(rootView, id);
        if (secondDescriptionTv == null) return missing(rootView, id);
        id = R.id.iv_image;
        android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) return missing(rootView, id);
        // Reached only after all ten lookups found a view.
        return new TemperaturePickerBinding(rootView, numberPickHScroll, tvC1, tvF1, prefixTv, parentNumberLt, currentNumber, descriptionLt, descriptionTv, secondDescriptionTv, ivImage);
    }

    private static TemperaturePickerBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, for example ending in id/tv_c1
        // when the second lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
