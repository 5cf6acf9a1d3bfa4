package com.base.architecture.io.ui.fragments.main_fragments

import androidx.fragment.app.Fragment

/**
 * The main screen's home page (navigation_home_cycle).
 */
class TrackCycleHomeFragment : Fragment()
