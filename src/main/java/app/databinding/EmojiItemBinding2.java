/*
 * Binds the five views of an onboarding list item: the static inflate methods create the item and
 * pass it to bind, which looks up each id in turn. The binding is built only when all five exist.
 * The first id not found ends the lookup with an exception naming it, so a binding object never
 * holds a null field. The root and the constraint layout found among its children are kept apart,
 * so callers that need that layout read parentLayout rather than getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.architecture.io.R;

/**
 * View binding for layout item_menustrual_cycle_onboarding: the views the code reads from it, found by id. Made by tools/gen_bindings.py, kept by hand (START2): parentLayout is the ConstraintLayout that EmojiItemBinding (same layout) reads
 */
public final class EmojiItemBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final android.view.View checkBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    @NonNull
    public final android.widget.TextView regularEmoji;

    @NonNull
    public final android.widget.TextView regularText;

    @NonNull
    public final android.view.View transparentView;

    private EmojiItemBinding2(@NonNull View rootView, @NonNull android.view.View checkBox, @NonNull androidx.constraintlayout.widget.ConstraintLayout parentLayout, @NonNull android.widget.TextView regularEmoji, @NonNull android.widget.TextView regularText, @NonNull android.view.View transparentView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.parentLayout = parentLayout;
        this.regularEmoji = regularEmoji;
        this.regularText = regularText;
        this.transparentView = transparentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no layout params from
        // a container until it is attached somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menustrual_cycle_onboarding, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EmojiItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Each assignment inside the call records id before the lookup, so when the result is
        // null, missing reports the id that just failed. The same pattern repeats for every later
        // view.
        android.view.View checkBox = ViewBindings.findChildViewById(rootView, id = R.id.check_box);
        if (checkBox == null) return missing(rootView, id);
        androidx.constraintlayout.widget.ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id = R.id.parent_layout);
        if (parentLayout == null) return missing(rootView, id);
        android.widget.TextView regularEmoji = ViewBindings.findChildViewById(rootView, id = R.id.regular_emoji);
        if (regularEmoji == null) return missing(rootView, id);
        android.widget.TextView regularText = ViewBindings.findChildViewById(rootView, id = R.id.regular_text);
        if (regularText == null) return missing(rootView, id);
        android.view.View transparentView = ViewBindings.findChildViewById(rootView, id = R.id.transparent_view);
        if (transparentView == null) return missing(rootView, id);
        return new EmojiItemBinding2(rootView, checkBox, parentLayout, regularEmoji, regularText, transparentView);
    }

    private static EmojiItemBinding2 missing(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
