/*
 * Abstract holder for a dialog made of a close icon, two buttons, a scroll view and two texts.
 * Each field is final and is set once, after ViewDataBinding has received the component, root view
 * and int argument. MessageDialogBinding fills these fields from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSurveyBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button sendEventButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView messageText;

    public FeedbackSurveyBindingBase(Object obj, View view, int i, ImageView imageView, Button button, Button button2, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.closeIcon = imageView;
        this.nextButton = button;
        this.sendEventButton = button2;
        this.scrollView = nestedScrollView;
        this.headingText = textView;
        this.messageText = textView2;
    }
}
