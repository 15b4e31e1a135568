/*
 * Implements Dagger's MembersInjector for VideoCallFragment by filling three fields:
 * twilioManager, exoPlayer and billingManager. The providers are stored at construction and
 * queried only inside injectMembers, which calls one static setter per field in a fixed order.
 */
package co.prirara.lulo.presentation.ui.video;

import co.prirara.lulo.BillingManager;
import co.prirara.lulo.TwilioManager;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * The provider's scope decides whether each fragment gets its own player or shares one with
   * other injection targets.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public VideoCallFragment_MembersInjector(Provider<TwilioManager> twilioManagerProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<BillingManager> billingManagerProvider) {
    this.twilioManagerProvider = twilioManagerProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * The factory takes the providers in the same order as the constructor, so swapping arguments of
   * matching types would still compile but never applies here because all three types differ.
   */
  public static MembersInjector<VideoCallFragment> create(
      Provider<TwilioManager> twilioManagerProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new VideoCallFragment_MembersInjector(twilioManagerProvider, exoPlayerProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // The fields are set in order Twilio, player, billing; if a later provider throws, the earlier
    // fields stay assigned and the rest stay unset.
    injectTwilioManager(instance, twilioManagerProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectTwilioManager(VideoCallFragment instance, TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  /**
   * Assigns the player field directly, so it must not be private.
   */
  public static void injectExoPlayer(VideoCallFragment instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  /**
   * Can be called alone to replace only the billing manager, leaving the other two fields as they
   * are.
   */
  public static void injectBillingManager(VideoCallFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
