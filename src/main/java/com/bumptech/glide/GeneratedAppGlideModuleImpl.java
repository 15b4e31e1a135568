package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import co.prirara.lulo.presentation.glide.LuloGlideModule;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Joins the app's {@link LuloGlideModule} with the library modules found on the class path. Glide
 * loads this class by name, so it must stay in this package under this name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final LuloGlideModule appGlideModule;

  /**
   * A single app module instance is created here and serves applyOptions, registerComponents and
   * the manifest check.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new LuloGlideModule();
    // The discovery lines are logged only when the "Glide" tag is loggable at DEBUG.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: co.prirara.lulo.presentation.glide.LuloGlideModule");
      Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
    }
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Library modules first, so the app module's replace() of the GlideUrl loader has the last
    // word.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Modules declared in the manifest are read only if the app module asks for it.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // No library module is excluded, so the OkHttp module always registers its components.
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
