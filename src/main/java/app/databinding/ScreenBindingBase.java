package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView apricotCard;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout pinkHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView storedDaysRv;

  @NonNull
  public final RecyclerView todayRv;

  @SuppressWarnings("deprecation")
  public ScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView apricotCard, ImageView arrowLeft, ImageView arrowRight, CardView bottomCard,
      EditText edName, TextView headerTitle, TextView headerSubtitle, ImageView ivBack,
      ImageView ivMenu, ConstraintLayout pinkHeader, NestedScrollView scrollView,
      RecyclerView storedDaysRv, RecyclerView todayRv) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields a subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.apricotCard = apricotCard;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.bottomCard = bottomCard;
    this.edName = edName;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.pinkHeader = pinkHeader;
    this.scrollView = scrollView;
    this.storedDaysRv = storedDaysRv;
    this.todayRv = todayRv;
  }
}
