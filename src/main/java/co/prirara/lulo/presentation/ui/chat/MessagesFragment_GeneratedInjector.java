/*
 * Declares one method that takes a MessagesFragment for injection.
 */
package co.prirara.lulo.presentation.ui.chat;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
