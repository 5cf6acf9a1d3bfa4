/*
 * Renders a list of TipLine entries. It picks a layout for each line from the line's type and the
 * mode given at construction, then fills that layout with the line's text. getItemViewType returns
 * the layout resource id, onCreateViewHolder inflates it, and bind switches on the same type to
 * choose the matching binding class, so the two switches must stay in step. Bullet and tick
 * markers swap to mirrored views in right-to-left layouts. setItems replaces the list and redraws
 * every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BulletListItemBinding
import app.databinding.DividerDescriptionBinding
import app.databinding.TickItemBinding
import app.databinding.TitleBinding2
import model.TipLine
import app.logs.hide
import app.logs.show
import app.symptoms2.isRtl
import com.base.architecture.io.R
import java.util.ArrayList

// Line types: 1 = heading, 2 = plain text, 3 = bullet.
// Mode 3 shows symptom headings, mode 2 marks headings with a cross instead of a tick.
class WhatToDoAdapter2(
    private val context: Context,
    private val mode: Int,
    private var itemList: ArrayList<TipLine>,
) : RecyclerView.Adapter<WhatToDoAdapter2.WhatToDoViewHolder>() {

    private fun bindItem(holder: WhatToDoViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatToDoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WhatToDoViewHolder(view)
    }

    fun setItems(exercisesList: ArrayList<TipLine>) {
        this.itemList = exercisesList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns a layout id as the view type. Type 2 and every value other than 1 and 3 get the
     * plain text layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].getType()) {
            1 -> {
                // Only mode 3 uses the symptom heading layout; every other mode, 2 included, uses
                // the tick heading.
                if (mode == 3) {
                    R.layout.item_symptoms_heading
                } else {
                    R.layout.item_what_to_do_heading
                }
            }

            3 -> {
                R.layout.item_wtd_bullet
            }

            else -> {
                R.layout.item_wtd_text
            }
        }
    }

    override fun onBindViewHolder(holder: WhatToDoViewHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class WhatToDoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each branch binds the class that matches the layout chosen in getItemViewType for the
         * same type and mode. A generated binding's bind throws when the views it expects are
         * missing, so the two must agree.
         */
        fun bind(item: TipLine) {
            // A type other than 1, 2 or 3 matches no branch here, so its text layout is inflated
            // but nothing in it is set.
            when (item.getType()) {
                1 -> {
                    if (mode == 3) {
                        val binding = TitleBinding2.bind(itemView)
                        binding.tvTitle.text = item.getText()
                    } else {
                        val binding = TickItemBinding.bind(itemView)
                        // In right-to-left layouts only the mirrored tick is visible.
                        if (context.isRtl()) {
                            binding.ivTick.hide()
                            binding.ivTickRtl.show()
                        } else {
                            binding.ivTick.show()
                            binding.ivTickRtl.hide()
                        }
                        binding.tvTitle.text = item.getText()

                        if (mode == 2) {
                            // The image is set on ivTick only; ivTickRtl, which is shown instead
                            // in right-to-left layouts, keeps whatever image its layout gives it.
                            binding.ivTick.setImageResource(R.drawable.ic_cross_wta)
                        } else {
                            binding.ivTick.setImageResource(R.drawable.ic_tick_wtd)
                        }
                    }
                }

                3 -> {
                    val binding = BulletListItemBinding.bind(itemView)
                    if (context.isRtl()) {
                        binding.apply {
                            vBullet.hide()
                            vBulletRtl.show()
                        }
                    } else {
                        binding.apply {
                            vBullet.show()
                            vBulletRtl.hide()
                        }
                    }
                    binding.apply {
                        tvDesc.text = item.getText()

                        // Toggled on every bind, so a recycled row does not keep a divider it
                        // showed for an earlier line.
                        if (item.hasDivider()) {
                            eView.show()
                        } else {
                            eView.hide()
                        }
                    }
                }

                2 -> {
                    val binding = DividerDescriptionBinding.bind(itemView)
                    binding.descriptionText.text = item.getText()

                    // The same rule as for bullets: the divider follows hasDivider each time the
                    // row is bound.
                    if (item.hasDivider()) {
                        binding.eView.show()
                    } else {
                        binding.eView.hide()
                    }
                }
            }

        }
    }
}
