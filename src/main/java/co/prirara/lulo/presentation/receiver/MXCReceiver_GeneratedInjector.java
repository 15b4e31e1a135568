package co.prirara.lulo.presentation.receiver;

/**
 * Entry point the generated component implements so the receiver can have its fields injected.
 */
public interface MXCReceiver_GeneratedInjector {
  void injectMXCReceiver(MXCReceiver mXCReceiver);
}
