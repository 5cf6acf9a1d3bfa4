/*
 * Holds one chat entry's text, sender code and typing-placeholder flag.
 */
package app.chat

data class ChatMessage(
    val content: String,
    val sender: Int,
    val isAnimationShown: Boolean = false
) {
    companion object {
        const val BOT = 0
    }
}
