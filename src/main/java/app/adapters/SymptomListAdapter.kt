/*
 * Lists symptom cards with a title, an optional subtitle and an icon placed on the side that
 * matches the layout direction. Rows whose details are non-empty show a read-more label and arrow,
 * and report taps to the callback with the item and its position. Other rows show neither and
 * ignore taps. The owner replaces the whole list through setItems, which redraws every row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReadMoreBinding
import app.logs.hide
import app.logs.show
import model.MoodCard
import app.symptoms2.DynamicFeatureUtils
import com.base.architecture.io.R

class SymptomListAdapter(
    private val context: Context,
    private val callback: (MoodCard, Int) -> Unit,
) : RecyclerView.Adapter<SymptomListAdapter.SymptomViewHolder>() {

    inner class SymptomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ReadMoreBinding = ReadMoreBinding.bind(itemView)

        fun bind(data: MoodCard) {

            binding.apply {

                titleLabel.text = data.title
                subtitleLabel.text = data.subtitle


                // In right-to-left layouts the icon goes on the right and the left icon is hidden;
                // otherwise it is the reverse. Both icons are set each time because a recycled
                // view keeps its old visibility.
                if (DynamicFeatureUtils.isRtl(context)) {
                    binding.rightIcon.show()
                    binding.leftIcon.hide()
                    // A card titled exactly "Discharge" gets a fixed drawable instead of its
                    // imageRes. The match is case-sensitive, so "discharge" uses imageRes.
                    if (data.title == "Discharge") {
                        binding.rightIcon.setImageResource(R.drawable.vaginal_dis_allgood)

                    } else {
                        binding.rightIcon.setImageResource(data.imageRes)
                    }

                } else {
                    if (data.title == "Discharge") {
                        binding.leftIcon.setImageResource(R.drawable.vaginal_dis_allgood)
                    } else {
                        binding.leftIcon.setImageResource(data.imageRes)
                    }

                    binding.rightIcon.hide()
                    binding.leftIcon.show()


                }


                // An empty subtitle hides the label rather than leaving a blank line.
                if (data.subtitle.isEmpty()) subtitleLabel.hide()
                else {
                    subtitleLabel.show()
                    subtitleLabel.text = data.subtitle
                }

                if (data.details.isNotEmpty()) {
                    ivArrow.show()
                    readMore.show()

                    itemView.setOnClickListener {
                        callback.invoke(
                            data, absoluteAdapterPosition
                        )
                    }
                } else {
                    readMore.hide()
                    ivArrow.hide()
                    // The listener is cleared so a recycled view that last held a card with
                    // details stops reporting taps.
                    itemView.setOnClickListener(null)
                }


            }
        }
    }

    private var items = ArrayList<MoodCard>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomListAdapter.SymptomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inner_item_symptoms_v44, parent, false)
        return SymptomViewHolder(view)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(
        holder: SymptomViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<MoodCard>) {
        // Keeps the caller's list object as the backing list; getItemCount and bindItem read it
        // directly.
        items = newItems
        notifyDataSetChanged()
    }
}
