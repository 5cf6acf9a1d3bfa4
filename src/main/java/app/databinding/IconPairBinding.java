/*
 * Holds two divider views, two icons and a label for a data-bound layout. The constructor passes
 * the component, root and field count to ViewDataBinding and stores the views as given; the two
 * dividers and the two icons share types, so their order matters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  public final View dividerTop;

  public final View dividerBottom;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView label;

  public IconPairBinding(Object bindingComponent, View root, int localFieldCount,
      View dividerTop, View dividerBottom, ImageView iconLeft, ImageView iconRight,
      TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }
}
