/*
 * View binding for the notes_layout resource, a ConstraintLayout root with three ImageViews and
 * two TextViews. inflate builds the view tree and then calls bind. bind finds the five children by
 * id in order and throws NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class NotesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyBtnNotes;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView notesTimeText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final ImageView shareBtnNotes;

  /**
   * Only stores references, since bind has already checked each view.
   */
  public NotesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyBtnNotes,
      @NonNull ImageView deleteButton, @NonNull TextView notesTimeText,
      @NonNull TextView notesText, @NonNull ImageView shareBtnNotes) {
    this.rootView = rootView;
    this.copyBtnNotes = copyBtnNotes;
    this.deleteButton = deleteButton;
    this.notesTimeText = notesTimeText;
    this.notesText = notesText;
    this.shareBtnNotes = shareBtnNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so the inflater can build layout params from it
    // without adding the view. Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(com.base.architecture.io.R.layout.notes_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static NotesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves id holding the id that was not found, which the code after the
    // block reports.
    missingId: {
      id = R.id.copy_btn_notes;
      ImageView copyBtnNotes = ViewBindings.findChildViewById(rootView, id);
      if (copyBtnNotes == null) {
        break missingId;
      }

      id = R.id.delete_btn_notes;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.notes_time_tv;
      TextView notesTimeText = ViewBindings.findChildViewById(rootView, id);
      if (notesTimeText == null) {
        break missingId;
      }

      id = R.id.notes_tv;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.share_btn_notes;
      ImageView shareBtnNotes = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnNotes == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root is cast to ConstraintLayout and
      // throws ClassCastException if it is another type.
      return new NotesItemBinding((ConstraintLayout) rootView, copyBtnNotes, deleteButton,
          notesTimeText, notesText, shareBtnNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, it names copy_btn_notes if that
    // lookup fails first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
