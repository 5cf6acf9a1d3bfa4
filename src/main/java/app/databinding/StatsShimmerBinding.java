/*
 * Abstract base holding typed references to a statistics layout's card, back button, shimmer
 * container, two lists, three period labels and tab area. Its constructor stores the ten views in
 * parameter order and passes the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class StatsShimmerBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final MaterialCardView statsCard;
    public final ImageView backButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView detailsRecycler;
    public final RecyclerView weeklyRecycler;
    public final TextView currentMonthText;
    public final TextView quarterlyText;
    public final TextView yearlyText;
    public final View tabLayout;
    /**
     * Subclasses pass array slots in this parameter order, and nothing checks that a slot matches
     * its field. Swapping two arguments of the same type, such as the two RecyclerViews, silently
     * swaps the fields.
     */
    public StatsShimmerBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, FrameLayout containerLayout, MaterialCardView statsCard,
            ImageView backButton, ShimmerFrameLayout shimmerLayout,
            RecyclerView detailsRecycler, RecyclerView weeklyRecycler,
            TextView currentMonthText, TextView quarterlyText, TextView yearlyText,
            View tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.statsCard = statsCard;
        this.backButton = backButton;
        this.shimmerLayout = shimmerLayout;
        this.detailsRecycler = detailsRecycler;
        this.weeklyRecycler = weeklyRecycler;
        this.currentMonthText = currentMonthText;
        this.quarterlyText = quarterlyText;
        this.yearlyText = yearlyText;
        this.tabLayout = tabLayout;
    }
}
