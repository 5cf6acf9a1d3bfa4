package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.logs.hide
import app.logs.show
import app.model.TitledIconModel
import com.base.architecture.io.R

class PredefinedAnswerAdapter(
    predefinedAnswers: List<TitledIconModel>,
    private val onItemClickListener: (String, Int) -> Unit
) : RecyclerView.Adapter<PredefinedAnswerAdapter.AnswerViewHolder>() {

    private var answers: List<TitledIconModel> = predefinedAnswers

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val answerText: TextView = itemView.findViewById<TextView>(R.id.answer_text)!!
        val answerImage: ImageView = itemView.findViewById<ImageView>(R.id.answer_img)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_predefined_answer, parent, false)
        return AnswerViewHolder(view)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        bindAnswer(holder, position)
    }

    private fun bindAnswer(holder: AnswerViewHolder, position: Int) {
        // Looks up the current list each bind, so after setAnswers rows show the new data.
        val answer = answers[position]
        holder.answerText.text = answer.title

        val slideAnimation = AnimationUtils.loadAnimation(
            holder.itemView.context, R.anim.slide_from_top
        )

        // Runs on every bind, so rows slide in again after scrolling back or after setAnswers.
        holder.itemView.startAnimation(slideAnimation)

        // Both branches set visibility, so a recycled row that had an icon hides it for an answer
        // with none.
        if (answer.endIcon == null) {
            holder.answerImage.hide()
        } else {
            holder.answerImage.show()
            holder.answerImage.setImageResource(answer.endIcon)
        }

        // The listener is reset on each bind, so a recycled view reports the answer now shown in
        // it.
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(answer.title, answer.count)
        }
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    /**
     * Swaps in the whole list and redraws every row, which replays the slide-in animation on all
     * visible rows.
     */
    fun setAnswers(answers: List<TitledIconModel>) {
        this.answers = answers
        notifyDataSetChanged()
    }
}
