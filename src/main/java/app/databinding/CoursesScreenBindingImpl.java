/*
 * Concrete binding that collects 29 child views plus a ConstraintLayout root from one layout and
 * hands them to the SessionManager superclass constructor. The two-argument constructor builds the
 * view array through mapBindings and the index table. The three-argument constructor casts each
 * slot to its widget type in the order the superclass expects. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only move the dirtyFlags value
 * between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class CoursesScreenBindingImpl extends SessionManager {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 29, with slot 0 left for the root; so btn_apply at 29 becomes
        // the first superclass argument and btn_apply_holder at 28 the second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root3, 1);
        sViewsWithIds.put(R.id.rv_courses2, 2);
        sViewsWithIds.put(R.id.root1, 3);
        sViewsWithIds.put(R.id.root2, 4);
        sViewsWithIds.put(R.id.id1, 5);
        sViewsWithIds.put(R.id.id2, 6);
        sViewsWithIds.put(R.id.id3, 7);
        sViewsWithIds.put(R.id.rv_courses, 8);
        sViewsWithIds.put(R.id.id4, 9);
        sViewsWithIds.put(R.id.id5, 10);
        sViewsWithIds.put(R.id.id6, 11);
        sViewsWithIds.put(R.id.id7, 12);
        sViewsWithIds.put(R.id.id8, 13);
        sViewsWithIds.put(R.id.id9, 14);
        sViewsWithIds.put(R.id.id10, 15);
        sViewsWithIds.put(R.id.id11, 16);
        sViewsWithIds.put(R.id.id12, 17);
        sViewsWithIds.put(R.id.id13, 18);
        sViewsWithIds.put(R.id.id14, 19);
        sViewsWithIds.put(R.id.id15, 20);
        sViewsWithIds.put(R.id.id16, 21);
        sViewsWithIds.put(R.id.id17, 22);
        sViewsWithIds.put(R.id.id18, 23);
        sViewsWithIds.put(R.id.id19, 24);
        sViewsWithIds.put(R.id.id20, 25);
        sViewsWithIds.put(R.id.id21, 26);
        sViewsWithIds.put(R.id.id22, 27);
        sViewsWithIds.put(R.id.btn_apply_holder, 28);
        sViewsWithIds.put(R.id.btn_apply, 29);
    }
    @NonNull
    public  final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoursesScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 30 is the 29 mapped ids plus slot 0 for the root.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 30, sIncludedLayouts, sViewsWithIds));
    }
    public CoursesScreenBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[5] (id1) comes
        // third and bindings[15] (id11) fourth. If a view under one of these ids is not of its
        // cast type, construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[29],
                (LinearLayout) bindings[28],
                (TextView) bindings[5],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (LinearLayout) bindings[20],
                (ImageView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (ImageView) bindings[24],
                (ImageView) bindings[6],
                (TextView) bindings[25],
                (ImageView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[7],
                (LinearLayout) bindings[9],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[14],
                (NestedScrollView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root carries; setRootTag then stores this binding on it so the
        // view can lead back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's monitor so this write and the clear in executeBindings
        // cannot interleave; requestRebind then asks for a pass that ends in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing observed to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
