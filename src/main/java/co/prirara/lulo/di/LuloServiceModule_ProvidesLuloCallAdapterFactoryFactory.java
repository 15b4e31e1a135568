/*
 * Supplies the LuloCallAdapterFactory by calling LuloServiceModule.providesLuloCallAdapterFactory,
 * which takes no dependencies. The result is one of the inputs that
 * LuloServiceModule_ProvidesRetrofitFactory combines into Retrofit.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.api.LuloCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory implements Factory<LuloCallAdapterFactory> {
  private final LuloServiceModule module;

  public LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory(LuloServiceModule module) {
    this.module = module;
  }

  @Override
  public LuloCallAdapterFactory get() {
    // Each get calls the module again; no instance is stored in this factory.
    return providesLuloCallAdapterFactory(module);
  }

  public static LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory create(
      LuloServiceModule module) {
    return new LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory(module);
  }

  public static LuloCallAdapterFactory providesLuloCallAdapterFactory(LuloServiceModule instance) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLuloCallAdapterFactory());
  }
}
