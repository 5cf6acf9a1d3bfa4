/*
 * Shows a weight statistics screen. On setup it asks the repository to load weights, then draws
 * whatever state the repository's LiveData reports: a success state with entries, an in-progress
 * placeholder, or a no-data state for any other status. On success it fills the latest weight, the
 * list adapter, the graph adapter and ten value labels, and computes a BMI from the stored height.
 * The kg/lb tabs write the unit to preferences, pass it to the list adapter and a view model, and
 * redraw from the repository's current entries without waiting for LiveData.
 */
package com.base.architecture.io.ui.fragments.main_fragments.weight_fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapters.WeightAdapter
import app.adapters.WeightGraphAdapter
import app.databinding.WeightDataBindingBase
import app.dialog.ValuePickerDialog
import app.entities.WeightEntity
import app.logs.hide
import app.logs.hideInvisible
import app.logs.logMessage
import app.logs.setTextColorRes
import app.logs.setTrackingMode
import app.logs.show
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.MainActivity
import app.enums.Goal
import java.util.Locale

class WeightFragment : BaseHomeFragment<WeightDataBindingBase>()
{
    /**
     * Both adapters stay null if there is no context at setup; every later use goes through a safe
     * call, so drawing then skips the list and graph.
     */
    private var weightAdapter: WeightAdapter? = null
    private var graphAdapter: WeightGraphAdapter? = null

    // ==========================
    // LIFECYCLE
    // ==========================

