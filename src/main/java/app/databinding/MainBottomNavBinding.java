/*
 * Binds the main screen's layout around a bottom navigation bar. bind resolves fourteen required
 * children by id in a fixed order and wraps one of them, an included header layout, in a
 * ProfileCardBinding. It then passes everything to the constructor, which only stores the
 * references. A missing child ends the lookups at once and is reported through its resource name,
 * so the first absent id in the order is the one named.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Unlike the other fields, this holds a nested binding for the included header layout rather
   * than a view. The header's own children are reached through it.
   */
  @NonNull
  public final ProfileCardBinding chatHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout holderHeader;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView ivEPlus;

  @NonNull
  public final ImageView sp4;

  @NonNull
  public final ImageView sp4TransparentBg;

  @NonNull
  public final View sp7;

  @NonNull
  public final View sp8;

  @NonNull
  public final TextView tv33333;

  @NonNull
  public final ConstraintLayout v1Holder;

  @NonNull
  public final View v1Log;

  @NonNull
  public final ImageView wheel2;

  public MainBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ProfileCardBinding chatHeader,
      @NonNull FrameLayout container, @NonNull FrameLayout holderHeader, @NonNull ImageView icon1,
      @NonNull ImageView ivEPlus, @NonNull ImageView sp4, @NonNull ImageView sp4TransparentBg,
      @NonNull View sp7, @NonNull View sp8, @NonNull TextView tv33333,
      @NonNull ConstraintLayout v1Holder, @NonNull View v1Log, @NonNull ImageView wheel2) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.chatHeader = chatHeader;
    this.container = container;
    this.holderHeader = holderHeader;
    this.icon1 = icon1;
    this.ivEPlus = ivEPlus;
    this.sp4 = sp4;
    this.sp4TransparentBg = sp4TransparentBg;
    this.sp7 = sp7;
    this.sp8 = sp8;
    this.tv33333 = tv33333;
    this.v1Holder = v1Holder;
    this.v1Log = v1Log;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When the block is left early, id still names the
    // view that was not found, and the code after the block turns it into the message.
    missingId: {
      id = R.id.bottomNavBar;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.chat_header_new;
      // The include's root is found as a plain View and checked here. This way a missing include
      // is reported under its own id rather than failing inside ProfileCardBinding.bind.
      View chatHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderNew == null) {
        break missingId;
      }
      // Binding the header at this point resolves its children before container and the remaining
      // lookups run.
      ProfileCardBinding chatHeader = ProfileCardBinding.bind(chatHeaderNew);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.holder_header;
      FrameLayout holderHeader = ViewBindings.findChildViewById(rootView, id);
      if (holderHeader == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_e_plus;
      ImageView ivEPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivEPlus == null) {
        break missingId;
      }

      id = R.id.sp4;
      ImageView sp4 = ViewBindings.findChildViewById(rootView, id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.sp4_transparent_bg;
      ImageView sp4TransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (sp4TransparentBg == null) {
        break missingId;
      }

      id = R.id.sp7;
      View sp7 = ViewBindings.findChildViewById(rootView, id);
      if (sp7 == null) {
        break missingId;
      }

      id = R.id.sp8;
      View sp8 = ViewBindings.findChildViewById(rootView, id);
      if (sp8 == null) {
        break missingId;
      }

      id = R.id.tv33333;
      TextView tv33333 = ViewBindings.findChildViewById(rootView, id);
      if (tv33333 == null) {
        break missingId;
      }

      id = R.id.v1_holder;
      ConstraintLayout v1Holder = ViewBindings.findChildViewById(rootView, id);
      if (v1Holder == null) {
        break missingId;
      }

      id = R.id.v1_log;
      View v1Log = ViewBindings.findChildViewById(rootView, id);
      if (v1Log == null) {
        break missingId;
      }

      id = R.id.wheel2;
      ImageView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all fourteen lookups succeed. A root of
      // another type therefore throws ClassCastException rather than the missing-view error.
      return new MainBottomNavBinding((ConstraintLayout) rootView, bottomNav, chatHeader, container,
          holderHeader, icon1, ivEPlus, sp4, sp4TransparentBg, sp7, sp8, tv33333, v1Holder, v1Log,
          wheel2);
    }
    // getResourceName returns the package:type/entry form of the failed id. For example, if only
    // the last lookup fails, it names R.id.wheel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
