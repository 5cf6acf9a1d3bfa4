package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CourseDetailAdapter
import app.databinding.CoursesDetailBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A course's detail page: the course chosen on the courses list (TrackerState.selectedCourse, set through
 * CycleViewModel.selectCourse before this opens) shown as its hero image, title and lines (CourseDetailAdapter).
 * With no course chosen there is nothing to show, so the page closes.
 */
@AndroidEntryPoint
class CoursesDetailActivity : Hilt_CoursesDetailActivity<CoursesDetailBinding>() {

    private val viewModel: app.cycle2.CycleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_courses_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val course = viewModel.getSelectedCourse() ?: return finish()
        binding.heroImage.setImageResource(course.heroImage)
        binding.titleText.text = getString(course.titleRes)
        // The lines are display-only; a tap on one does nothing.
        val adapter = CourseDetailAdapter(this) { _, _ -> }
        binding.rvCourseDetail.layoutManager = LinearLayoutManager(this)
        binding.rvCourseDetail.adapter = adapter
        adapter.setItems(course.articlesItems)
        binding.btnBack.setOnClickListener { finish() }
    }
}
