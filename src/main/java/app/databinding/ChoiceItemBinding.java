/*
 * Wraps a row layout whose root is a ConstraintLayout and keeps direct references to its eleven
 * required child views, so callers do not repeat the lookups. The static bind method searches the
 * root for each id in a fixed order. It builds the binding only when every view is found, and
 * otherwise throws a NullPointerException that names the first id it could not find. All fields
 * are final and set once by the constructor, so a binding stays tied to the view tree it was bound
 * from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.textview.MaterialTextView;

public final class ChoiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View btnR591;

  @NonNull
  public final MaterialTextView btnR592;

  /**
   * This field is filled from the resource id imageView2_r59, not from an id that matches its
   * name, so a rename on either side must keep the pair matched inside bind.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView imageView3R59;

  @NonNull
  public final TextView millionsOf;

  @NonNull
  public final TextView tv1Rv59;

  @NonNull
  public final TextView tv1Rv592;

  @NonNull
  public final TextView tveR59;

  @NonNull
  public final TextView userChoice;

  @NonNull
  public final View v1R59;

  @NonNull
  public final View v1R592;

  /**
   * The constructor takes views that were already found. Calling it directly skips the null checks
   * that bind performs, so every argument must be non-null.
   */
  public ChoiceItemBinding(@NonNull ConstraintLayout root, @NonNull View btnR591,
      @NonNull MaterialTextView btnR592, @NonNull ImageView ivArrow,
      @NonNull ImageView imageView3R59, @NonNull TextView millionsOf, @NonNull TextView tv1Rv59,
      @NonNull TextView tv1Rv592, @NonNull TextView tveR59, @NonNull TextView userChoice,
      @NonNull View v1R59, @NonNull View v1R592) {
    this.root = root;
    this.btnR591 = btnR591;
    this.btnR592 = btnR592;
    this.ivArrow = ivArrow;
    this.imageView3R59 = imageView3R59;
    this.millionsOf = millionsOf;
    this.tv1Rv59 = tv1Rv59;
    this.tv1Rv592 = tv1Rv592;
    this.tveR59 = tveR59;
    this.userChoice = userChoice;
    this.v1R59 = v1R59;
    this.v1R592 = v1R592;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. The cast that checks this runs only after all eleven
   * lookups succeed, so a wrong root type surfaces as a ClassCastException, not as a missing-view
   * error.
   */
  @NonNull
  public static ChoiceItemBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is not found
    int id;
    missingId: {
      id = R.id.btn_r591;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. Its generic return type makes each assignment a cast, so a view of
      // another type under this id throws ClassCastException here.
      View btnR591 = ViewBindings.findChildViewById(rootView, id);
      if (btnR591 == null) {
        break missingId;
      }

      id = R.id.btn_r592;
      MaterialTextView btnR592 = ViewBindings.findChildViewById(rootView, id);
      if (btnR592 == null) {
        break missingId;
      }

      // This is the id behind the ivArrow field, so an error message for this step names
      // imageView2_r59.
      id = R.id.imageView2_r59;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.imageView3_r59;
      ImageView imageView3R59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3R59 == null) {
        break missingId;
      }

      id = R.id.millions_of;
      TextView millionsOf = ViewBindings.findChildViewById(rootView, id);
      if (millionsOf == null) {
        break missingId;
      }

      id = R.id.tv1_rv59;
      TextView tv1Rv59 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Rv59 == null) {
        break missingId;
      }

      id = R.id.tv1_rv59_2;
      TextView tv1Rv592 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Rv592 == null) {
        break missingId;
      }

      id = R.id.tve_r59;
      TextView tveR59 = ViewBindings.findChildViewById(rootView, id);
      if (tveR59 == null) {
        break missingId;
      }

      id = R.id.user_choice;
      TextView userChoice = ViewBindings.findChildViewById(rootView, id);
      if (userChoice == null) {
        break missingId;
      }

      id = R.id.v1_r59;
      View v1R59 = ViewBindings.findChildViewById(rootView, id);
      if (v1R59 == null) {
        break missingId;
      }

      id = R.id.v1_r59_2;
      View v1R592 = ViewBindings.findChildViewById(rootView, id);
      if (v1R592 == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The arguments must
      // stay in the constructor's parameter order.
      return new ChoiceItemBinding((ConstraintLayout) rootView, btnR591, btnR592, ivArrow,
          imageView3R59, millionsOf, tv1Rv59, tv1Rv592, tveR59, userChoice, v1R59, v1R592);
    }
    // Suppose tv1_rv59 is absent. The first five lookups succeed, and id still holds R.id.tv1_rv59
    // when break leaves the block. getResourceName turns that into the full package:type/entry
    // name used in the message, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
