/*
 * Holds final references to the views of one screen for the data binding library: many text views,
 * image views and plain views, two frame layouts, five switches and two nested bindings. A
 * concrete subclass supplies every one of them through the single constructor. That constructor
 * forwards its first three arguments to ViewDataBinding and stores the rest in public final
 * fields. Callers then read the fields directly. Because every field is final, each one keeps the
 * instance it received for the whole life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can be created. It adds no behaviour beyond the fields and the
 * constructor that fills them.
 */
public abstract class AbstractScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final View view1;

    @NonNull
    public final ImageView imageView4;

    /**
     * Filled from the unnumbered parameter frameLayout. frameLayout2 below takes the parameter
     * with the same name.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final View view2;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    /**
     * Holds a binding object for a nested layout, not a single view. It is taken from the
     * parameter named includeBinding.
     */
    @NonNull
    public final SocialFollowBinding includedBinding1;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    /**
     * A second nested binding, taken from the parameter named syncStatusBinding.
     */
    @NonNull
    public final SyncStatusBinding includedBinding2;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final View view3;

    /**
     * The five SwitchCompat fields are filled in order. switch1 takes the unnumbered switchCompat,
     * and switch2 to switch5 take switchCompat2 to switchCompat5.
     */
    @NonNull
    public final SwitchCompat switch1;

    @NonNull
    public final SwitchCompat switch2;

    @NonNull
    public final SwitchCompat switch3;

    @NonNull
    public final SwitchCompat switch4;

    @NonNull
    public final SwitchCompat switch5;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final View view12;

    @NonNull
    public final View view13;

    @NonNull
    public final View view14;

    @NonNull
    public final View view15;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final View view16;

    @NonNull
    public final View view17;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final View view18;

    @NonNull
    public final View view19;

    @NonNull
    public final View view20;

    @NonNull
    public final View view21;

    @NonNull
    public final View view22;

    @NonNull
    public final View view23;

    @NonNull
    public final View view24;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    /**
     * Fields are matched to arguments purely by position. Two arguments of the same type passed in
     * the wrong order still compile, but each view ends up in the other's field. A subclass must
     * therefore pass views in exactly this order. The object, the root view and the int come
     * first. Then the views follow in the same order as the field declarations, with the two
     * nested bindings in the slots where includedBinding1 and includedBinding2 are declared.
     */
    public AbstractScreenBinding(Object obj, View view, int i, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull ImageView imageView3, @NonNull TextView textView3, @NonNull View view2, @NonNull ImageView imageView4, @NonNull FrameLayout frameLayout, @NonNull TextView textView4, @NonNull ImageView imageView5, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView textView7, @NonNull ImageView imageView8, @NonNull View view3, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull SocialFollowBinding includeBinding, @NonNull TextView textView8, @NonNull ImageView imageView12, @NonNull TextView textView9, @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull TextView textView10, @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull SyncStatusBinding syncStatusBinding, @NonNull FrameLayout frameLayout2, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull TextView textView13, @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull TextView textView14, @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull View view4, @NonNull SwitchCompat switchCompat, @NonNull SwitchCompat switchCompat2, @NonNull SwitchCompat switchCompat3, @NonNull SwitchCompat switchCompat4, @NonNull SwitchCompat switchCompat5, @NonNull TextView textView15, @NonNull ImageView imageView23, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull ImageView imageView24, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29, @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View view10, @NonNull View view11, @NonNull View view12, @NonNull ImageView imageView25, @NonNull View view13, @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull TextView textView30, @NonNull TextView textView31, @NonNull View view17, @NonNull View view18, @NonNull TextView textView32, @NonNull View view19, @NonNull View view20, @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25, @NonNull TextView textView33, @NonNull TextView textView34) {
        // Java requires this call to come first. The object, the root view and the int go to the
        // ViewDataBinding constructor exactly as received.
        super(obj, view, i);
        // Unnumbered parameters fill the fields numbered 1. textView goes to textView1, and
        // imageView, frameLayout and switchCompat follow the same pattern.
        this.textView1 = textView;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        // The parameter named view is the root passed to super. So view1 takes the parameter named
        // view2, and each later View field takes the parameter numbered one higher than itself.
        this.view1 = view2;
        this.imageView4 = imageView4;
        this.frameLayout1 = frameLayout;
        this.textView4 = textView4;
        this.imageView5 = imageView5;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.textView7 = textView7;
        this.imageView8 = imageView8;
        this.view2 = view3;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        // The nested binding is stored as given. This class never rebinds or invalidates it.
        this.includedBinding1 = includeBinding;
        this.textView8 = textView8;
        this.imageView12 = imageView12;
        this.textView9 = textView9;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.textView10 = textView10;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        // Also stored as given, with no further setup here.
        this.includedBinding2 = syncStatusBinding;
        this.frameLayout2 = frameLayout2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.textView13 = textView13;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.textView14 = textView14;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.view3 = view4;
        this.switch1 = switchCompat;
        this.switch2 = switchCompat2;
        this.switch3 = switchCompat3;
        this.switch4 = switchCompat4;
        this.switch5 = switchCompat5;
        this.textView15 = textView15;
        this.imageView23 = imageView23;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.imageView24 = imageView24;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.view4 = view5;
        this.view5 = view6;
        this.view6 = view7;
        this.view7 = view8;
        this.view8 = view9;
        this.view9 = view10;
        this.view10 = view11;
        this.view11 = view12;
        this.imageView25 = imageView25;
        this.view12 = view13;
        this.view13 = view14;
        this.view14 = view15;
        this.view15 = view16;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.view16 = view17;
        this.view17 = view18;
        this.textView32 = textView32;
        this.view18 = view19;
        this.view19 = view20;
        this.view20 = view21;
        this.view21 = view22;
        this.view22 = view23;
        this.view23 = view24;
        // The last View assignment: view24 takes view25. There is one more View parameter than
        // there are View fields because of the root.
        this.view24 = view25;
        this.textView33 = textView33;
        this.textView34 = textView34;
    }
}
