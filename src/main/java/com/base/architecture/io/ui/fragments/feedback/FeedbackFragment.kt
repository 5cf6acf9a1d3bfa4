/*
 * Shows a feedback form where the user picks one of five satisfaction ratings from a horizontal
 * list and answers nine yes/no questions. onViewCreated builds the rating list and wires every
 * control. After that, all changes come from taps. The rating callback writes satisfaction, and
 * each yes/no handler restyles its pair of buttons and writes its own String field. Every answer
 * lives in a String field that starts empty, so an empty value means not answered yet. Both submit
 * controls check only satisfaction. Back, the close icon and a submit with a rating all pop the
 * navigation back stack.
 */
package com.base.architecture.io.ui.fragments.feedback

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeedbackAdapter
import app.databinding.DetailFormBinding
import app.logs.SpacingItemDecoration
import app.logs.disableMultiClick
import app.logs.hide
import app.logs.setSafeOnClickListener
import app.logs.showToastMessage
import app.model.FeedbackModel
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.MainActivity

/**
 * Uses DetailFormBinding through BaseHomeFragment. The binding it exposes is read by
 * setupRecyclerView and setupClickListeners, which are both called from onViewCreated.
 */
class FeedbackFragment : BaseHomeFragment<DetailFormBinding>() {


    /**
     * Layout id handed to BaseHomeFragment for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun getScreenName() = "Feedback Screen"

    /**
     * Kept so onSatisfactionSelected can move the highlight on the same adapter the list shows. It
     * stays null if there was no context during setupRecyclerView; in that case the list has no
     * adapter and no rating can be picked.
     */
    var satisfactionAdapter: FeedbackAdapter? = null

    /**
     * Rating label written only by onSatisfactionSelected: Terrible, Bad, Okay, Good or Amazing.
     * It stays empty until a rating is tapped, and both submit handlers treat empty as not rated.
     */
    var satisfaction = ""
    /**
     * Answers to the nine yes/no questions. Each is written only as "Yes" or "No" by its own pair
     * of handlers, the last tap wins, and an empty string means that question was never answered.
     */
    var whileConceiving = ""
    var userFriendly = ""
    var crashes = ""
    var technicalIssues = ""
    var notifications = ""
    var reminder = ""
    var dataUseful = ""
    var ads = ""
    var predictionCycle = ""


