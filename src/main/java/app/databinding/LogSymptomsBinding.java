/*
 * Binds the log-symptoms panel: a background view, a no-data text, a heading, a plus icon, two
 * plain views and a list. inflate creates the layout, and bind resolves every view by id in a
 * fixed order. The first view not found ends binding with an exception that names it, so a
 * returned binding has all seven views set. getRoot hands back the view that bind was given, which
 * inflate supplies.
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
 * View binding for layout inc_log_symptoms_binding: the views the code reads from it, found by id. Kept by hand (UI2a).
 */
public final class LogSymptomsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final android.view.View vBg;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvLogSymptoms;

    @NonNull
    public final android.widget.ImageView ivPlus;

    @NonNull
    public final android.view.View eV1;

    @NonNull
    public final android.view.View eV2;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLogsLogBs;

    /**
     * Private, so the only way in is bind, which guarantees that every argument is non-null.
     */
    private LogSymptomsBinding(@NonNull View rootView, @NonNull android.view.View vBg, @NonNull android.widget.TextView tvNoData, @NonNull android.widget.TextView tvLogSymptoms, @NonNull android.widget.ImageView ivPlus, @NonNull android.view.View eV1, @NonNull android.view.View eV2, @NonNull androidx.recyclerview.widget.RecyclerView rvLogsLogBs) {
        this.rootView = rootView;
        this.vBg = vBg;
        this.tvNoData = tvNoData;
        this.tvLogSymptoms = tvLogSymptoms;
        this.ivPlus = ivPlus;
        this.eV1 = eV1;
        this.eV2 = eV2;
        this.rvLogsLogBs = rvLogsLogBs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LogSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_log_symptoms_binding, parent, false);
        // The root is added only after inflation finishes with attach set to false; calling with
        // true needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LogSymptomsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path always reports the view just
        // searched for.
        int id;
        id = R.id.v_bg;
        // findChildViewById searches the children of rootView, not rootView itself, so none of
        // these ids may sit on the root.
        android.view.View vBg = ViewBindings.findChildViewById(rootView, id);
        if (vBg == null) return missing(rootView, id);
        id = R.id.tv_no_data;
        android.widget.TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) return missing(rootView, id);
        id = R.id.tv_log_symptoms;
        android.widget.TextView tvLogSymptoms = ViewBindings.findChildViewById(rootView, id);
        if (tvLogSymptoms == null) return missing(rootView, id);
        id = R.id.iv_plus;
        android.widget.ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
        if (ivPlus == null) return missing(rootView, id);
        id = R.id.e_v1;
        android.view.View eV1 = ViewBindings.findChildViewById(rootView, id);
        if (eV1 == null) return missing(rootView, id);
        id = R.id.e_v2;
        android.view.View eV2 = ViewBindings.findChildViewById(rootView, id);
        if (eV2 == null) return missing(rootView, id);
        id = R.id.rv_logs_log_bs;
        // The RecyclerView is checked last; a null here means the layout lacks the list, not that
        // the list is empty.
        androidx.recyclerview.widget.RecyclerView rvLogsLogBs = ViewBindings.findChildViewById(rootView, id);
        if (rvLogsLogBs == null) return missing(rootView, id);
        return new LogSymptomsBinding(rootView, vBg, tvNoData, tvLogSymptoms, ivPlus, eV1, eV2, rvLogsLogBs);
    }

    private static LogSymptomsBinding missing(View rootView, int id) {
        // Declared to return the binding type so each check can read as a return, though it only
        // ever throws.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
