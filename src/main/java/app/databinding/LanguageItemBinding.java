/*
 * Abstract data-binding base for a flag view, a selection image and a title text view, plus static
 * helpers that attach a binding to an already inflated view. bind takes the default component from
 * DataBindingUtil and delegates to bindWithComponent. bindWithComponent obtains the binding for
 * the language_item layout through ViewDataBinding.bind and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
    @NonNull
    public final View flagImage;

    @NonNull
    public final ImageView selectedImg;

    @NonNull
    public final TextView title;

    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View flagImage, ImageView selectedImg, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.selectedImg = selectedImg;
        this.title = title;
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (LanguageItemBinding) bind(component, view, R.layout.language_item);
    }
}
