/*
 * Binds a FrameLayout root and the nested legend layout inside it. bind finds the child with id
 * legendLayout, hands that subtree to LegendBinding2.bind, and wraps both results. If the child is
 * absent, bind throws with its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class LegendContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LegendBinding2 wLegendRoot;

    public LegendContainerBinding(@NonNull FrameLayout rootView, @NonNull LegendBinding2 wLegendRoot) {
        this.rootView = rootView;
        this.wLegendRoot = wLegendRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static LegendContainerBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.legendLayout;
            View wLegend = ViewBindings.findChildViewById(rootView, id);
            if (wLegend == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind passes straight to the caller rather than
            // through the missing-id path below.
            LegendBinding2 legendBinding2 = LegendBinding2.bind(wLegend);

            // The root must be a FrameLayout, or this cast throws.
            return new LegendContainerBinding((FrameLayout) rootView, legendBinding2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
