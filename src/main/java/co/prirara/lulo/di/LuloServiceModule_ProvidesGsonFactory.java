/*
 * Supplies Gson to the Dagger graph by calling LuloServiceModule.providesGson on each get. It
 * needs no other dependency. Its output reaches the converter factory through a Provider.
 */
package co.prirara.lulo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesGsonFactory implements Factory<Gson> {
  private final LuloServiceModule module;

  public LuloServiceModule_ProvidesGsonFactory(LuloServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static LuloServiceModule_ProvidesGsonFactory create(LuloServiceModule module) {
    return new LuloServiceModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(LuloServiceModule instance) {
    // Throws instead of returning null if the module produces no Gson instance.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
