/*
 * Shows one row per day of mood data: the short weekday name in the default locale, and either a
 * mood icon with its localized title or a two-line "no record" placeholder. The background shape
 * is tinted from moodColorCode. updateItems replaces the list and redraws all rows. Clicks forward
 * the item and its bound position to clickCallback.
 */
package app.adapters

import android.annotation.SuppressLint
import org.threeten.bp.format.TextStyle
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoodItemBinding
import app.logs.invisible
import app.logs.logMessage
import app.logs.setTextColorRes
import app.logs.show
import app.model.MoodsGraphModel
import app.enums.Mood
import com.base.architecture.io.R
import java.util.Locale

class MoodAdapter(var context: Context, var clickCallback: (MoodsGraphModel, Int) -> Unit) :
    RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {
    /**
     * Public and reassigned wholesale by updateItems; the list is stored as passed.
     */
    var items: ArrayList<MoodsGraphModel> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(itemList: ArrayList<MoodsGraphModel>) {
        this.items = itemList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {

        return MoodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_mood_rv,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        holder.bind(items[position], context, clickCallback, position, itemCount)
    }

    class MoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MoodItemBinding.bind(itemView)

        fun bind(
            item: MoodsGraphModel,
            context: Context,
            clickCallback: (MoodsGraphModel, Int) -> Unit,
            position: Int,
            count: Int,
        ) {
            // Example: a date falling on a Monday in an English default locale shows "Mon".
            binding.tvDay1.text = item.moodDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

            var moodName: String? = null

            // moodName stays null when selectedMood is null, which routes the text assignment
            // below into the placeholder branch.
            item.selectedMood?.let {
                // Unknown mood names fall back to the neutral mood
                moodName = (try {
                    // valueOf needs an exact, case-sensitive match to a constant name; anything
                    // else throws and is caught.
                    Mood.valueOf(it.moodName)
                } catch (e: Exception) {
                    Mood.NEUTRAL
                }).titleRes.let { mood ->
                    context.getString(mood)
                }
                binding.ivMood.setBackgroundResource(item.moodIcon)
                binding.ivMood.show()
                // These three settings undo the placeholder branch's two-line, unselected state on
                // recycled rows.
                binding.tvMood1.isSingleLine = true
                binding.tvMood1.setLines(1)
                binding.tvMood1.isSelected = true
               binding.tvMood1.setTextColorRes( context,R.color.main_text_color)
            }

            // The elvis run block both styles the empty state and supplies its text, so the
            // placeholder styling applies only when no mood was recorded.
            binding.tvMood1.text =
                moodName
                    ?: run {
                        binding.ivMood.invisible()
                        // Fixed color for the placeholder text, replacing main_text_color set in
                        // the mood branch.
                        binding.tvMood1.setTextColor(Color.parseColor("#40000000"))
                        binding.tvMood1.isSingleLine = false
                        binding.tvMood1.setLines(2)
                        binding.tvMood1.isSelected = false
                        context.getString(R.string.no_record)
                    }


            itemView.setOnClickListener {
                clickCallback(item, position)
            }

            // mutate() gives this row its own drawable state, so setting the color does not leak
            // into other rows that share the background resource. A non-GradientDrawable
            // background or a malformed color code throws, and the exception is logged. In that
            // case the previous color stays.
            try {
                (binding.bgMood.background.mutate() as GradientDrawable).setColor(Color.parseColor(item.moodColorCode))
                logMessage(item.moodColorCode, 281)
            } catch (e: Exception) {
                logMessage(e.toString(), 282)
            }


        }
    }
}
