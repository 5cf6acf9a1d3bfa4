package app.chat;

import com.base.architecture.io.ui.activity.chatbot.ChatBotSplashActivity;

/**
 * Generated-injector contract for ChatBotSplashActivity: its Hilt_ base casts the activity component to this type and
 * calls injectChatBotSplashActivity.
 */
public interface ChatBotSplashActivityInjector {
  void injectChatBotSplashActivity(ChatBotSplashActivity activity);
}
