/*
 * Gives CoursesDetailActivity typed handles on four views of its layout. The public constructor
 * asks mapBindings to collect the views listed in the static id table into an array, and the
 * private constructor casts slots 1 to 4 into the fields. It then hands the root's tag over to the
 * binding and requests a rebind, which changes nothing because executeBindings is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

/**
 * Binding for layout activity_courses_detail (CoursesDetailActivity): maps the views by id and binds no variables.
 * Written by hand in the style of the other bindings.
 */
public class CoursesDetailBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The number is the view's slot in the array mapBindings returns; the private constructor
        // reads the same numbers.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.hero_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rv_course_detail, 4);
    }

    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rvCourseDetail;

    public CoursesDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, and this class reads only slots 1 to 4; a listed id missing from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CoursesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (Button) bindings[1];
        this.heroImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.rvCourseDetail = (RecyclerView) bindings[4];
        // Clears the root's plain tag before setRootTag stores this binding on the root under the
        // binding's own tag.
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
        // Returns false for every id, so no layout variable is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
