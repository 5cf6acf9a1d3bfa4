/*
 * Holds the two text views of a layout rooted in a LinearLayout. bind finds them under the given
 * root, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class DescTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView titleText;

    public DescTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.titleText = titleText;
    }

    @NonNull
    public static DescTitleBinding bind(@NonNull View rootView) {
        int id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc != null) {
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new DescTitleBinding((LinearLayout) rootView, tvDesc, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
