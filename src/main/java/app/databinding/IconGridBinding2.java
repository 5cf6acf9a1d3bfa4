package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that IconGridBindingImpl extends: the views it binds, one final field each, set once by the
 * constructor in the order the subclass passes them. Made by tools/gen_bindings.py; now kept by hand (UI2a): ids iv1..iv10 are the weight bars bar0..bar9 WeightGraphAdapter reads
 */
public abstract class IconGridBinding2 extends ViewDataBinding {
    @NonNull
    public final android.view.View bar0;

    @NonNull
    public final android.view.View bar9;

    @NonNull
    public final android.view.View bar1;

    @NonNull
    public final android.view.View bar2;

    @NonNull
    public final android.view.View bar3;

    @NonNull
    public final android.view.View bar4;

    @NonNull
    public final android.view.View bar5;

    @NonNull
    public final android.view.View bar6;

    @NonNull
    public final android.view.View bar7;

    @NonNull
    public final android.view.View bar8;

    protected IconGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bar0,
            android.view.View bar9,
            android.view.View bar1,
            android.view.View bar2,
            android.view.View bar3,
            android.view.View bar4,
            android.view.View bar5,
            android.view.View bar6,
            android.view.View bar7,
            android.view.View bar8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar0 = bar0;
        this.bar9 = bar9;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.bar3 = bar3;
        this.bar4 = bar4;
        this.bar5 = bar5;
        this.bar6 = bar6;
        this.bar7 = bar7;
        this.bar8 = bar8;
    }
}
