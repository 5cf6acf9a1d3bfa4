package app.chat;

import com.base.architecture.io.ui.activity.chatbot.ChatActivity;

/**
 * Generated-injector contract for ChatActivity: its Hilt_ base casts the activity component to this type and
 * calls injectChatActivity.
 */
public interface ChatActivityInjector {
  void injectChatActivity(ChatActivity activity);
}
