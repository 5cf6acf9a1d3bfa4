package com.base.architecture.io.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.InsightsCoursesAdapter
import app.databinding.HomeBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The insights page the home's Tips entry opens (BaseHomeFragment.openInsights): the courses list
 * (TrackerState.courses through CycleViewModel.getCourses, one InsightsCoursesAdapter row each); a tap on a row
 * chooses that course (CycleViewModel.selectCourse) and opens its detail page, CoursesDetailActivity. The page's
 * other sections have no data in this program yet and stay as the layout has them (hidden).
 */
@AndroidEntryPoint
class InsightsActivityNew : Hilt_InsightsActivityNew<HomeBinding>() {

    private val viewModel: app.cycle2.CycleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_insights_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = InsightsCoursesAdapter(this) { course, _ ->
            viewModel.selectCourse(course)
            startActivity(Intent(this, CoursesDetailActivity::class.java))
        }
        binding.rvCourses.layoutManager = LinearLayoutManager(this)
        binding.rvCourses.adapter = adapter
        adapter.setItems(viewModel.getCourses())
    }
}
