package com.base.architecture.io.ui.fragments.main_fragments

import androidx.fragment.app.Fragment

/**
 * TrackPregnancyHomeFragment as the DI code names it (the fragment component injects nothing into it). Its screen is not
 * part of this program yet, so the class stays abstract until it gets one.
 */
abstract class TrackPregnancyHomeFragment : Fragment()
