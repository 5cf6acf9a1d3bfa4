/*
 * Maps the views of a language list screen into the fields of ListScreenBinding, plus its own root
 * and an optional native-ad binding. mapBindings fills a 7-slot array: slots 3 to 6 come from the
 * ids in viewIdMap, and slots 0 to 2 come from the views' binding tags, since no ids are listed
 * for them. The pending-flag methods follow the same scheme as the other data-binding classes
 * here, with nothing bound from data.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class LanguageListBinding extends ListScreenBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Null when slot 2 holds no view; otherwise it wraps that view through ShimmerAdBinding.bind.
     */
    @Nullable
    public final ShimmerAdBinding nativeAd;

    static {
        viewIdMap.put(R.id.iv_done, 3);
        viewIdMap.put(R.id.tv_heading, 4);
        viewIdMap.put(R.id.rv_languages, 5);
        viewIdMap.put(R.id.native_ad_separator, 6);
    }

    public LanguageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    public LanguageListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 is passed as the FrameLayout. Slot 2 is held back for the ad binding rather than
        // passed to the superclass.
        super(bindingComponent, root, 0, (TextView) bindings[3], (FrameLayout) bindings[1],
                (View) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4]);

        // Clears the binding tag on frameLayout once it is mapped.
        containerLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The null check comes first, so ShimmerAdBinding.bind is never handed a null view.
        this.nativeAd = (ShimmerAdBinding) (bindings[2] != null ?
                ShimmerAdBinding.bind((View) bindings[2])
                : null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (pendingFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
