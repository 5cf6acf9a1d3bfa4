/*
 * Abstract data-binding holder for the stop-pairing bottom sheet: it exposes the sheet's title,
 * message and two action text views as final fields, which a concrete subclass fills from its
 * inflated tree. The static inflate methods create an instance from the bottom-sheet layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class BottomSheetStopPairingBinding extends ViewDataBinding {
  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView messageTv;

  public BottomSheetStopPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView negativeTv, TextView positiveTv, TextView titleTv, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
    this.messageTv = messageTv;
  }

  @NonNull
  public static BottomSheetStopPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, for callers that have none of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetStopPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.<BottomSheetStopPairingBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_stop_pairing, null, false, component);
  }
}
