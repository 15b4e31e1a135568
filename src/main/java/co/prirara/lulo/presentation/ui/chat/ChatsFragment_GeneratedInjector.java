/*
 * Declares one method that takes a ChatsFragment for injection.
 */
package co.prirara.lulo.presentation.ui.chat;

public interface ChatsFragment_GeneratedInjector {
  void injectChatsFragment(ChatsFragment chatsFragment);
}
