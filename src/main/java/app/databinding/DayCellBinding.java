/*
 * Wraps a day cell layout that holds one text view. inflate builds the view tree and bind looks up
 * the text view, failing at once if the layout lacks it, so a returned binding always has both
 * references set.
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
 * View binding for layout inc_day_cell_binding: the views the code reads from it, found by id. Kept by hand (UI2a).
 */
public final class DayCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final android.widget.TextView dayTxtNew;

    private DayCellBinding(@NonNull View rootView, @NonNull android.widget.TextView dayTxtNew) {
        this.rootView = rootView;
        this.dayTxtNew = dayTxtNew;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DayCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, but passing parent still lets it build
        // layout params from that parent. When attachToParent is true, the root is added in the
        // next step instead.
        View root = inflater.inflate(R.layout.inc_day_cell_binding, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DayCellBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.day_txt_new;
        android.widget.TextView dayTxtNew = ViewBindings.findChildViewById(rootView, id);
        if (dayTxtNew == null) return missing(rootView, id);
        return new DayCellBinding(rootView, dayTxtNew);
    }

    private static DayCellBinding missing(View rootView, int id) {
        // Throws rather than returning, so callers get a message naming the missing resource id
        // instead of a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
