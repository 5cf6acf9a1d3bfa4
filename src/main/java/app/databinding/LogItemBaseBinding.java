/*
 * Holds final references to the six views of a log item and offers bind helpers that attach a
 * binding to an already inflated view. The constructor stores the views after ViewDataBinding is
 * set up, and LogItemBinding fills them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class LogItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final View ivInnerLogBgSelected;

  @NonNull
  public final ImageView ivInnerLogSelected;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public LogItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, View ivInnerLogBgSelected, ImageView ivInnerLogSelected,
      TextView categoryText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivInnerLogBgSelected = ivInnerLogBgSelected;
    this.ivInnerLogSelected = ivInnerLogSelected;
    this.categoryText = categoryText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public static LogItemBaseBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LogItemBaseBinding bind(@NonNull View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with the logs_bs_item layout id; the cast expects the
    // binding made for that layout to be a LogItemBaseBinding.
    return (LogItemBaseBinding) bind(component, view, R.layout.logs_bs_item);
  }
}
