/*
 * Supplies the LuloGraphQLCallAdapterFactory by calling
 * LuloServiceModule.providesLuloGraphQLCallAdapterFactory, which needs no dependencies. The
 * Retrofit factory takes this alongside the plain call adapter, so both adapter kinds reach the
 * same Retrofit build.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.api.LuloGraphQLCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory implements Factory<LuloGraphQLCallAdapterFactory> {
  private final LuloServiceModule module;

  public LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory(LuloServiceModule module) {
    this.module = module;
  }

  @Override
  public LuloGraphQLCallAdapterFactory get() {
    // The module is invoked again on every call, since this factory keeps no result.
    return providesLuloGraphQLCallAdapterFactory(module);
  }

  public static LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory create(
      LuloServiceModule module) {
    return new LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory(module);
  }

  public static LuloGraphQLCallAdapterFactory providesLuloGraphQLCallAdapterFactory(
      LuloServiceModule instance) {
    // Throws if the module returns null, so the Retrofit build never gets a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesLuloGraphQLCallAdapterFactory());
  }
}
