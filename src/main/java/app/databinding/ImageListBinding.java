/*
 * Abstract data-binding base keeping a back icon, a RecyclerView and a heading text view.
 * BreathingPatternsBindingImpl fills it from its mapped view array, passing slots 1, 3 and 2 in
 * that order, and the views stay in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView breathingPatternsList;

    @NonNull
    public final TextView heading;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, RecyclerView breathingPatternsList, TextView heading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.breathingPatternsList = breathingPatternsList;
        this.heading = heading;
    }
}
