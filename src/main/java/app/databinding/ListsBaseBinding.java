/*
 * Holds final references for a screen with a back ImageView, a NestedScrollView, three
 * RecyclerViews and a TextView. The constructor passes the component, root and local field count
 * to ViewDataBinding first, then stores each view. Three parameters share the RecyclerView type,
 * so a subclass that passes them out of order still compiles but crosses the lists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView showCaseScroll;

  @NonNull
  public final RecyclerView firstListRv;

  @NonNull
  public final RecyclerView secondListRv;

  @NonNull
  public final RecyclerView thirdListRv;

  @NonNull
  public final TextView textView11;

  public ListsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NestedScrollView showCaseScroll, RecyclerView firstListRv,
      RecyclerView secondListRv, RecyclerView thirdListRv, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.showCaseScroll = showCaseScroll;
    this.firstListRv = firstListRv;
    this.secondListRv = secondListRv;
    this.thirdListRv = thirdListRv;
    this.textView11 = textView11;
  }
}
