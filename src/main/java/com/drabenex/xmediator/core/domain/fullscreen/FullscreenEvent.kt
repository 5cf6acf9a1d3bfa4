package com.drabenex.xmediator.core.domain.fullscreen

/** What happened to a fullscreen ad while it is shown. */
enum class FullscreenEvent { Show, ShowFailed, Dismiss, AdReload, ShowImpression, ShowClick }
