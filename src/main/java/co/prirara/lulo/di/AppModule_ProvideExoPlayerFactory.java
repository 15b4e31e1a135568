/*
 * Supplies the ExoPlayer from AppModule to Dagger. get pulls a Context from its provider and hands
 * it, with the module, to the static provideExoPlayer. That method calls the module's own
 * provideExoPlayer and rejects a null result.
 */
package co.prirara.lulo.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ExoPlayer built from the application Context; the component keeps one
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideExoPlayerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(module, contextProvider.get());
  }

  public static AppModule_ProvideExoPlayerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static ExoPlayer provideExoPlayer(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this factory never hands out a null player.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
