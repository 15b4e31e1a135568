/*
 * Declares one method that takes a LuloFirebaseMessagingService for injection.
 */
package co.prirara.lulo.presentation.service;

public interface LuloFirebaseMessagingService_GeneratedInjector {
  void injectLuloFirebaseMessagingService(LuloFirebaseMessagingService luloFirebaseMessagingService);
}
