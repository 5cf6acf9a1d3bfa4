/*
 * Abstract data-binding base for a panel with a progress bar, title, subtitle, message, status and
 * footer texts, a back icon and a read-more button. It stores final references to those views so
 * the generated subclass and callers use fields instead of id lookups. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding, then assigns each view in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingPanelBinding extends ViewDataBinding {
    public final Button readMoreButton;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final ImageView backButton;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Several TextView arguments sit side by side, so swapping two of them compiles yet wires the
     * wrong text. backButton is an ImageView, not a Button.
     */
    public LoadingPanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Button readMoreButton, TextView titleText, TextView subtitleText, TextView messageText, ImageView backButton, ConstraintLayout contentLayout, ProgressBar progressBar, TextView statusText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.readMoreButton = readMoreButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.footerText = footerText;
    }
}
