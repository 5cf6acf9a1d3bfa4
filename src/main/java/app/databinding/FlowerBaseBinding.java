/*
 * Abstract base holding three views of a flower screen (an icon, a next button and a heading) for
 * a data-binding subclass. The subclass resolves the views and passes them in the order icon,
 * button, heading.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlowerBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView flowerIcon;

  @NonNull
  public final TextView headingText;

  public FlowerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flowerIcon, Button nextButton, TextView headingText) {
    // _localFieldCount is the number of observable fields the base should track for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerIcon = flowerIcon;
    this.nextButton = nextButton;
    this.headingText = headingText;
  }
}
