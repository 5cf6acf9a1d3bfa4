/*
 * View binding for a report alert dialog with a FrameLayout root. inflate creates the layout and
 * delegates to bind, which looks up the button, the Lottie animation and the text in that order.
 * bind builds the holder only if all three exist. Callers take the root from getRoot and reach the
 * children through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public final class ReportAlertDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button retrieveButton;
    @NonNull
    public final LottieAnimationView reportAnimation;
    @NonNull
    public final TextView pinSentText;

    public ReportAlertDialogBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.retrieveButton = button;
        this.reportAnimation = lottieAnimationView;
        this.pinSentText = textView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ReportAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching is done below only on request.
        View inflate = layoutInflater.inflate(R.layout.report_alert_dialog, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * On a missing child, id still holds the id searched last. For example, with btn_retrieve
     * present but report_alert_anim absent, the exception names report_alert_anim and
     * tv_pin_will_sent is never searched.
     */
    @NonNull
    public static ReportAlertDialogBinding bind(@NonNull View view) {
        // The id of the first missing child is reported in the exception.
        int id = R.id.btn_retrieve;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.report_alert_anim;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.tv_pin_will_sent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast, so a root other than a FrameLayout fails here with
                    // ClassCastException.
                    return new ReportAlertDialogBinding((FrameLayout) view, button, lottieAnimationView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
