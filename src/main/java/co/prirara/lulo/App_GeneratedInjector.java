package co.prirara.lulo;

/**
 * Entry point the generated singleton component implements so the application can have its fields
 * injected.
 */
public interface App_GeneratedInjector {
  /**
   * Takes the existing App instance, so injection fills fields on that object rather than creating
   * one.
   */
  void injectApp(App app);
}
