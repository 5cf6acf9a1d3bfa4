package app.chat;

import com.base.architecture.io.ui.activity.chatbot.ChatInfoActivity;

/**
 * Generated-injector contract for ChatInfoActivity: its Hilt_ base casts the activity component to this type and
 * calls injectChatInfoActivity.
 */
public interface ChatInfoActivityInjector {
  void injectChatInfoActivity(ChatInfoActivity activity);
}
