/*
 * Keeps the reminder screen's card, animation view, picker header binding, container, icon, switch
 * and three text views in final public fields, each assigned once by the constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding before storing
 * anything.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class ReminderBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialCardView reminderCard;

    @NonNull
    public final LottieAnimationView reminderAnimation;

    /**
     * The included picker header; fragment_reminder always includes it, and ReminderFragment reads
     * it unguarded.
     */
    @NonNull
    public final ReminderPickerBinding headerBinding;

    @NonNull
    public final FrameLayout reminderContainer;

    @NonNull
    public final ImageView reminderIcon;

    @NonNull
    public final SwitchCompat reminderSwitch;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView remindMeText;

    public ReminderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView _reminderCard, LottieAnimationView _reminderAnimation,
            ReminderPickerBinding _headerBinding, FrameLayout _reminderContainer, ImageView _reminderIcon,
            SwitchCompat _reminderSwitch, TextView _descriptionText, TextView _headingText, TextView _remindMeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderCard = _reminderCard;
        this.reminderAnimation = _reminderAnimation;
        this.headerBinding = _headerBinding;
        this.reminderContainer = _reminderContainer;
        this.reminderIcon = _reminderIcon;
        this.reminderSwitch = _reminderSwitch;
        this.descriptionText = _descriptionText;
        this.headingText = _headingText;
        this.remindMeText = _remindMeText;
    }
}
