/*
 * Abstract data binding holding five views of the sign-in screen as final public fields; the
 * subclass finds them and passes them up through the protected constructor, which stores each one
 * once, after the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the Google sign-in screen (layout activity_sign_up; SignUpActivity and SignUpActivityPartner).
 * Its concrete class SignUpBindingImpl maps it by id. Kept by hand.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTileSignUp;
    @NonNull
    public final TextView tvDescriptionSignUp;
    @NonNull
    public final Button signUpWithGoogleLayout;
    @NonNull
    public final ProgressBar pbSignUp;

    /**
     * Arguments must come in field order; _localFieldCount tells the base binding how many
     * observable fields it watches, and the subclass passes 0.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            TextView tvTileSignUp, TextView tvDescriptionSignUp, Button signUpWithGoogleLayout, ProgressBar pbSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTileSignUp = tvTileSignUp;
        this.tvDescriptionSignUp = tvDescriptionSignUp;
        this.signUpWithGoogleLayout = signUpWithGoogleLayout;
        this.pbSignUp = pbSignUp;
    }
}
