/*
 * View binding for a layout with two TextViews under a ConstraintLayout root. inflate builds the
 * view tree and delegates to bind, which finds both children by id and throws NullPointerException
 * naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class NotesDateBinding implements ViewBinding {
  @NonNull
  public final TextView addNotesText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public NotesDateBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView addNotesText,
      @NonNull TextView dateText) {
    this.rootLayout = rootLayout;
    this.addNotesText = addNotesText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotesDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is deferred to the
    // next step and happens only when requested; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.notes_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesDateBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control leaves this block with id still set to that lookup, so the
    // exception below names the missing view.
    missingId: {
      id = R.id.iv_add_notes;
      TextView addNotesText = ViewBindings.findChildViewById(rootView, id);
      if (addNotesText == null) {
        break missingId;
      }

      id = R.id.date_tv_notes;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no check, so a root of another type throws
      // ClassCastException.
      return new NotesDateBinding((ConstraintLayout) rootView, addNotesText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