    /**
     * Length in milliseconds of the press animation in animateClick.
     */
    val animationDuration: Long = 300

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).binding.let {
            it.bottomNavBar.hide()
            it.bannerSuperHolder.hide()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start, so system back on this screen always goes through navigateBack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed. A
        // recreated view therefore does not stack duplicate callbacks, and a later screen is not
        // popped by this one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setupRecyclerView()
        setupClickListeners()


    }

    /**
     * Single exit shared by system back, the close icon and both submit controls once a rating
     * exists.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Squeezes the view horizontally to 80% of its width and back. The keyframes 1, 0.8, 1 are
     * spread over animationDuration, so the view always ends at full width.
     */
    fun animateClick(itemView: View) {
        val scaleDown = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 0.8f, 1f)
        scaleDown.duration = animationDuration
        scaleDown.start()
    }

    fun setupRecyclerView() {
        // The adapter is built only when a context is available. Its lambda forwards each tapped
        // item and its index to onSatisfactionSelected.
        val adapter = context?.let { ctx ->
            FeedbackAdapter(ctx) { model, position ->
                onSatisfactionSelected(model, position)
            }
        }

        binding.itemList.apply {
            this.adapter = adapter
            // A horizontal, non-reversed layout lays the five ratings out in one row, from
            // Terrible at the start to Amazing at the end.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Item spacing comes from the _11sdp dimension, which getDimension returns in pixels.
            addItemDecoration(
                SpacingItemDecoration(resources.getDimension(R.dimen._11sdp))
            )
        }

        // Stored after the adapter is attached, so the selection callback talks to the instance
        // that is on screen.
        satisfactionAdapter = adapter

        // List order must match onSatisfactionSelected: index 0 maps to Terrible and index 4 to
        // Amazing. Reordering or adding entries here needs the same change in its when block. Each
        // model carries the unselected icon, the selected icon, the label and the unselected
        // background. The trailing -1 lies outside the positions 0 to 4 that taps produce.
        adapter?.setItems(
            arrayListOf(
                FeedbackModel(
                    R.drawable.feedback_terrible_unselected,
                    R.drawable.feedback_terrible_selected,
                    getStringOrEmpty(R.string.terrible),
                    context?.let { ContextCompat.getDrawable(it, R.drawable.feedbackitem_bg_unselected) }
                ),
                FeedbackModel(
                    R.drawable.feedback_bad_unselected,
                    R.drawable.feedback_bad_selected,
                    getStringOrEmpty(R.string.bad),
                    context?.let { ContextCompat.getDrawable(it, R.drawable.feedbackitem_bg_unselected) }
                ),
                FeedbackModel(
                    R.drawable.feedback_okay_unselected,
                    R.drawable.feedback_okay_selected,
                    getStringOrEmpty(R.string.ok_feedback),
                    context?.let { ContextCompat.getDrawable(it, R.drawable.feedbackitem_bg_unselected) }
                ),
                FeedbackModel(
                    R.drawable.feedback_good_unselected,
                    R.drawable.feedback_good_selected,
                    getStringOrEmpty(R.string.good),
                    context?.let { ContextCompat.getDrawable(it, R.drawable.feedbackitem_bg_unselected) }
                ),
                FeedbackModel(
                    R.drawable.feedback_amazing_unselected,
                    R.drawable.feedback_amazing_selected,
                    getStringOrEmpty(R.string.amazing),
                    context?.let { ContextCompat.getDrawable(it, R.drawable.feedbackitem_bg_unselected) }
                ),
            ),
            -1
        )
    }

    /**
     * Inside binding.apply, this is the binding, which each yes/no handler receives as
     * uiCustomBinding; it is the tapped view. Only the two submit controls use
     * setSafeOnClickListener. The answer buttons take every tap, and repeating a tap on the same
     * answer just reapplies the same styling and value.
     */
    fun setupClickListeners() {
        binding.apply {
            iconImage.setOnClickListener { onCloseClicked(it) }
            whileConceivingBtnYes.setOnClickListener { onWhileConceivingYesClicked(this, it) }
            whileConceivingBtnNo.setOnClickListener { onWhileConceivingNoClicked(this, it) }
            userFriendlyBtnYes.setOnClickListener { onUserFriendlyYesClicked(this, it) }
            userFriendlyBtnNo.setOnClickListener { onUserFriendlyNoClicked(this, it) }
            crashesBtnYes.setOnClickListener { onCrashesYesClicked(this, it) }
            crashesBtnNo.setOnClickListener { onCrashesNoClicked(this, it) }
            technicalIssuesBtnYes.setOnClickListener { onTechnicalIssuesYesClicked(this, it) }
            technicalIssuesBtnNo.setOnClickListener { onTechnicalIssuesNoClicked(this, it) }
            notificationsBtnYes.setOnClickListener { onNotificationsYesClicked(this, it) }
            notificationsBtnNo.setOnClickListener { onNotificationsNoClicked(this, it) }
            reminderBtnYes.setOnClickListener { onReminderYesClicked(this, it) }
            reminderBtnNo.setOnClickListener { onReminderNoClicked(this, it) }
            dataUsefulBtnYes.setOnClickListener { onDataUsefulYesClicked(this, it) }
            dataUsefulBtnNo.setOnClickListener { onDataUsefulNoClicked(this, it) }
            adsBtnYes.setOnClickListener { onAdsYesClicked(this, it) }
            adsBtnNo.setOnClickListener { onAdsNoClicked(this, it) }
            predictionCycleBtnYes.setOnClickListener { onPredictionCycleYesClicked(this, it) }
            predictionCycleBtnNo.setOnClickListener { onPredictionCycleNoClicked(this, it) }
            submitTv.setSafeOnClickListener { onSubmitTextClicked(it) }
            submitSurveyBtn.setSafeOnClickListener { onSubmitSurveyClicked(it) }
        }
    }

    /**
     * The tapped view is ignored; closing here acts exactly like pressing back.
     */
    private fun onCloseClicked(it: View) {
        navigateBack()
    }

    /**
     * Highlights the tapped position in the adapter, then maps it to a label. For example, tapping
     * the third face gives position 2, so satisfaction becomes "Okay". A position outside 0 to 4
     * matches no branch and leaves the previous rating in place.
     */
    private fun onSatisfactionSelected(model: FeedbackModel, position: Int) {
        satisfactionAdapter?.setSelectedPosition(position)
        when (position) {
            0 -> this@FeedbackFragment.satisfaction = "Terrible"
            1 -> this@FeedbackFragment.satisfaction = "Bad"
            2 -> this@FeedbackFragment.satisfaction = "Okay"
            3 -> this@FeedbackFragment.satisfaction = "Good"
            4 -> this@FeedbackFragment.satisfaction = "Amazing"
        }
    }

    /**
     * Yes gets the selected background and white text, and No is reset to the plain background and
     * tv_pink text, so only one button of the pair looks selected. Tapping No afterwards reverses
     * the styling and overwrites crashes with "No".
     */
    private fun onCrashesYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        // context is null once the fragment is detached. In that case the whole block is skipped,
        // and neither the styling nor the crashes field changes.
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.crashesBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.crashesBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.crashesBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.crashesBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.crashes = "Yes"
            animateClick(uiCustomBinding.crashesBtnYes)
        }
    }

    /**
     * Mirror of onCrashesYesClicked: No is highlighted, Yes is reset and crashes becomes "No".
     */
    private fun onCrashesNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.crashesBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.crashesBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.crashesBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.crashesBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.crashes = "No"
            animateClick(uiCustomBinding.crashesBtnNo)
        }
    }

    /**
     * Both buttons are restyled on every tap, so the pair stays consistent whichever one was
     * highlighted before.
     */
    private fun onTechnicalIssuesYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.technicalIssuesBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.technicalIssuesBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.technicalIssuesBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.technicalIssuesBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.technicalIssues = "Yes"
            animateClick(uiCustomBinding.technicalIssuesBtnYes)
        }
    }

    /**
     * The field is written before the animation starts, and the animation runs only on the button
     * just chosen.
     */
    private fun onTechnicalIssuesNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.technicalIssuesBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.technicalIssuesBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.technicalIssuesBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.technicalIssuesBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.technicalIssues = "No"
            animateClick(uiCustomBinding.technicalIssuesBtnNo)
        }
    }

    /**
     * The stored value is the literal "Yes", not the button text, so translated labels do not
     * change what is recorded.
     */
    private fun onNotificationsYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.notificationsBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.notificationsBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.notificationsBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.notificationsBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.notifications = "Yes"
            animateClick(uiCustomBinding.notificationsBtnYes)
        }
    }

    /**
     * Same pattern as the Yes side, with the highlight and the value flipped to "No".
     */
    private fun onNotificationsNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.notificationsBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.notificationsBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.notificationsBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.notificationsBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.notifications = "No"
            animateClick(uiCustomBinding.notificationsBtnNo)
        }
    }

    /**
     * The reminder answer is written only here and in onReminderNoClicked. A sequence of Yes, No,
     * Yes therefore leaves reminder as "Yes" with the Yes button highlighted.
     */
    private fun onReminderYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.reminderBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.reminderBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.reminderBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.reminderBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.reminder = "Yes"
            animateClick(uiCustomBinding.reminderBtnYes)
        }
    }

    /**
     * Resets the Yes button to tv_pink text on the plain background before storing "No".
     */
    private fun onReminderNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.reminderBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.reminderBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.reminderBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.reminderBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.reminder = "No"
            animateClick(uiCustomBinding.reminderBtnNo)
        }
    }

    /**
     * Yes side for the usefulness question; nothing else in this fragment writes dataUseful.
     */
    private fun onDataUsefulYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.dataUsefulBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.dataUsefulBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.dataUsefulBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.dataUsefulBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.dataUseful = "Yes"
            animateClick(uiCustomBinding.dataUsefulBtnYes)
        }
    }

    /**
     * No side for the usefulness question; the styling resources match every other pair, so a
     * change to the look must be repeated in all eighteen handlers.
     */
    private fun onDataUsefulNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.dataUsefulBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.dataUsefulBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.dataUsefulBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.dataUsefulBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.dataUseful = "No"
            animateClick(uiCustomBinding.dataUsefulBtnNo)
        }
    }

    /**
     * Yes side for the ads question. Like every handler here, the View argument is unused, and the
     * button is taken from the binding instead.
     */
    private fun onAdsYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.adsBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.adsBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.adsBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.adsBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.ads = "Yes"
            animateClick(uiCustomBinding.adsBtnYes)
        }
    }

    /**
     * No side for the ads question; it restyles both buttons, stores "No" and animates adsBtnNo.
     */
    private fun onAdsNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.adsBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.adsBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.adsBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.adsBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.ads = "No"
            animateClick(uiCustomBinding.adsBtnNo)
        }
    }

    /**
     * Yes side for the cycle prediction question; the field stays empty until one of its two
     * buttons is tapped.
     */
    private fun onPredictionCycleYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.predictionCycleBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.predictionCycleBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.predictionCycleBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.predictionCycleBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.predictionCycle = "Yes"
            animateClick(uiCustomBinding.predictionCycleBtnYes)
        }
    }

    /**
     * No side for the cycle prediction question, following the same order: highlight, reset the
     * other button, store the value, animate.
     */
    private fun onPredictionCycleNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.predictionCycleBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.predictionCycleBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.predictionCycleBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.predictionCycleBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.predictionCycle = "No"
            animateClick(uiCustomBinding.predictionCycleBtnNo)
        }
    }

    /**
     * Yes side for the conceiving question; this pair is wired first in setupClickListeners, but
     * the handlers do not depend on each other.
     */
    private fun onWhileConceivingYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.whileConceivingBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.whileConceivingBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.whileConceivingBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.whileConceivingBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.whileConceiving = "Yes"
            animateClick(uiCustomBinding.whileConceivingBtnYes)
        }
    }

    /**
     * Writes "No" to whileConceiving and highlights only the No button.
     */
    private fun onWhileConceivingNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.whileConceivingBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.whileConceivingBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.whileConceivingBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.whileConceivingBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.whileConceiving = "No"
            animateClick(uiCustomBinding.whileConceivingBtnNo)
        }
    }

    /**
     * Yes side for the ease-of-use question; the pair shares the two background drawables and the
     * two colors used by every other question.
     */
    private fun onUserFriendlyYesClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.userFriendlyBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.userFriendlyBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.userFriendlyBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.userFriendlyBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.userFriendly = "Yes"
            animateClick(uiCustomBinding.userFriendlyBtnYes)
        }
    }

    /**
     * No side for the ease-of-use question; the last tap decides userFriendly.
     */
    private fun onUserFriendlyNoClicked(uiCustomBinding: DetailFormBinding, it: View) {
        this@FeedbackFragment.context?.let { ctx ->
            uiCustomBinding.userFriendlyBtnNo.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg_selected)
            uiCustomBinding.userFriendlyBtnNo.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            uiCustomBinding.userFriendlyBtnYes.background = ContextCompat.getDrawable(ctx, R.drawable.feedback_questions_new_bg)
            uiCustomBinding.userFriendlyBtnYes.setTextColor(ContextCompat.getColor(ctx, R.color.tv_pink))
            this@FeedbackFragment.userFriendly = "No"
            animateClick(uiCustomBinding.userFriendlyBtnNo)
        }
    }

    /**
     * First disables repeat clicks on the tapped control. It then checks only satisfaction: with
     * no rating, a toast asks for one and the screen stays open. The nine yes/no answers are not
     * required, so any of them may still be empty when the screen closes.
     */
    private fun onSubmitTextClicked(it: View) {
        it.disableMultiClick()
        if (this@FeedbackFragment.satisfaction.isEmpty()) {
            this@FeedbackFragment.context?.let { ctx ->
                ctx.showToastMessage(getStringOrEmpty(R.string.kindly_select_how_satisfied))
            }
        } else {
            // With a rating the feedback is complete and the page closes.
            navigateBack()
        }
    }

    /**
     * Same check and exit as onSubmitTextClicked, wired to submitSurveyBtn, so both submit
     * controls close the screen under identical rules.
     */
    private fun onSubmitSurveyClicked(it: View) {
        it.disableMultiClick()
        if (this@FeedbackFragment.satisfaction.isEmpty()) {
            this@FeedbackFragment.context?.let { ctx ->
                ctx.showToastMessage(getStringOrEmpty(R.string.kindly_select_how_satisfied))
            }
        } else {
            // With a rating the feedback is complete and the page closes.
            navigateBack()
        }
    }
}
