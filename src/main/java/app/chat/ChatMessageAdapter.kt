/*
 * Renders a list of chat messages in a RecyclerView. Each row holds a bot bubble, a user bubble
 * and a Lottie typing animation, and bind shows only one of them. A BOT message shows the
 * animation while isAnimationShown is set, and otherwise its text with '?' handled by
 * highlightCharacter. Any other sender is drawn as a user bubble. The list is read by position on
 * every bind, so a caller that changes it must notify the adapter.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.logs.highlightCharacter
import com.airbnb.lottie.LottieAnimationView
import com.base.architecture.io.R

class ChatMessageAdapter(
    private val chatMessages: MutableList<ChatMessage>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ChatMessageAdapter.ChatViewHolder>() {

    /**
     * Looks up the five views once per inflated row; the !! makes a layout missing any of these
     * ids fail when the holder is created.
     */
    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botMessageLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.botMessageLayout)!!
        val userMessageLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.userMessageLayout)!!
        val botMessageText: TextView = itemView.findViewById<TextView>(R.id.textViewBotMessage)!!
        val userMessageText: TextView = itemView.findViewById<TextView>(R.id.textViewUserMessage)!!
        val typingAnimation: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.typingAnimation)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_message, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        bind(holder, position)
    }

    private fun bind(holder: ChatViewHolder, position: Int) {
        val message = chatMessages[position]
        if (message.sender == ChatMessage.BOT) {
            if (message.isAnimationShown) {
                // Bot is still "typing": only the animation is shown
                holder.typingAnimation.visibility = View.VISIBLE
                holder.typingAnimation.playAnimation()
                holder.botMessageLayout.visibility = View.GONE
                holder.userMessageLayout.visibility = View.GONE

                // Clears text a recycled holder may still carry from an earlier message.
                holder.botMessageText.text = ""
            } else {
                // Each branch sets the visibility of all three views, because holders are recycled
                // and would otherwise keep a previous row's state, including an animation started
                // by the typing branch.
                holder.typingAnimation.visibility = View.GONE
                holder.typingAnimation.pauseAnimation()
                holder.botMessageLayout.visibility = View.VISIBLE
                holder.userMessageLayout.visibility = View.GONE

                // Passes the content, the character '?', the resolved main_text_color and the
                // context to highlightCharacter, and shows the text it returns.
                holder.botMessageText.text = highlightCharacter(
                    message.content, '?',
                    ContextCompat.getColor(holder.botMessageText.context, R.color.main_text_color),
                    holder.botMessageText.context
                )
            }
        } else {
            // Any sender other than BOT, for example 1, lands here, and isAnimationShown is
            // ignored for it.
            holder.botMessageLayout.visibility = View.GONE
            holder.userMessageLayout.visibility = View.VISIBLE
            holder.userMessageText.text = message.content

            holder.typingAnimation.visibility = View.GONE
            holder.typingAnimation.pauseAnimation()
        }
    }

    override fun getItemCount(): Int = chatMessages.size
}
