/*
 * Shows a list of FeedbackModel rows, highlighting the one at selectedPosition and animating each
 * row as it binds. setItems replaces the list and the selection. A click only records
 * lastClickedPosition and hands the item and its position to clickCallback. The highlight
 * therefore moves only when the caller then calls setSelectedPosition, whose full rebind makes the
 * clicked row bounce and every other bound row fade to full opacity.
 */
package app.adapters

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedbackTipsBinding
import app.model.FeedbackModel
import com.base.architecture.io.R

class FeedbackAdapter(
    val context: Context,
    private var clickCallback: (FeedbackModel, Int) -> Unit,
) :
    RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {

    private var items: ArrayList<FeedbackModel> = ArrayList()
    /**
     * Starts at 0, so the first row is drawn selected until setItems or setSelectedPosition says
     * otherwise.
     */
    private var selectedPosition = 0
    private val animDuration: Long = 300
    /**
     * The value -1 matches no row, so no row bounces before the first click; it is never reset, so
     * the last clicked row bounces again whenever it is rebound.
     */
    private var lastClickedPosition = -1

    /**
     * Squeezes the view horizontally from full width to 80% and back over animDuration (300 ms);
     * scaleY is left untouched.
     */
    private fun playScaleBounce(view: View) {
        val bounce = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f)
        bounce.duration = animDuration
        bounce.start()
    }

    /**
     * Given only the end value, the animator starts from the view's current alpha, so a view
     * already at 1 shows no visible change.
     */
    private fun playFadeIn(view: View) {
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f)
        fadeIn.duration = animDuration
        fadeIn.start()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both setters rebind every row with notifyDataSetChanged, which lets the highlight and the
     * animations of all rows update together.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<FeedbackModel>, position: Int) {
        this.items = newItems
        this.selectedPosition = position
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: FeedbackTipsBinding = FeedbackTipsBinding.bind(itemView)

        fun bind(item: FeedbackModel) {
            binding.apply {
                feedbackTitle.text = item.feedbackTxt

                if (selectedPosition == absoluteAdapterPosition) {
                    layout.background =
                        ContextCompat.getDrawable(context, R.drawable.feedbackitem_bg_selected)
                    feedbackImage.setImageResource(item.feedbackImgSelected)
                    feedbackTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    layout.background = item.feedbackBg
                    feedbackImage.setImageResource(item.feedbackImgUnselected)
                    feedbackTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_text_color
                        )
                    )
                }

                // ── Animation logic ──
                if (absoluteAdapterPosition == lastClickedPosition) {
                    playScaleBounce(itemView)   // clicked item
                } else {
                    playFadeIn(itemView)        // other items smooth fade
                }

                itemView.setOnClickListener {
                    lastClickedPosition = absoluteAdapterPosition
                    clickCallback.invoke(item, absoluteAdapterPosition)
                }
            }
        }
    }
}
