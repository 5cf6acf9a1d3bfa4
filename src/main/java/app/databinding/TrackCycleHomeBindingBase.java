/*
 * Abstract data-binding base for a home screen, holding references to its frames, card views, a
 * custom wheel view, RecyclerViews, text views, a shimmer layout, six ViewStubProxy fields and
 * four included-layout bindings. The constructor hands the binding component, root and
 * observable-field count to ViewDataBinding, then stores each argument in the field of the same
 * name. It adds no other logic, so a subclass supplies the views and implements rebinding. All
 * fields are final, so the set of views is fixed once construction finishes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout3;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class TrackCycleHomeBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardContainer;

    /**
     * The final field fixes the proxy object, not a view. The layout behind the proxy exists only
     * once its stub has been inflated; this applies to all six stub fields.
     */
    @NonNull
    public final ViewStubProxy emptyWheelStub;

    @NonNull
    public final FrameLayout addDataHolder;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ViewStubProxy innerWheelStub;

    @NonNull
    public final ViewStubProxy lateFertileStub;

    @NonNull
    public final ViewStubProxy latePeriodInsightsStub;

    @Nullable
    public final WelcomeHeaderBinding headerBinding;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout nativeAdHolder;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout logDetailsHolder;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final FrameLayout dataListHolder;

    /**
     * Typed as CustomCanvasWheelLayout3, so a subclass must pass exactly that view class or a
     * subclass of it.
     */
    @NonNull
    public final CustomCanvasWheelLayout3 mainWheel;

    @NonNull
    public final FrameLayout mainWheelHolder;

    @Nullable
    public final MeditateLogBinding sectionBinding;

    @NonNull
    public final FrameLayout toolsHolder;

    @NonNull
    public final ScrollView parentScrollView;

    @NonNull
    public final FrameLayout bottomFrame;

    @Nullable
    public final MedicinesBinding2 rateUsBinding;

    /**
     * detailsList and toolsList are the two RecyclerViews. This class attaches no adapter or
     * layout manager to them; that is left to other code.
     */
    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final RecyclerView toolsList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final ViewStubProxy symptomsStub;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final FrameLayout lowerFrame;

    @Nullable
    public final YesNoDialogBinding2 partnerBinding;

    @NonNull
    public final ViewStubProxy extraStub;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final TextView tvLeftLabel;

    @NonNull
    public final TextView tvRightLabel;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout logHolder;

    @NonNull
    public final View logView;

    public TrackCycleHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardContainer, ViewStubProxy emptyWheelStub, FrameLayout addDataHolder,
        ImageView icon, ViewStubProxy innerWheelStub, ViewStubProxy lateFertileStub,
        ViewStubProxy latePeriodInsightsStub, WelcomeHeaderBinding headerBinding, CardView cardView,
        FrameLayout nativeAdHolder, FrameLayout topFrame, FrameLayout logDetailsHolder,
        FrameLayout middleFrame, FrameLayout dataListHolder, CustomCanvasWheelLayout3 mainWheel,
        FrameLayout mainWheelHolder, MeditateLogBinding sectionBinding, FrameLayout toolsHolder,
        ScrollView parentScrollView, FrameLayout bottomFrame, MedicinesBinding2 rateUsBinding,
        RecyclerView detailsList, RecyclerView toolsList, TextView titleText, FrameLayout footerFrame,
        ViewStubProxy symptomsStub, ShimmerFrameLayout shimmerLayout, FrameLayout lowerFrame,
        YesNoDialogBinding2 partnerBinding, ViewStubProxy extraStub, ConstraintLayout rowLayout,
        TextView tvLeftLabel, TextView tvRightLabel, View divider, ConstraintLayout logHolder,
        View logView) {
      // _localFieldCount tells ViewDataBinding how many observable fields a subclass will
      // register. Field assignment can only follow this call, because super must come first.
      super(_bindingComponent, _root, _localFieldCount);
      this.cardContainer = cardContainer;
      this.emptyWheelStub = emptyWheelStub;
      this.addDataHolder = addDataHolder;
      this.icon = icon;
      this.innerWheelStub = innerWheelStub;
      this.lateFertileStub = lateFertileStub;
      this.latePeriodInsightsStub = latePeriodInsightsStub;
      // Stored as given, so it is null whenever the caller passed null for the included header.
      this.headerBinding = headerBinding;
      this.cardView = cardView;
      this.nativeAdHolder = nativeAdHolder;
      this.topFrame = topFrame;
      this.logDetailsHolder = logDetailsHolder;
      this.middleFrame = middleFrame;
      this.dataListHolder = dataListHolder;
      this.mainWheel = mainWheel;
      this.mainWheelHolder = mainWheelHolder;
      this.sectionBinding = sectionBinding;
      this.toolsHolder = toolsHolder;
      this.parentScrollView = parentScrollView;
      this.bottomFrame = bottomFrame;
      this.rateUsBinding = rateUsBinding;
      this.detailsList = detailsList;
      this.toolsList = toolsList;
      this.titleText = titleText;
      this.footerFrame = footerFrame;
      this.symptomsStub = symptomsStub;
      this.shimmerLayout = shimmerLayout;
      this.lowerFrame = lowerFrame;
      this.partnerBinding = partnerBinding;
      this.extraStub = extraStub;
      this.rowLayout = rowLayout;
      this.tvLeftLabel = tvLeftLabel;
      this.tvRightLabel = tvRightLabel;
      this.divider = divider;
      this.logHolder = logHolder;
      this.logView = logView;
    }
}
