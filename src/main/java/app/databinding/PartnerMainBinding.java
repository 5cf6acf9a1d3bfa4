package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the partner's main screen (layout activity_main_partner, MainActivityPartner): her name, the
 * pairing state, her period days, her phase and next period (tvPartnerCycle) and the unpair button. Its concrete class PartnerMainBindingImpl maps it by id.
 * Kept by hand.
 */
public abstract class PartnerMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPartnerName;
    @NonNull
    public final TextView tvPairingStatus;
    @NonNull
    public final TextView tvPeriodDays;
    @NonNull
    public final TextView tvPartnerCycle;
    @NonNull
    public final Button btnUnpair;

    protected PartnerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPartnerName, TextView tvPairingStatus, TextView tvPeriodDays, TextView tvPartnerCycle, Button btnUnpair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPartnerName = tvPartnerName;
        this.tvPairingStatus = tvPairingStatus;
        this.tvPeriodDays = tvPeriodDays;
        this.tvPartnerCycle = tvPartnerCycle;
        this.btnUnpair = btnUnpair;
    }
}
