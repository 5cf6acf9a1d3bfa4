/*
 * Base for a data-binding class over a layout with five EditTexts, an ImageView, a Button, a
 * ProgressBar and two TextViews. A subclass supplies the views, which are stored in final fields.
 * The binding component, root and local field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar pb1;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order: etInput1 to etInput5 land in editText1 to
     * editText5, progressBar lands in pb1, and tvTitle comes before tvMessage. Subclasses must
     * pass the views in this parameter order.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput1, EditText etInput2, EditText etInput3, EditText etInput4
        , EditText etInput5, ImageView ivIcon, Button btnSubmit, ProgressBar progressBar
        , TextView tvTitle, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editText1 = etInput1;
        this.editText2 = etInput2;
        this.editText3 = etInput3;
        this.editText4 = etInput4;
        this.editText5 = etInput5;
        this.ivIcon = ivIcon;
        this.pb1 = progressBar;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

}
