/*
 * Holds the views of a survey layout rooted in a ConstraintLayout. bind looks up five children by
 * id in a fixed order and throws, naming the resource, at the first one that is missing. If all
 * five are found it builds the binding, and getRoot returns the root that was passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class SurveyLpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button surveyButton;

    @NonNull
    public final ImageView surveyImage;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView descriptionText2;

    @NonNull
    public final TextView surveyDescText;

    @NonNull
    public final View surveyBackground;

    public SurveyLpBinding(@NonNull ConstraintLayout rootView, @NonNull Button surveyButton, @NonNull ImageView surveyImage, @NonNull ConstraintLayout containerLayout, @NonNull TextView descriptionText2, @NonNull TextView surveyDescText, @NonNull View surveyBackground) {
        this.rootView = rootView;
        this.surveyButton = surveyButton;
        this.surveyImage = surveyImage;
        this.containerLayout = containerLayout;
        this.descriptionText2 = descriptionText2;
        this.surveyDescText = surveyDescText;
        this.surveyBackground = surveyBackground;
    }

    @NonNull
    public static SurveyLpBinding bind(@NonNull View rootView) {
        int id = R.id.btn_survey_lp;
        Button surveyButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (surveyButton != null) {
            id = R.id.iv_survey_img_lp;
            ImageView surveyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (surveyImage != null) {
                // This cast runs before the last three lookups. A root that is not a
                // ConstraintLayout throws ClassCastException here, as soon as the first two views
                // have been found.
                ConstraintLayout containerLayout = (ConstraintLayout) rootView;
                id = R.id.tv_desc2_lp;
                TextView descriptionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionText2 != null) {
                    id = R.id.tv_survey_desc_lp;
                    TextView surveyDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (surveyDescText != null) {
                        id = R.id.v_survey_bg_lp;
                        View surveyBackground = ViewBindings.findChildViewById(rootView, id);
                        if (surveyBackground != null) {
                            return new SurveyLpBinding((ConstraintLayout) rootView, surveyButton, surveyImage, containerLayout, descriptionText2, surveyDescText, surveyBackground);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
