/*
 * Shows a help screen with a fixed list of seven picture-and-text temperature steps and four
 * sections that expand or collapse from arrow icons. onCreate fills the list first, then wires the
 * click handlers. The adapter field is shared state that setupInstructionList assigns. The back
 * button and the system back key both leave through finishWithAnimation, so both exits use the
 * same fade.
 */
package com.base.architecture.io.ui.activity

import app.adapters.TempInstructionAdapter
import android.os.Bundle
import android.view.View
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.widget.NestedScrollView
import app.databinding.BaseHappensBinding
import app.model.TempInstructionsModel
import app.logs.ViewAnimations

@AndroidEntryPoint
class TemperatureInstructionsActivity :
    Hilt_TemperatureInstructionsActivity<BaseHappensBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_temperature_instructions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupInstructionList must run before anything reads the lateinit adapter, or the read
        // throws UninitializedPropertyAccessException.
        setupInstructionList()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setupInstructionList() {
        // Instruction items are display-only; item clicks do nothing.
        adapter = TempInstructionAdapter(this) { item, position -> }
        // The adapter is attached while still empty, and setItems below fills it.
        binding.list.adapter = adapter

        // Each entry pairs a drawable with a string that getString resolves now, so the text
        // follows the current locale when the screen is created.
        val instructions = arrayOf(
            TempInstructionsModel(R.drawable.temp_inst1, getString(R.string.temp_inst_s1)),
            TempInstructionsModel(R.drawable.temp_inst2, getString(R.string.temp_inst_s2)),
            TempInstructionsModel(R.drawable.temp_inst3, getString(R.string.temp_inst_s3)),
            TempInstructionsModel(R.drawable.temp_inst4, getString(R.string.temp_inst_s4)),
            TempInstructionsModel(R.drawable.temp_inst5, getString(R.string.temp_inst_s5)),
            TempInstructionsModel(R.drawable.temp_inst6, getString(R.string.temp_inst_s6)),
            TempInstructionsModel(R.drawable.temp_inst7, getString(R.string.temp_inst_s7))
        )

        // The spread operator copies the array into a new ArrayList for setItems.
        adapter.setItems(arrayListOf(*instructions))
    }

    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { finishWithAnimation() }

        // VISIBLE counts as expanded, and GONE or INVISIBLE as collapsed. A tap flips the state
        // and swaps the arrow between up and down. expandView casts container's parent to
        // NestedScrollView, so a different parent in the layout fails with ClassCastException on
        // the first expand.
        binding.ivArrow1.setOnClickListener {
            if (binding.llHappens1.visibility == View.VISIBLE) {
                ViewAnimations.collapseView(binding.llHappens1)
                binding.ivArrow1.setImageResource(R.drawable.ic_arrow_down)
            } else {
                ViewAnimations.expandView(binding.llHappens1, binding.container.parent as NestedScrollView)
                binding.ivArrow1.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        // Each arrow is paired with the llHappens view of the same number, and a new section must
        // keep that pairing.
        binding.ivArrow2.setOnClickListener {
            if (binding.llHappens2.visibility == View.VISIBLE) {
                ViewAnimations.collapseView(binding.llHappens2)
                binding.ivArrow2.setImageResource(R.drawable.ic_arrow_down)
            } else {
                ViewAnimations.expandView(binding.llHappens2, binding.container.parent as NestedScrollView)
                binding.ivArrow2.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        binding.ivArrow3.setOnClickListener {
            if (binding.llHappens3.visibility == View.VISIBLE) {
                ViewAnimations.collapseView(binding.llHappens3)
                binding.ivArrow3.setImageResource(R.drawable.ic_arrow_down)
            } else {
                ViewAnimations.expandView(binding.llHappens3, binding.container.parent as NestedScrollView)
                binding.ivArrow3.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        binding.ivArrow4.setOnClickListener {
            if (binding.llHappens4.visibility == View.VISIBLE) {
                ViewAnimations.collapseView(binding.llHappens4)
                binding.ivArrow4.setImageResource(R.drawable.ic_arrow_down)
            } else {
                ViewAnimations.expandView(binding.llHappens4, binding.container.parent as NestedScrollView)
                binding.ivArrow4.setImageResource(R.drawable.ic_arrow_up)
            }
        }
    }

    /**
     * Routes the system back key through the same exit as btnBack.
     */
    override fun onBackPressed() {
        finishWithAnimation()
    }

    private fun finishWithAnimation() {
        finish()
        // Called right after finish() so the closing transition uses the fade animations.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
    }

    lateinit var adapter: TempInstructionAdapter
}
