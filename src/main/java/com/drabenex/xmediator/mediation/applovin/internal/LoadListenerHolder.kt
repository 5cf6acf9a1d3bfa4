package com.drabenex.xmediator.mediation.applovin.internal

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

/** The adapter whose loadListener hears the load results of a MAX ad built for it (AppLovinAppOpenAdapter.initAd). */
internal class LoadListenerHolder(val adapter: Loadable)
