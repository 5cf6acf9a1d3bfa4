package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding of the self-test ending page (SurveyEndingFragment): the test's title, its score and the
 * button that closes the test. Its concrete class SurveyEndingBindingImpl maps them by id. Kept by hand.
 */
public abstract class SurveyEndingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.Button btnDone;

    protected SurveyEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvScore,
            android.widget.Button btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvScore = tvScore;
        this.btnDone = btnDone;
    }
}