    override fun onResume() {
        super.onResume()

        // Only a MainActivity host gets its bottom bar and banner hidden; nothing in this fragment
        // shows them again.
        if (activity is MainActivity) {
            (activity as MainActivity).binding.apply {
                bottomNavBar.hide()
                bannerSuperHolder.hide()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_weight

    override fun getScreenName(): String = "Weight Stats Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        setupWeightAdapter()
        setupGraphAdapter()
        observeLiveData()

        // The system back press and btnBack both go through navigateBack, so both follow the same
        // pop-or-finish rule.
        registerBackPressCallback { navigateBack() }
    }

    // ==========================
    // OBSERVERS
    // ==========================

    private fun observeLiveData() {
        // Each emission syncs the unit first, so the view model gets the preferred unit before the
        // state is drawn.
        repository.weightLiveData.observe(viewLifecycleOwner) {
            syncUnit()

            // An unchecked cast of the pair's first item, the list; the second is the status. Any
            // other runtime type throws ClassCastException here.
            showWeightState(
                it.first as ArrayList<WeightEntity>,
                it.second
            )
        }

        // Any value other than "lb" highlights the kg tab, so a missing or unexpected unit looks
        // like kg.
        chatViewModel.spanLiveData.observe(viewLifecycleOwner) { unit ->
            binding.apply {
                if (unit == "lb") {
                    tvKg.setBackgroundResource(0)
                    tvLb.setBackgroundResource(R.drawable.tab_item_background)

                    tvKg.setTextColorRes(context, R.color.main_text_color)
                    tvLb.setTextColorRes(context, R.color.white)
                } else {
                    tvLb.setBackgroundResource(0)
                    tvKg.setBackgroundResource(R.drawable.tab_item_background)

                    tvLb.setTextColorRes(context, R.color.main_text_color)
                    tvKg.setTextColorRes(context, R.color.white)
                }
            }
        }
    }

    private fun syncUnit() {
        // A missing preference manager falls back to "kg", the same default the adapters and graph
        // use.
        val unit = preferenceManager?.getWeightUnit() ?: "kg"
        chatViewModel.setWeightUnit(unit)
    }

    // ==========================
    // NAVIGATION
    // ==========================

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, so the activity is finished and
        // back still leaves the screen.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    // ==========================
    // UI STATE HANDLING
    // ==========================

    fun showWeightState(weightList: ArrayList<WeightEntity>, status: String) {

        // The status strings drive the layout: "weightSuccess" shows data, "weightInProgress"
        // shows a placeholder, and anything else, including "weightEmpty" from the unit tabs,
        // shows the empty state.
        when (status) {

            "weightSuccess" -> {
                // The list runs oldest first (for the graph), so the latest entry is the last. This
                // branch needs a non-empty list, and the unit toggles only pass "weightSuccess"
                // when the list size is above zero.
                showLastWeight(weightList.last())
                binding.tvNoData.hide()
                binding.ivEditWeight.show()
                binding.ivNoData.hide()
                binding.rvWeight.show()
                bindGraph(weightList)
                weightAdapter?.setItems(weightList)

                // Without a preference manager the height is 0, which takes the reset path below.
                val height = preferenceManager?.getSaveHeight() ?: 0f

                // The negated check also catches NaN. Returning here skips the edit-icon image
                // choice and the BMI, so the icon keeps its current image.
                if (!(height > 0f)) {
                    resetBmi()
                    return
                }

                if (modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
                    binding.ivEditWeight.setImageResource(R.drawable.ic_edit_log_pr)
                } else {
                    binding.ivEditWeight.setImageResource(R.drawable.ic_edit_log)
                }

                val latestWeight = weightList.last()
                val weight = if (preferenceManager?.getWeightUnit() == "lb") {
                    latestWeight.weightInLbResolved
                } else {
                    latestWeight.weight
                }

                val bmi = calculateBmi(height, latestWeight.weight)

                // Locale.ENGLISH keeps a dot as the decimal separator on every device, so a BMI of
                // 24.908 shows as "24.91".
                binding.tvBmi.text = String.format(Locale.ENGLISH, "%.2f", bmi)

                // The BMI is shifted down by 11 and clamped to 0..20. For example, 24.91 becomes
                // 13.91 and then progress 13 through toInt truncation, 9 becomes 0, and 35 becomes
                // 20.
                val bmiProgress = (((bmi - 11).coerceAtLeast(0f)).coerceAtMost(20f))

                binding.bmiProgress.apply {
                    // Consume all touch events to prevent seek by touch
                    setOnTouchListener { _, _ -> true }
                    show()
                    progress = bmiProgress.toInt()
                }
            }

            "weightInProgress" -> {
                // The edit icon stays visible here so a height can still be entered while data is
                // loading.
                binding.tvNoData.show()
                binding.ivNoData.show()
                binding.rvWeight.hide()
                binding.ivEditWeight.show()

                resetBmiState()
                showChartPlaceholder()
            }

            else -> {
                binding.tvNoData.show()
                binding.ivNoData.show()
                binding.rvWeight.hide()
                // Unlike the in-progress state, the empty state hides the edit icon, so height
                // can't be set without entries.
                binding.ivEditWeight.hide()

                resetBmi()
                showNoDataState()
            }
        }
    }

    /**
     * The height is read as feet: feet × 12 gives inches, × 2.54 gives cm, and ÷ 100 gives metres.
     * For example, 5.5 ft gives 66 in, 167.64 cm and 1.6764 m, so 70 / 2.8103 ≈ 24.91. A zero
     * height would divide by zero, which the caller avoids with its height > 0 check.
     */
    fun calculateBmi(height: Float, weight: Float): Float {
        val heightInMeters = height * 12 * 2.54f / 100
        return weight / (heightInMeters * heightInMeters)
    }

    /**
     * This bare unit text is shown alone in the placeholder and empty states, while getUnitLabel
     * is appended after a number in showLastWeight.
     */
    fun getUnitValueLabel(): String {
        return if (preferenceManager?.getWeightUnit() == "lb") {
            getStringOrEmpty(R.string.lb2)
        } else {
            getStringOrEmpty(R.string.kg2)
        }
    }

    fun getUnitLabel(): String {
        return if (preferenceManager?.getWeightUnit() == "lb") {
            getStringOrEmpty(R.string.lb)
        } else {
            getStringOrEmpty(R.string.kg)
        }
    }

    // ==========================
    // CHART / STATE VIEWS
    // ==========================

    fun showChartPlaceholder() {
        // The image is chosen by goal but dummyGraph is hidden below, so the image only appears
        // once showNoDataState shows the view.
        binding.apply {
            if (modeViewModel.selectedGoal == Goal.TRACK_CYCLE) {
                dummyGraph.setImageResource(R.drawable.dummy_graph)
            } else {
                dummyGraph.setImageResource(R.drawable.dummy_weight_graph_pr)
            }

            tvWeightValue.text = getUnitValueLabel()

            ivProgress.show()
            dummyGraph.hide()
            tvWeightValue.show()
            tvSubtitle.show()
            rvWeightGraph.hide()
            tvLayout.show()
        }
    }

    /**
     * This is the mirror of showChartPlaceholder: it shows the dummy graph and hides the progress
     * indicator, value, subtitle, graph list and label layout.
     */
    fun showNoDataState() {
        binding.apply {
            logMessage("flow22", 22)

            if (modeViewModel.selectedGoal == Goal.TRACK_CYCLE) {
                dummyGraph.setImageResource(R.drawable.dummy_graph)
            } else {
                dummyGraph.setImageResource(R.drawable.dummy_weight_graph_pr)
            }

            tvWeightValue.text = getUnitValueLabel()

            dummyGraph.show()
            ivProgress.hide()
            tvWeightValue.hide()
            tvSubtitle.hide()
            rvWeightGraph.hide()
            tvLayout.hide()
        }
    }

    fun showLastWeight(lastWeight: WeightEntity) {
        binding.apply {
            val weight = if (preferenceManager?.getWeightUnit() == "lb") {
                lastWeight.weightInLbResolved
            } else {
                lastWeight.weight
            }

            // toInt truncates rather than rounds, so 72.8 kg shows as "72 kg".
            tvWeightValue.text =
                "${weight.toInt()} ${getUnitLabel()}"

            dummyGraph.hide()
            ivProgress.hide()
            ivProgress.hide()
            tvWeightValue.show()
            tvSubtitle.show()
            rvWeightGraph.show()
            tvLayout.show()
        }
    }

    fun resetBmi() {
        binding.apply {
            tvBmi.text = getStringOrEmpty(R.string.bmi_value)
            bmiProgress.hideInvisible()
        }
    }

    /**
     * This has the same body as resetBmi, and the in-progress branch calls it.
     */
    fun resetBmiState() {
        binding.apply {
            tvBmi.text = getStringOrEmpty(R.string.bmi_value)
            bmiProgress.hideInvisible()
        }
    }

    // ==========================
    // CLICK LISTENERS
    // ==========================

    private fun setClickListeners() {
        binding.apply {
            btnAddWeight.setOnClickListener {
                findNavController().navigate(
                    R.id.action_nav_weight_to_add_weight
                )
            }
            btnBack.setOnClickListener { navigateBack() }
            tvKg.setOnClickListener {
                // The guard skips the work when kg is already stored. The status is chosen from
                // the entry count, so an empty list never reaches the branch that calls last().
                if (preferenceManager?.getWeightUnit() != "kg") {
                    preferenceManager?.setWeightUnit("kg")
                    weightAdapter?.setWeightUnit("kg")
                    // The sync runs after the preference write, so the view model receives the
                    // newly chosen unit.
                    syncUnit()
                    showWeightState(
                        repository.getEntryList(),
                        if (repository.getEntryList().size > 0) "weightSuccess" else "weightEmpty"
                    )
                }
            }
            tvLb.setOnClickListener {
                if (preferenceManager?.getWeightUnit() != "lb") {
                    preferenceManager?.setWeightUnit("lb")
                    weightAdapter?.setWeightUnit("lb")
                    syncUnit()
                    showWeightState(
                        repository.getEntryList(),
                        if (repository.getEntryList().size > 0) "weightSuccess" else "weightEmpty"
                    )
                }
            }
            // The picked value is stored as the height, and the weights are reloaded so the screen
            // can redraw and the BMI is computed with the new height.
            ivEditWeight.setOnClickListener {
                context?.let {
                    ValuePickerDialog(it).apply {
                        setOnValueSelectedListener { value ->
                            preferenceManager?.setSaveHeight(value)
                            repository.reloadWeights()
                        }
                        setTrackingMode(modeViewModel.selectedGoal)
                    }.show()
                }
            }
        }
    }

    // ==========================
    // ADAPTERS
    // ==========================

    fun setupWeightAdapter() {

        // The adapter starts in the stored unit. Later changes reach it only through setWeightUnit
        // in the tab listeners.
        context?.let {
            weightAdapter = WeightAdapter(
                context = it,
                weightUnit = preferenceManager?.getWeightUnit() ?: "kg",
                clickCallback = { weightEntity, _ ->
                    // item clicks do nothing
                }
            )

            binding.rvWeight.adapter = weightAdapter
        }
        // The placeholder is shown before the reload request, so the screen looks like it is
        // loading until the observer draws the result.
        showChartPlaceholder()
        repository.reloadWeights()
    }

    // ==========================
    // GRAPH SETUP
    // ==========================

    fun setupGraphAdapter() {

        // The graph adapter also takes the unit at creation, but bindGraph passes the current unit
        // again on every update.
        context?.let {
            graphAdapter = WeightGraphAdapter(
                context = it,
                weightUnit = preferenceManager?.getWeightUnit() ?: "kg",
                clickCallback = { item, _ ->
                    // item clicks do nothing
                }
            )

            binding.rvWeightGraph.adapter = graphAdapter
        }
    }

    /**
     * Fills the value labels and the graph with the weights in the current user unit (kg or lb).
     */
    fun bindGraph(weightList: ArrayList<WeightEntity>) {
        // A local copy is captured by the callback below, which uses it for all label and graph
        // updates.
        val binding = binding

        val unit = preferenceManager?.getWeightUnit() ?: "kg"

        // The repository turns the entries into values in the given unit and hands them to this
        // callback, which fills the labels and the graph.
        repository.prepareWeightList(weightList, unit) { values ->

            val tvList = arrayListOf(
                binding.tvValue1, binding.tvValue2, binding.tvValue3,
                binding.tvValue4, binding.tvValue5, binding.tvValue6,
                binding.tvValue7, binding.tvValue8, binding.tvValue9,
                binding.tvValue10
            )

            // WEIGHT VALUE LABELS
            for (i in 0 until minOf(tvList.size, values.size)) {
                // This uses the default locale, so unlike the BMI text the decimal separator can
                // be a comma on some devices.
                tvList[i].text = "%.1f".format(values[i])
            }

            // graph update
            @Suppress("UNCHECKED_CAST")
            graphAdapter?.setData(
                weightList,
                values as ArrayList<Number>,
                preferenceManager?.getWeightUnit() ?: "kg"
            )
        }
    }
}
