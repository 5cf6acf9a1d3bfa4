/*
 * Creates a data binding for the languages settings screen that resolves only three views (a back
 * button, a list and an apply button) and binds no variables. The public constructor maps the
 * views into an array, and the private one casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

/**
 * Binding for layout activity_languages_settings (LanguagesActivitySettings): maps the views by id and binds no variables.
 * Written by hand in the style of the other bindings.
 */
public class LanguagesSettingsBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are array slots, not ids: mapBindings puts the view with each id at the slot
        // given here, and the private constructor reads it back from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.rv_languages, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
    }

    @NonNull
    public final Button btnBack;
    @NonNull
    public final RecyclerView rvLanguages;
    @NonNull
    public final Button btnApply;

    public LanguagesSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3; the fields use slots 1 to 3, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguagesSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (Button) bindings[1];
        this.rvLanguages = (RecyclerView) bindings[2];
        this.btnApply = (Button) bindings[3];
        // Clears the root's tag, then registers this binding on the root view so it can be found
        // from the view later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
