/*
 * Wraps a layout whose root is itself a RecyclerView. bind checks for null and then casts, so a
 * root of any other view type throws ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public RecyclerItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed because the root is the only view.
    return new RecyclerItemBinding((RecyclerView) rootView);
  }
}
