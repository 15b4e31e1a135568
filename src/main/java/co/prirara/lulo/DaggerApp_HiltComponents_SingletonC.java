/*
 * Builds and wires the application's object graph for Hilt: a root singleton component creates the
 * network, database, socket, player and worker objects, and nested child components for retained
 * activity state, activities, fragments, views, view models and services reach back into it
 * through a shared reference. Long-lived objects sit behind DoubleCheck-wrapped SwitchingProviders
 * keyed by an integer id, so each is built lazily on its first get() and then reused. Use cases,
 * headers and managers are built anew on every request by private factory methods. Creation flows
 * downward from Builder.build() to the root, then to the retained and service builders, then
 * activities, then fragments, views and view models; injection entry points copy these objects
 * into App, MXCReceiver, fragments and the messaging service, while view models are looked up by
 * class name through a string-keyed provider map.
 */
package co.prirara.lulo;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import co.prirara.lulo.data.api.LuloApi;
import co.prirara.lulo.data.api.LuloApiHeaders;
import co.prirara.lulo.data.api.LuloCallAdapterFactory;
import co.prirara.lulo.data.api.LuloGraphQLCallAdapterFactory;
import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.UserProfileDao;
import co.prirara.lulo.data.socket.LuloWebSocketManager;
import co.prirara.lulo.di.AppModule;
import co.prirara.lulo.di.AppModule_ProvideExoPlayerFactory;
import co.prirara.lulo.di.DatabaseModule;
import co.prirara.lulo.di.DatabaseModule_ProvidesDatabaseFactory;
import co.prirara.lulo.di.DatabaseModule_ProvidesUserProfileDaoFactory;
import co.prirara.lulo.di.LuloServiceModule;
import co.prirara.lulo.di.LuloServiceModule_ProvidesGsonConverterFactoryFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesGsonFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesLuloApiFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesLuloWebSocketFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesOkHttpClientFactory;
import co.prirara.lulo.di.LuloServiceModule_ProvidesRetrofitFactory;
import co.prirara.lulo.domain.analytics.tracker.BackendTracker;
import co.prirara.lulo.domain.usecase.AddChatMessageUseCase;
import co.prirara.lulo.domain.usecase.AddFreeCoinsUseCase;
import co.prirara.lulo.domain.usecase.AddInstallationUseCase;
import co.prirara.lulo.domain.usecase.AddMinuteToCallUseCase;
import co.prirara.lulo.domain.usecase.BuyCoinsUseCase;
import co.prirara.lulo.domain.usecase.BuyVipUseCase;
import co.prirara.lulo.domain.usecase.EndCallUseCase;
import co.prirara.lulo.domain.usecase.GenerateAccessTokenUseCase;
import co.prirara.lulo.domain.usecase.GenerateVideoTokenUseCase;
import co.prirara.lulo.domain.usecase.GetAppConfigUseCase;
import co.prirara.lulo.domain.usecase.GetCallsUseCase;
import co.prirara.lulo.domain.usecase.GetChatMessagesUseCase;
import co.prirara.lulo.domain.usecase.GetChatsUseCase;
import co.prirara.lulo.domain.usecase.GetGiftsUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetPaymentsUseCase;
import co.prirara.lulo.domain.usecase.GetStatisticUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfileByIdUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;
import co.prirara.lulo.domain.usecase.GetWebSocketsUseCase;
import co.prirara.lulo.domain.usecase.MakePhotoMainUseCase;
import co.prirara.lulo.domain.usecase.MarkAsReadUseCase;
import co.prirara.lulo.domain.usecase.RemovePhotoUseCase;
import co.prirara.lulo.domain.usecase.SendGiftUseCase;
import co.prirara.lulo.domain.usecase.SendTipsUseCase;
import co.prirara.lulo.domain.usecase.UpdateProfileUseCase;
import co.prirara.lulo.domain.usecase.UploadPhotoUseCase;
import co.prirara.lulo.domain.usecase.UploadVideoUseCase;
import co.prirara.lulo.domain.usecase.UserRegistrationUseCase;
import co.prirara.lulo.presentation.LuloNotificationManager;
import co.prirara.lulo.presentation.alarm.MXCAlarmManager;
import co.prirara.lulo.presentation.receiver.MXCReceiver;
import co.prirara.lulo.presentation.receiver.MXCReceiver_MembersInjector;
import co.prirara.lulo.presentation.service.LuloFirebaseMessagingService;
import co.prirara.lulo.presentation.service.LuloFirebaseMessagingService_MembersInjector;
import co.prirara.lulo.presentation.ui.MainActivity;
import co.prirara.lulo.presentation.ui.chat.ChatsFragment;
import co.prirara.lulo.presentation.ui.chat.MessagesFragment;
import co.prirara.lulo.presentation.ui.chat.MessagesFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.dialog.CallPriceDialogFragment;
import co.prirara.lulo.presentation.ui.dialog.InitialOfferDialogFragment;
import co.prirara.lulo.presentation.ui.dialog.InitialOfferDialogFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.dialog.TipsBottomSheetDialogFragment;
import co.prirara.lulo.presentation.ui.gift.GiftsBottomSheetFragment;
import co.prirara.lulo.presentation.ui.gift.GiftsFragment;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabAllFragment;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMatchesFragment;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMissedFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepBirthdayFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepGenderFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepNameFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepPermissionFragment;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepPhotoFragment;
import co.prirara.lulo.presentation.ui.people.FindPeopleFragment;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabAllFragment;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabNewFragment;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabNewFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabPopularFragment;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabPopularFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.profile.ProfilePhotoGalleryFragment;
import co.prirara.lulo.presentation.ui.profile.my.EditProfileFragment;
import co.prirara.lulo.presentation.ui.profile.my.MyProfileFragment;
import co.prirara.lulo.presentation.ui.profile.user.UserProfileFragment;
import co.prirara.lulo.presentation.ui.start.SignInFragment;
import co.prirara.lulo.presentation.ui.start.SignInFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.start.SplashFragment;
import co.prirara.lulo.presentation.ui.start.WelcomeFragment;
import co.prirara.lulo.presentation.ui.video.GenderOptionsBottomSheetFragment;
import co.prirara.lulo.presentation.ui.video.RandomCallFragment;
import co.prirara.lulo.presentation.ui.video.SearchCallFragment;
import co.prirara.lulo.presentation.ui.video.SearchCallFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.video.StoriesFragment;
import co.prirara.lulo.presentation.ui.video.VideoCallFragment;
import co.prirara.lulo.presentation.ui.video.VideoCallFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.vip.ShopFragment;
import co.prirara.lulo.presentation.ui.vip.ShopFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.vip.VipClubFragment;
import co.prirara.lulo.presentation.ui.vip.VipClubFragment_MembersInjector;
import co.prirara.lulo.presentation.ui.wallet.PaymentsFragment;
import co.prirara.lulo.presentation.ui.wallet.StatisticFragment;
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel;
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.MainViewModel;
import co.prirara.lulo.presentation.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel;
import co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel;
import co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel;
import co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel;
import co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel;
import co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel;
import co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel;
import co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel;
import co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel;
import co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel;
import co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel;
import co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel;
import co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel;
import co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel;
import co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel;
import co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel;
import co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel;
import co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.video.TipsViewModel;
import co.prirara.lulo.presentation.viewmodel.video.TipsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel;
import co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel;
import co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel;
import co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel;
import co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel;
import co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel_HiltModules_KeyModule_ProvideFactory;
import co.prirara.lulo.presentation.work.UploadPhotoWorker;
import co.prirara.lulo.presentation.work.UploadPhotoWorker_AssistedFactory;
import co.prirara.lulo.presentation.work.UploadVideoWorker;
import co.prirara.lulo.presentation.work.UploadVideoWorker_AssistedFactory;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. Every child component built below keeps a reference to this instance and reads
 * its scoped providers, so any object behind a DoubleCheck field here is shared by all activities,
 * fragments, services and view models created from it.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Module instances are kept because the private factory methods and the SwitchingProvider cases
   * pass them to the static module factory calls when objects are first built. They are final and
   * never change after construction.
   */
  private final LuloServiceModule luloServiceModule;

  /**
   * Supplies both the application Context, used by headers, the database and the player, and the
   * Application object, used by GetMyProfileUseCase and two people-tab view models.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to the database and DAO factory calls; the AppDb it produces is cached, while the DAO
   * is not.
   */
  private final DatabaseModule databaseModule;

  /**
   * Only used to build the ExoPlayer through case 13.
   */
  private final AppModule appModule;

  /**
   * Self reference handed to the nested SwitchingProviders, the child builders and the anonymous
   * worker factories, which reach this component's private factory methods through it.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * The provider fields below are assigned once in initialize() during construction and never
   * reassigned. All of them except the two worker-factory fields are DoubleCheck-wrapped, so each
   * yields one shared instance for the life of this component.
   */
  private Provider<LuloCallAdapterFactory> providesLuloCallAdapterFactoryProvider;

  private Provider<LuloGraphQLCallAdapterFactory> providesLuloGraphQLCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  /**
   * Scoped Retrofit. Its first get() also forces the call adapter, GraphQL call adapter, converter
   * and OkHttpClient providers, because retrofit() asks each of them for its value.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Scoped API interface created from the scoped Retrofit. Nearly every use case in every child
   * component takes it from here, so all network calls go through one Retrofit and one
   * OkHttpClient.
   */
  private Provider<LuloApi> providesLuloApiProvider;

  /**
   * Single database instance. Use cases, several view models, MXCReceiver, SearchCallFragment and
   * the messaging service all read it from here.
   */
  private Provider<AppDb> providesDatabaseProvider;

  /**
   * Not scoped: each get() builds a new anonymous factory object. This costs little, because the
   * factory only forwards to uploadPhotoWorker().
   */
  private Provider<UploadPhotoWorker_AssistedFactory> uploadPhotoWorker_AssistedFactoryProvider;

  private Provider<UploadVideoWorker_AssistedFactory> uploadVideoWorker_AssistedFactoryProvider;

  /**
   * Scoped Gson, shared by the converter factory, the web socket managers and the messaging
   * service, so all of them parse with the same configuration.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Scoped TwilioManager. Every LuloNotificationManager built here and every VideoCallFragment get
   * this same instance.
   */
  private Provider<TwilioManager> twilioManagerProvider;

  /**
   * Scoped Socket, built from the same scoped OkHttpClient that Retrofit uses.
   */
  private Provider<Socket> providesLuloWebSocketProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Scoped MXCAlarmManager, shared by SearchCallFragment injection and RandomCallViewModel.
   */
  private Provider<MXCAlarmManager> mXCAlarmManagerProvider;

  /**
   * Scoped ExoPlayer; each VideoCallFragment injected from any fragment component receives this
   * same player.
   */
  private Provider<ExoPlayer> provideExoPlayerProvider;

  /**
   * Private so that construction goes through Builder, which supplies default modules and checks
   * the required one.
   */
  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
      LuloServiceModule luloServiceModuleParam) {
    // The modules are stored before initialize() runs, so that the SwitchingProvider cases, which
    // read luloServiceModule and the others lazily, find them set whenever a get() first happens.
    this.luloServiceModule = luloServiceModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.appModule = appModuleParam;
    // initialize() only creates provider wrappers; no dependency object exists yet when the
    // constructor returns.
    initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam, luloServiceModuleParam);

  }

  /**
   * Entry point for building the root; the returned Builder must be given an
   * ApplicationContextModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through SwitchingProvider case 5, whose DoubleCheck wrapper caches the result, so
   * this runs at most once per component. Asking for Gson here also creates and caches the shared
   * Gson through case 6.
   */
  private GsonConverterFactory gsonConverterFactory() {
    return LuloServiceModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(luloServiceModule, providesGsonProvider.get());
  }

  /**
   * Pulls four scoped dependencies, and the first call creates each of them. Example: the first
   * providesLuloApiProvider.get() runs case 1, which reaches this method through case 2, which in
   * turn triggers cases 3, 4, 5 (and 6 for Gson) and 7; after that all six values are cached and
   * later calls reuse them.
   */
  private Retrofit retrofit() {
    return LuloServiceModule_ProvidesRetrofitFactory.providesRetrofit(luloServiceModule, providesLuloCallAdapterFactoryProvider.get(), providesLuloGraphQLCallAdapterFactoryProvider.get(), providesGsonConverterFactoryProvider.get(), providesOkHttpClientProvider.get());
  }

  /**
   * Reached only through case 1; the API object is created from the cached Retrofit and then
   * cached itself by the DoubleCheck around providesLuloApiProvider.
   */
  private LuloApi luloApi() {
    return LuloServiceModule_ProvidesLuloApiFactory.providesLuloApi(luloServiceModule, providesRetrofitProvider.get());
  }

  /**
   * Built fresh on every call from the application Context, so each use case, tracker and manager
   * owns its own LuloApiHeaders object. Nothing here shares or caches it.
   */
  private LuloApiHeaders luloApiHeaders() {
    return new LuloApiHeaders(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reached only through case 8. The database is created with the application Context rather than
   * any activity context, so it is not tied to any activity.
   */
  private AppDb appDb() {
    return DatabaseModule_ProvidesDatabaseFactory.providesDatabase(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New use case per call: the API and database are the shared scoped instances, and the headers
   * object is new.
   */
  private UploadPhotoUseCase uploadPhotoUseCase() {
    return new UploadPhotoUseCase(providesLuloApiProvider.get(), luloApiHeaders(), providesDatabaseProvider.get());
  }

  /**
   * Joins the Context and WorkerParameters supplied at worker creation time with a freshly built
   * use case. It is only called through the assisted factory below, so each worker gets its own
   * UploadPhotoUseCase.
   */
  private UploadPhotoWorker uploadPhotoWorker(Context context, WorkerParameters workerParams) {
    return new UploadPhotoWorker(context, workerParams, uploadPhotoUseCase());
  }

  /**
   * The anonymous factory keeps no state of its own; it forwards to uploadPhotoWorker through
   * singletonC, so workers it creates share the scoped API and database but not their use case or
   * headers.
   */
  private UploadPhotoWorker_AssistedFactory uploadPhotoWorker_AssistedFactory() {
    return new UploadPhotoWorker_AssistedFactory() {
      @Override
      public UploadPhotoWorker create(Context context, WorkerParameters params) {
        return singletonC.uploadPhotoWorker(context, params);
      }
    };
  }

  /**
   * Same recipe as the photo use case: scoped API and database, with a new headers object.
   */
  private UploadVideoUseCase uploadVideoUseCase() {
    return new UploadVideoUseCase(providesLuloApiProvider.get(), luloApiHeaders(), providesDatabaseProvider.get());
  }

  /**
   * Called only by the video assisted factory; every worker instance gets its own
   * UploadVideoUseCase.
   */
  private UploadVideoWorker uploadVideoWorker(Context context, WorkerParameters workerParams) {
    return new UploadVideoWorker(context, workerParams, uploadVideoUseCase());
  }

  /**
   * Stateless forwarder like the photo factory, kept behind the unscoped provider in case 9.
   */
  private UploadVideoWorker_AssistedFactory uploadVideoWorker_AssistedFactory() {
    return new UploadVideoWorker_AssistedFactory() {
      @Override
      public UploadVideoWorker create(Context context, WorkerParameters params) {
        return singletonC.uploadVideoWorker(context, params);
      }
    };
  }

  /**
   * Keys are fully qualified worker class names, and HiltWorkerFactory matches the worker class
   * name it is asked for against them. Renaming or moving either worker class therefore needs the
   * key string changed with it. The raw Provider casts let the concrete factory providers fit the
   * wildcard value type. Only these two worker classes are served through this map.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The map stores the providers themselves, not factories, so no worker factory object is built
    // until a worker of that class is actually requested.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("co.prirara.lulo.presentation.work.UploadPhotoWorker", (Provider) uploadPhotoWorker_AssistedFactoryProvider, "co.prirara.lulo.presentation.work.UploadVideoWorker", (Provider) uploadVideoWorker_AssistedFactoryProvider);
  }

  /**
   * Builds a new HiltWorkerFactory over a new map on each call. It is called only from injectApp2,
   * so each App injection hands the application its own factory.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * New per call; used only inside luloWebSocketManager().
   */
  private GetWebSocketsUseCase getWebSocketsUseCase() {
    return new GetWebSocketsUseCase(providesLuloApiProvider.get(), luloApiHeaders());
  }

  /**
   * New per call. Both luloWebSocketManager() and the messaging service injection call it, so the
   * two never share one of these use cases.
   */
  private GetUserProfileByIdUseCase getUserProfileByIdUseCase() {
    return new GetUserProfileByIdUseCase(providesLuloApiProvider.get(), luloApiHeaders(), providesDatabaseProvider.get());
  }

  /**
   * Reached only through case 10. Since the OkHttpClient comes from its scoped provider, the
   * socket and Retrofit share one HTTP client.
   */
  private Socket socket() {
    return LuloServiceModule_ProvidesLuloWebSocketFactory.providesLuloWebSocket(luloServiceModule, providesOkHttpClientProvider.get());
  }

  /**
   * A new LuloNotificationManager per call that wraps the single scoped TwilioManager. The web
   * socket manager, MXCReceiver and the messaging service each get their own manager over that one
   * TwilioManager.
   */
  private LuloNotificationManager luloNotificationManager() {
    return new LuloNotificationManager(twilioManagerProvider.get());
  }

  /**
   * Each call builds a separate LuloWebSocketManager with its own use cases and notification
   * manager, while the AppDb, Socket and Gson inside are the component-wide instances. App,
   * OnboardingFragment, SignInFragment and LuloFirebaseMessagingService therefore each receive a
   * different manager object around one shared Socket, and any state held in the manager itself is
   * not shared between them.
   */
  private LuloWebSocketManager luloWebSocketManager() {
    return new LuloWebSocketManager(providesDatabaseProvider.get(), getWebSocketsUseCase(), getUserProfileByIdUseCase(), providesLuloWebSocketProvider.get(), luloNotificationManager(), providesGsonProvider.get());
  }

  /**
   * New per call, with its own headers object and the shared API; only injectApp2 asks for it.
   */
  private BackendTracker backendTracker() {
    return new BackendTracker(luloApiHeaders(), providesLuloApiProvider.get());
  }

  /**
   * Reached only through case 13; the player is built with the application Context and then
   * cached.
   */
  private ExoPlayer exoPlayer() {
    return AppModule_ProvideExoPlayerFactory.provideExoPlayer(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Unscoped: the DAO is fetched again from the shared AppDb on every call. GetChatMessagesUseCase
   * is its only consumer here.
   */
  private UserProfileDao userProfileDao() {
    return DatabaseModule_ProvidesUserProfileDaoFactory.providesUserProfileDao(databaseModule, providesDatabaseProvider.get());
  }

  /**
   * Only wraps SwitchingProviders; no get() is called here, so nothing is constructed and the
   * assignment order carries no dependency. Every field must still be set before the first get(),
   * since the cases read these fields, and running this at the end of the constructor ensures
   * that.
   */
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final LuloServiceModule luloServiceModuleParam) {
    // Each id selects one case in SwitchingProvider.get(). Because that method casts its result
    // unchecked, an id naming the wrong case would hand out an object of the wrong type, which
    // would only show up as a ClassCastException where the value is used.
    this.providesLuloCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LuloCallAdapterFactory>(singletonC, 3));
    this.providesLuloGraphQLCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<LuloGraphQLCallAdapterFactory>(singletonC, 4));
    this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 6));
    this.providesGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonC, 5));
    this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 7));
    this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 2));
    this.providesLuloApiProvider = DoubleCheck.provider(new SwitchingProvider<LuloApi>(singletonC, 1));
    // Wrapped once, so the database is opened a single time even when the first requests come from
    // different threads, since DoubleCheck locks around the first creation.
    this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDb>(singletonC, 8));
    // Left without DoubleCheck, unlike the others: each get() yields a new, stateless anonymous
    // factory. The video factory on the next line is set up the same way.
    this.uploadPhotoWorker_AssistedFactoryProvider = new SwitchingProvider<UploadPhotoWorker_AssistedFactory>(singletonC, 0);
    this.uploadVideoWorker_AssistedFactoryProvider = new SwitchingProvider<UploadVideoWorker_AssistedFactory>(singletonC, 9);
    // The socket is cached but not connected here; nothing in this component calls any method on
    // it.
    this.providesLuloWebSocketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonC, 10));
    this.twilioManagerProvider = DoubleCheck.provider(new SwitchingProvider<TwilioManager>(singletonC, 11));
    this.mXCAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<MXCAlarmManager>(singletonC, 12));
    this.provideExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonC, 13));
  }

  /**
   * Fills the fields of the given App instance; the work is done in injectApp2.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Fills the given receiver's fields, giving it the shared database and a fresh notification
   * manager.
   */
  @Override
  public void injectMXCReceiver(MXCReceiver mxcReceiver) {
    injectMXCReceiver2(mxcReceiver);
  }

  /**
   * Each call returns a new builder bound to this root. Each ActivityRetainedCImpl it builds gets
   * its own lifecycle object but shares every scoped object here.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder; the caller must pass the Service through service(...) before build(),
   * or build() throws.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Each call builds its object at that moment. hiltWorkerFactory() calls get() on no provider,
   * but luloWebSocketManager() and backendTracker() call the API, database, socket and Gson
   * providers at once. So the first App injection already constructs Retrofit, OkHttpClient,
   * Socket, Gson and AppDb.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    App_MembersInjector.injectWebSocketManager(instance, luloWebSocketManager());
    App_MembersInjector.injectBackendTracker(instance, backendTracker());
    return instance;
  }

  /**
   * The receiver gets the shared AppDb and a notification manager of its own around the shared
   * TwilioManager.
   */
  private MXCReceiver injectMXCReceiver2(MXCReceiver instance) {
    MXCReceiver_MembersInjector.injectAppDb(instance, providesDatabaseProvider.get());
    MXCReceiver_MembersInjector.injectLuloNotificationManager(instance, luloNotificationManager());
    return instance;
  }

  /**
   * One Provider class that dispatches on an integer id, rather than one class per binding. It
   * holds the root so that each case can call the root's private factory methods. initialize()
   * wraps it in DoubleCheck for every id except 0 and 9.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Valid values are 0 to 13, one per case below; initialize() assigns each of them exactly
     * once.
     */
    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // co.prirara.lulo.presentation.work.UploadPhotoWorker_AssistedFactory 
        return (T) singletonC.uploadPhotoWorker_AssistedFactory();

        case 1: // co.prirara.lulo.data.api.LuloApi 
        return (T) singletonC.luloApi();

        case 2: // retrofit2.Retrofit 
        return (T) singletonC.retrofit();

        case 3: // co.prirara.lulo.data.api.LuloCallAdapterFactory 
        // Cases 3, 4, 6 and 7 call module factories with the module alone and ask for no other
        // provider, so they are the leaves of the network chain and can be built in any order.
        return (T) LuloServiceModule_ProvidesLuloCallAdapterFactoryFactory.providesLuloCallAdapterFactory(singletonC.luloServiceModule);

        case 4: // co.prirara.lulo.data.api.LuloGraphQLCallAdapterFactory 
        return (T) LuloServiceModule_ProvidesLuloGraphQLCallAdapterFactoryFactory.providesLuloGraphQLCallAdapterFactory(singletonC.luloServiceModule);

        case 5: // retrofit2.converter.gson.GsonConverterFactory 
        return (T) singletonC.gsonConverterFactory();

        case 6: // com.google.gson.Gson 
        return (T) LuloServiceModule_ProvidesGsonFactory.providesGson(singletonC.luloServiceModule);

        case 7: // okhttp3.OkHttpClient 
        return (T) LuloServiceModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonC.luloServiceModule);

        case 8: // co.prirara.lulo.data.db.AppDb 
        return (T) singletonC.appDb();

        case 9: // co.prirara.lulo.presentation.work.UploadVideoWorker_AssistedFactory 
        return (T) singletonC.uploadVideoWorker_AssistedFactory();

        case 10: // io.socket.client.Socket 
        return (T) singletonC.socket();

        case 11: // co.prirara.lulo.TwilioManager 
        // TwilioManager here and MXCAlarmManager in case 12 are built with no-argument
        // constructors and need nothing from the component.
        return (T) new TwilioManager();

        case 12: // co.prirara.lulo.presentation.alarm.MXCAlarmManager 
        return (T) new MXCAlarmManager();

        case 13: // com.google.android.exoplayer2.ExoPlayer 
        return (T) singletonC.exoPlayer();

        // Reached only for an id outside 0 to 13, which initialize() never passes.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs; build() can be called straight away and always yields a new retained
   * component over the same root.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // The new retained component creates its own lifecycle provider in its constructor; the
      // root's scoped objects are reached through singletonC.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service before building a ServiceCImpl; the setter must be called once before
   * build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once with a NullPointerException, so build() only has to check whether the
      // setter was called at all.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is passed on to ServiceCImpl, whose constructor accepts it but does not store
      // it.
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the whole parent chain (root, retained, activity and fragment components) so that the
   * view component built from it can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException; a missing call fails later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(); it already holds the root, retained and
   * activity components and only waits for the Fragment.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Build fails with IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View builder for views attached straight to an activity; unlike ViewWithFragmentCBuilder it
   * has no fragment component in its chain.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // The view must be set first; otherwise IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs a SavedStateHandle. A new ViewModelCImpl, with a fresh set of view-model providers, is
   * built for each handle passed in.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle given for this view-model component; OnboardingViewModel and
      // VideoCallViewModel are the two consumers that read it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // A missing handle throws IllegalStateException naming SavedStateHandle before any view
      // model is built.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Made by the retained component; build() needs the Activity set first.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds parent references only; it declares no bindings and no injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The view parameter is accepted but not stored, and nothing in this component reads it.
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Its inject methods set fields on the fragment, building unscoped use
   * cases and billing managers fresh for each fragment, and reach into the root for scoped
   * objects.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The same recipe as the copy in ViewModelCImpl; each component builds its own instance, and
     * none is shared between a fragment and its view model.
     */
    private GetChatsUseCase getChatsUseCase() {
      return new GetChatsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * BuyVipUseCase and BuyCoinsUseCase are built only as inputs to billingManager() in this
     * component.
     */
    private BuyVipUseCase buyVipUseCase() {
      return new BuyVipUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private BuyCoinsUseCase buyCoinsUseCase() {
      return new BuyCoinsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Each call makes a BillingManager with its own BuyVipUseCase and BuyCoinsUseCase.
     * InitialOfferDialogFragment, VideoCallFragment, ShopFragment and VipClubFragment each get a
     * separate one, with no billing state shared between them through this component.
     */
    private BillingManager billingManager() {
      return new BillingManager(buyVipUseCase(), buyCoinsUseCase());
    }

    /**
     * Takes four arguments, the last being the Application from the context module.
     * FindPeopleTabNewFragment and FindPeopleTabPopularFragment each get a new instance.
     */
    private GetMyProfileUseCase getMyProfileUseCase() {
      return new GetMyProfileUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Empty: this fragment type gets no fields from this component, so calling it changes nothing.
     * The other empty inject methods in this class behave the same way.
     */
    @Override
    public void injectCallHistoryTabAllFragment(CallHistoryTabAllFragment callHistoryTabAllFragment) {
    }

    @Override
    public void injectCallHistoryTabMatchesFragment(CallHistoryTabMatchesFragment callHistoryTabMatchesFragment) {
    }

    @Override
    public void injectCallHistoryTabMissedFragment(CallHistoryTabMissedFragment callHistoryTabMissedFragment) {
    }

    /**
     * The fragment receives a GetChatsUseCase built just for it, separate from the one
     * MessagesViewModel or ChatsViewModel hold.
     */
    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
      injectMessagesFragment2(messagesFragment);
    }

    @Override
    public void injectChatsFragment(ChatsFragment chatsFragment) {
    }

    @Override
    public void injectGiftsBottomSheetFragment(GiftsBottomSheetFragment giftsBottomSheetFragment) {
    }

    @Override
    public void injectGiftsFragment(GiftsFragment giftsFragment) {
    }

    @Override
    public void injectCallPriceDialogFragment(CallPriceDialogFragment callPriceDialogFragment) {
    }

    /**
     * Receives a BillingManager of its own through injectInitialOfferDialogFragment2.
     */
    @Override
    public void injectInitialOfferDialogFragment(InitialOfferDialogFragment initialOfferDialogFragment) {
      injectInitialOfferDialogFragment2(initialOfferDialogFragment);
    }

    @Override
    public void injectTipsBottomSheetDialogFragment(TipsBottomSheetDialogFragment tipsBottomSheetDialogFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    /**
     * The onboarding fragment gets a new LuloWebSocketManager, distinct from the one injected into
     * App but around the same Socket.
     */
    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectOnboardingStepBirthdayFragment(OnboardingStepBirthdayFragment onboardingStepBirthdayFragment) {
    }

    @Override
    public void injectOnboardingStepGenderFragment(OnboardingStepGenderFragment onboardingStepGenderFragment) {
    }

    @Override
    public void injectOnboardingStepNameFragment(OnboardingStepNameFragment onboardingStepNameFragment) {
    }

    @Override
    public void injectOnboardingStepPermissionFragment(OnboardingStepPermissionFragment onboardingStepPermissionFragment) {
    }

    @Override
    public void injectOnboardingStepPhotoFragment(OnboardingStepPhotoFragment onboardingStepPhotoFragment) {
    }

    @Override
    public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
    }

    @Override
    public void injectFindPeopleFragment(FindPeopleFragment findPeopleFragment) {
    }

    @Override
    public void injectFindPeopleTabAllFragment(FindPeopleTabAllFragment findPeopleTabAllFragment) {
    }

    /**
     * Both people-tab fragments, here and in the next method, get a GetMyProfileUseCase of their
     * own.
     */
    @Override
    public void injectFindPeopleTabNewFragment(FindPeopleTabNewFragment findPeopleTabNewFragment) {
      injectFindPeopleTabNewFragment2(findPeopleTabNewFragment);
    }

    @Override
    public void injectFindPeopleTabPopularFragment(FindPeopleTabPopularFragment findPeopleTabPopularFragment) {
      injectFindPeopleTabPopularFragment2(findPeopleTabPopularFragment);
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
    }

    @Override
    public void injectProfilePhotoGalleryFragment(ProfilePhotoGalleryFragment profilePhotoGalleryFragment) {
    }

    @Override
    public void injectRandomCallFragment(RandomCallFragment randomCallFragment) {
    }

    @Override
    public void injectGenderOptionsBottomSheetFragment(GenderOptionsBottomSheetFragment genderOptionsBottomSheetFragment) {
    }

    /**
     * Receives the shared alarm manager and database; see injectSearchCallFragment2.
     */
    @Override
    public void injectSearchCallFragment(SearchCallFragment searchCallFragment) {
      injectSearchCallFragment2(searchCallFragment);
    }

    /**
     * Receives the shared TwilioManager and ExoPlayer plus a new BillingManager.
     */
    @Override
    public void injectVideoCallFragment(VideoCallFragment videoCallFragment) {
      injectVideoCallFragment2(videoCallFragment);
    }

    @Override
    public void injectShopFragment(ShopFragment shopFragment) {
      injectShopFragment2(shopFragment);
    }

    /**
     * The sign-in fragment gets a new web socket manager, as OnboardingFragment does.
     */
    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectStatisticFragment(StatisticFragment statisticFragment) {
    }

    @Override
    public void injectStoriesFragment(StoriesFragment storiesFragment) {
    }

    @Override
    public void injectVipClubFragment(VipClubFragment vipClubFragment) {
      injectVipClubFragment2(vipClubFragment);
    }

    /**
     * Delegates to the activity, so fragments use the activity's key set and a ViewModel builder
     * tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder carrying this fragment component and its parents; the view
     * must be set before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets one field and returns the same instance; the use case is constructed at this moment, so
     * its API and database providers are touched here if they were still empty.
     */
    private MessagesFragment injectMessagesFragment2(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectGetChatsUseCase(instance, getChatsUseCase());
      return instance;
    }

    private InitialOfferDialogFragment injectInitialOfferDialogFragment2(
        InitialOfferDialogFragment instance) {
      // Builds the billing manager, and with it two use cases, at injection time.
      InitialOfferDialogFragment_MembersInjector.injectBillingManager(instance, billingManager());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      // The manager is taken from the root method, so this call builds another
      // LuloWebSocketManager and fetches the shared Socket, AppDb and Gson.
      OnboardingFragment_MembersInjector.injectWebSocketManager(instance, singletonC.luloWebSocketManager());
      return instance;
    }

    private FindPeopleTabNewFragment injectFindPeopleTabNewFragment2(
        FindPeopleTabNewFragment instance) {
      // Each injection makes its own profile use case, so two tab fragments never share one.
      FindPeopleTabNewFragment_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCase());
      return instance;
    }

    private FindPeopleTabPopularFragment injectFindPeopleTabPopularFragment2(
        FindPeopleTabPopularFragment instance) {
      FindPeopleTabPopularFragment_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCase());
      return instance;
    }

    private SearchCallFragment injectSearchCallFragment2(SearchCallFragment instance) {
      // Both values come from scoped providers, so every SearchCallFragment sees the same
      // MXCAlarmManager and AppDb as RandomCallViewModel and the rest of the app.
      SearchCallFragment_MembersInjector.injectMxcAlarmManager(instance, singletonC.mXCAlarmManagerProvider.get());
      SearchCallFragment_MembersInjector.injectAppDb(instance, singletonC.providesDatabaseProvider.get());
      return instance;
    }

    /**
     * TwilioManager and ExoPlayer are root-scoped while BillingManager is new, so two
     * VideoCallFragment instances alive at the same time would hold the same player and the same
     * TwilioManager but separate billing managers.
     */
    private VideoCallFragment injectVideoCallFragment2(VideoCallFragment instance) {
      VideoCallFragment_MembersInjector.injectTwilioManager(instance, singletonC.twilioManagerProvider.get());
      VideoCallFragment_MembersInjector.injectExoPlayer(instance, singletonC.provideExoPlayerProvider.get());
      VideoCallFragment_MembersInjector.injectBillingManager(instance, billingManager());
      return instance;
    }

    private ShopFragment injectShopFragment2(ShopFragment instance) {
      // One new BillingManager per ShopFragment injection.
      ShopFragment_MembersInjector.injectBillingManager(instance, billingManager());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      // Same as the onboarding fragment: a separate manager object around the shared socket.
      SignInFragment_MembersInjector.injectWebSocketManager(instance, singletonC.luloWebSocketManager());
      return instance;
    }

    private VipClubFragment injectVipClubFragment2(VipClubFragment instance) {
      // One new BillingManager per VipClubFragment injection.
      VipClubFragment_MembersInjector.injectBillingManager(instance, billingManager());
      return instance;
    }
  }

  /**
   * Holds parent references only; it provides nothing and injects nothing.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It builds fragment, view and view-model builders and holds the lists
   * of view models this activity may create; none of its own methods builds a dependency object.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity parameter is not stored, and nothing here reads it.
     */
    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: MainActivity gets no fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the ViewModel factory from the allowed key set and a new ViewModel component
      // builder. Only classes named in getViewModelKeys() are created through the ViewModel map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns 31 class-name keys, one for each entry in ViewModelCImpl.getHiltViewModelMap();
      // when a view model is added or removed, both lists need to change together. A new
      // ImmutableSet is built on every call.
      return ImmutableSet.<String>of(AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallHistoryTabAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallHistoryTabMatchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallPriceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RandomCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VipClubViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call returns a new ViewModelCBuilder on the same retained component; a SavedStateHandle
     * must be supplied before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call; the fragment itself must be set before build().
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views attached to this activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One instance per SavedStateHandle. Its 31 providers are not scoped, so each lookup through the
   * map builds a new view model with new use cases; the root's scoped objects and the Application
   * are all that view models have in common.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The handle this component was built with, passed only to OnboardingViewModel and
     * VideoCallViewModel; other view models do not see it.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields, all set in initialize() and not DoubleCheck-wrapped, so each get() builds a
     * new view model of the matching type.
     */
    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<CallHistoryTabAllViewModel> callHistoryTabAllViewModelProvider;

    private Provider<CallHistoryTabMatchesViewModel> callHistoryTabMatchesViewModelProvider;

    private Provider<CallHistoryTabMissedViewModel> callHistoryTabMissedViewModelProvider;

    private Provider<CallPriceViewModel> callPriceViewModelProvider;

    private Provider<ChatsViewModel> chatsViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FindPeopleViewModel> findPeopleViewModelProvider;

    private Provider<GenderOptionsViewModel> genderOptionsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<MyGiftsViewModel> myGiftsViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PaymentsViewModel> paymentsViewModelProvider;

    private Provider<PeopleTabAllViewModel> peopleTabAllViewModelProvider;

    private Provider<PeopleTabNewViewModel> peopleTabNewViewModelProvider;

    private Provider<PeopleTabPopularViewModel> peopleTabPopularViewModelProvider;

    private Provider<ProfilePhotoGalleryViewModel> profilePhotoGalleryViewModelProvider;

    private Provider<RandomCallViewModel> randomCallViewModelProvider;

    private Provider<SearchVideoCallViewModel> searchVideoCallViewModelProvider;

    private Provider<SendGiftViewModel> sendGiftViewModelProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StatisticViewModel> statisticViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<TipsViewModel> tipsViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VideoCallViewModel> videoCallViewModelProvider;

    private Provider<VipClubViewModel> vipClubViewModelProvider;

    /**
     * Stores the references before initialize(), since the SwitchingProviders made there capture
     * viewModelCImpl and, through it, the saved state handle.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * New per call; the three call-history view models each build their own through this method.
     */
    private GetCallsUseCase getCallsUseCase() {
      return new GetCallsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Called once for each view model that needs it, so every view model, and RemovePhotoUseCase,
     * gets a separate GetMyProfileUseCase. Example: building a MessagesViewModel calls this once
     * alongside addChatMessageUseCase, getChatMessagesUseCase and markAsReadUseCase, so that view
     * model owns four distinct use case objects.
     */
    private GetMyProfileUseCase getMyProfileUseCase() {
      return new GetMyProfileUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * The three call-history tab view models here and below share the same two-argument recipe and
     * differ only in the class built.
     */
    private CallHistoryTabAllViewModel callHistoryTabAllViewModel() {
      return new CallHistoryTabAllViewModel(getCallsUseCase(), getMyProfileUseCase());
    }

    private CallHistoryTabMatchesViewModel callHistoryTabMatchesViewModel() {
      return new CallHistoryTabMatchesViewModel(getCallsUseCase(), getMyProfileUseCase());
    }

    private CallHistoryTabMissedViewModel callHistoryTabMissedViewModel() {
      return new CallHistoryTabMissedViewModel(getCallsUseCase(), getMyProfileUseCase());
    }

    /**
     * Takes the shared database directly as well as a fresh profile use case.
     */
    private CallPriceViewModel callPriceViewModel() {
      return new CallPriceViewModel(singletonC.providesDatabaseProvider.get(), getMyProfileUseCase());
    }

    private GetChatsUseCase getChatsUseCase() {
      return new GetChatsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * New per call; ChatsViewModel and MessagesViewModel each get their own.
     */
    private MarkAsReadUseCase markAsReadUseCase() {
      return new MarkAsReadUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Builds two new use cases that share the root's API and database.
     */
    private ChatsViewModel chatsViewModel() {
      return new ChatsViewModel(getChatsUseCase(), markAsReadUseCase());
    }

    /**
     * Used by EditProfileViewModel and GenderOptionsViewModel, each getting a new instance.
     */
    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private EditProfileViewModel editProfileViewModel() {
      return new EditProfileViewModel(getMyProfileUseCase(), updateProfileUseCase(), singletonC.providesDatabaseProvider.get());
    }

    private FindPeopleViewModel findPeopleViewModel() {
      return new FindPeopleViewModel(getMyProfileUseCase());
    }

    private GenderOptionsViewModel genderOptionsViewModel() {
      return new GenderOptionsViewModel(getMyProfileUseCase(), updateProfileUseCase());
    }

    /**
     * Needs only the shared database.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.providesDatabaseProvider.get());
    }

    /**
     * Takes headers first, then the API, then the database, an argument order that differs from
     * most use cases here; VideoCallViewModel and MessagesViewModel each get one.
     */
    private AddChatMessageUseCase addChatMessageUseCase() {
      return new AddChatMessageUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Built from the DAO alone, with no API or headers, unlike most use cases here; the DAO is
     * fetched again from the shared database on each call.
     */
    private GetChatMessagesUseCase getChatMessagesUseCase() {
      return new GetChatMessagesUseCase(singletonC.userProfileDao());
    }

    /**
     * Five constructor arguments: four new use cases plus the shared database.
     */
    private MessagesViewModel messagesViewModel() {
      return new MessagesViewModel(addChatMessageUseCase(), getChatMessagesUseCase(), getMyProfileUseCase(), markAsReadUseCase(), singletonC.providesDatabaseProvider.get());
    }

    private MyGiftsViewModel myGiftsViewModel() {
      return new MyGiftsViewModel(singletonC.providesDatabaseProvider.get());
    }

    private MyProfileViewModel myProfileViewModel() {
      return new MyProfileViewModel(getMyProfileUseCase());
    }

    private UserRegistrationUseCase userRegistrationUseCase() {
      return new UserRegistrationUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Needs no database; SignInViewModel, OnboardingViewModel and the messaging service each build
     * their own instance.
     */
    private AddInstallationUseCase addInstallationUseCase() {
      return new AddInstallationUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get());
    }

    /**
     * Receives this component's SavedStateHandle, the same handle the builder was given.
     */
    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(savedStateHandle, userRegistrationUseCase(), addInstallationUseCase());
    }

    private GetPaymentsUseCase getPaymentsUseCase() {
      return new GetPaymentsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private PaymentsViewModel paymentsViewModel() {
      return new PaymentsViewModel(getPaymentsUseCase());
    }

    /**
     * Shared recipe for the people tabs and the two call-search view models; each gets its own
     * instance.
     */
    private GetUserProfilesUseCase getUserProfilesUseCase() {
      return new GetUserProfilesUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private PeopleTabAllViewModel peopleTabAllViewModel() {
      return new PeopleTabAllViewModel(getUserProfilesUseCase(), getMyProfileUseCase());
    }

    /**
     * Both the new and popular tab view models take the Application first, then the same two use
     * cases as PeopleTabAllViewModel.
     */
    private PeopleTabNewViewModel peopleTabNewViewModel() {
      return new PeopleTabNewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getUserProfilesUseCase(), getMyProfileUseCase());
    }

    private PeopleTabPopularViewModel peopleTabPopularViewModel() {
      return new PeopleTabPopularViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getUserProfilesUseCase(), getMyProfileUseCase());
    }

    /**
     * Builds its own nested GetMyProfileUseCase, so a ProfilePhotoGalleryViewModel indirectly owns
     * one even though it is not passed one directly.
     */
    private RemovePhotoUseCase removePhotoUseCase() {
      return new RemovePhotoUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get(), getMyProfileUseCase());
    }

    private MakePhotoMainUseCase makePhotoMainUseCase() {
      return new MakePhotoMainUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private ProfilePhotoGalleryViewModel profilePhotoGalleryViewModel() {
      return new ProfilePhotoGalleryViewModel(singletonC.providesDatabaseProvider.get(), removePhotoUseCase(), makePhotoMainUseCase());
    }

    /**
     * The alarm manager is the root-scoped one, the same instance SearchCallFragment receives.
     */
    private RandomCallViewModel randomCallViewModel() {
      return new RandomCallViewModel(getMyProfileUseCase(), getUserProfilesUseCase(), singletonC.mXCAlarmManagerProvider.get());
    }

    private SearchVideoCallViewModel searchVideoCallViewModel() {
      return new SearchVideoCallViewModel(getMyProfileUseCase(), getUserProfilesUseCase(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Reads only the database, with no API or headers.
     */
    private GetGiftsUseCase getGiftsUseCase() {
      return new GetGiftsUseCase(singletonC.providesDatabaseProvider.get());
    }

    private SendGiftUseCase sendGiftUseCase() {
      return new SendGiftUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Three new use cases per SendGiftViewModel.
     */
    private SendGiftViewModel sendGiftViewModel() {
      return new SendGiftViewModel(getGiftsUseCase(), sendGiftUseCase(), getMyProfileUseCase());
    }

    private AddFreeCoinsUseCase addFreeCoinsUseCase() {
      return new AddFreeCoinsUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private ShopViewModel shopViewModel() {
      return new ShopViewModel(getMyProfileUseCase(), addFreeCoinsUseCase());
    }

    private GenerateAccessTokenUseCase generateAccessTokenUseCase() {
      return new GenerateAccessTokenUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Both use cases are new per view model; nothing links them to those in OnboardingViewModel.
     */
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(generateAccessTokenUseCase(), addInstallationUseCase());
    }

    private GetAppConfigUseCase getAppConfigUseCase() {
      return new GetAppConfigUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    /**
     * Builds an app-config use case and a profile use case for each SplashViewModel.
     */
    private SplashViewModel splashViewModel() {
      return new SplashViewModel(getAppConfigUseCase(), getMyProfileUseCase());
    }

    private GetStatisticUseCase getStatisticUseCase() {
      return new GetStatisticUseCase(singletonC.providesLuloApiProvider.get(), singletonC.luloApiHeaders(), singletonC.providesDatabaseProvider.get());
    }

    private StatisticViewModel statisticViewModel() {
      return new StatisticViewModel(getStatisticUseCase());
    }

    private StoriesViewModel storiesViewModel() {
      return new StoriesViewModel(singletonC.providesDatabaseProvider.get());
    }

    /**
     * Like AddChatMessageUseCase, takes headers before the API.
     */
    private SendTipsUseCase sendTipsUseCase() {
      return new SendTipsUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get(), singletonC.providesDatabaseProvider.get());
    }

    private TipsViewModel tipsViewModel() {
      return new TipsViewModel(sendTipsUseCase(), getMyProfileUseCase());
    }

    private UserProfileViewModel userProfileViewModel() {
      return new UserProfileViewModel(singletonC.providesDatabaseProvider.get(), getMyProfileUseCase());
    }

    /**
     * Needs no database, only headers and the API.
     */
    private GenerateVideoTokenUseCase generateVideoTokenUseCase() {
      return new GenerateVideoTokenUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get());
    }

    private AddMinuteToCallUseCase addMinuteToCallUseCase() {
      return new AddMinuteToCallUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get(), singletonC.providesDatabaseProvider.get());
    }

    private EndCallUseCase endCallUseCase() {
      return new EndCallUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get());
    }

    /**
     * Eight constructor arguments: the saved state handle, six new use cases and the shared
     * database. Each VideoCallViewModel therefore creates six use case objects and six headers
     * objects.
     */
    private VideoCallViewModel videoCallViewModel() {
      return new VideoCallViewModel(savedStateHandle, generateVideoTokenUseCase(), getMyProfileUseCase(), addMinuteToCallUseCase(), endCallUseCase(), getChatMessagesUseCase(), addChatMessageUseCase(), singletonC.providesDatabaseProvider.get());
    }

    private VipClubViewModel vipClubViewModel() {
      return new VipClubViewModel(getMyProfileUseCase());
    }

    /**
     * Ids 0 to 30 follow the same order as the entries of getHiltViewModelMap() and the cases of
     * SwitchingProvider.get(). No provider calls get() here, so no view model exists until one is
     * requested.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.analyticsViewModelProvider = new SwitchingProvider<AnalyticsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.callHistoryTabAllViewModelProvider = new SwitchingProvider<CallHistoryTabAllViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.callHistoryTabMatchesViewModelProvider = new SwitchingProvider<CallHistoryTabMatchesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.callHistoryTabMissedViewModelProvider = new SwitchingProvider<CallHistoryTabMissedViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.callPriceViewModelProvider = new SwitchingProvider<CallPriceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatsViewModelProvider = new SwitchingProvider<ChatsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.findPeopleViewModelProvider = new SwitchingProvider<FindPeopleViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.genderOptionsViewModelProvider = new SwitchingProvider<GenderOptionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.messagesViewModelProvider = new SwitchingProvider<MessagesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.myGiftsViewModelProvider = new SwitchingProvider<MyGiftsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.myProfileViewModelProvider = new SwitchingProvider<MyProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.paymentsViewModelProvider = new SwitchingProvider<PaymentsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.peopleTabAllViewModelProvider = new SwitchingProvider<PeopleTabAllViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.peopleTabNewViewModelProvider = new SwitchingProvider<PeopleTabNewViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.peopleTabPopularViewModelProvider = new SwitchingProvider<PeopleTabPopularViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.profilePhotoGalleryViewModelProvider = new SwitchingProvider<ProfilePhotoGalleryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.randomCallViewModelProvider = new SwitchingProvider<RandomCallViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.searchVideoCallViewModelProvider = new SwitchingProvider<SearchVideoCallViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.sendGiftViewModelProvider = new SwitchingProvider<SendGiftViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.shopViewModelProvider = new SwitchingProvider<ShopViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.signInViewModelProvider = new SwitchingProvider<SignInViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.statisticViewModelProvider = new SwitchingProvider<StatisticViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.storiesViewModelProvider = new SwitchingProvider<StoriesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.tipsViewModelProvider = new SwitchingProvider<TipsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.userProfileViewModelProvider = new SwitchingProvider<UserProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.videoCallViewModelProvider = new SwitchingProvider<VideoCallViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.vipClubViewModelProvider = new SwitchingProvider<VipClubViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map with 31 entries on each call, keyed by fully qualified class
      // name; builderWithExpectedSize(31) only presizes it. Example: a request for ChatsViewModel
      // finds key co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel, whose provider has
      // id 5, so get() calls chatsViewModel() and returns a new ChatsViewModel with a new
      // GetChatsUseCase and MarkAsReadUseCase. A duplicated key would make build() throw
      // IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31)
          .put("co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel", ((Provider) analyticsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel", ((Provider) callHistoryTabAllViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel", ((Provider) callHistoryTabMatchesViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel", ((Provider) callHistoryTabMissedViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel", ((Provider) callPriceViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel", ((Provider) chatsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel", ((Provider) findPeopleViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel", ((Provider) genderOptionsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.MainViewModel", ((Provider) mainViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel", ((Provider) messagesViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel", ((Provider) myGiftsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel", ((Provider) myProfileViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel", ((Provider) paymentsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel", ((Provider) peopleTabAllViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel", ((Provider) peopleTabNewViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel", ((Provider) peopleTabPopularViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel", ((Provider) profilePhotoGalleryViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel", ((Provider) randomCallViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel", ((Provider) searchVideoCallViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel", ((Provider) sendGiftViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel", ((Provider) shopViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel", ((Provider) signInViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel", ((Provider) statisticViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel", ((Provider) storiesViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.video.TipsViewModel", ((Provider) tipsViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel", ((Provider) userProfileViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel", ((Provider) videoCallViewModelProvider))
          .put("co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel", ((Provider) vipClubViewModelProvider))
          .build();
    }

    /**
     * Dispatches on an id like the root's SwitchingProvider, calling this view-model component's
     * private factory methods through viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 30, one for each case below.
       */
      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel 
          // AnalyticsViewModel is the only view model built with no constructor arguments.
          return (T) new AnalyticsViewModel();

          case 1: // co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel 
          return (T) viewModelCImpl.callHistoryTabAllViewModel();

          case 2: // co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel 
          return (T) viewModelCImpl.callHistoryTabMatchesViewModel();

          case 3: // co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel 
          return (T) viewModelCImpl.callHistoryTabMissedViewModel();

          case 4: // co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel 
          return (T) viewModelCImpl.callPriceViewModel();

          case 5: // co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel 
          return (T) viewModelCImpl.chatsViewModel();

          case 6: // co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel 
          return (T) viewModelCImpl.editProfileViewModel();

          case 7: // co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel 
          return (T) viewModelCImpl.findPeopleViewModel();

          case 8: // co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel 
          return (T) viewModelCImpl.genderOptionsViewModel();

          case 9: // co.prirara.lulo.presentation.viewmodel.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 10: // co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel 
          return (T) viewModelCImpl.messagesViewModel();

          case 11: // co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel 
          return (T) viewModelCImpl.myGiftsViewModel();

          case 12: // co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel 
          return (T) viewModelCImpl.myProfileViewModel();

          case 13: // co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel 
          return (T) viewModelCImpl.onboardingViewModel();

          case 14: // co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel 
          return (T) viewModelCImpl.paymentsViewModel();

          case 15: // co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel 
          return (T) viewModelCImpl.peopleTabAllViewModel();

          case 16: // co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel 
          return (T) viewModelCImpl.peopleTabNewViewModel();

          case 17: // co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel 
          return (T) viewModelCImpl.peopleTabPopularViewModel();

          case 18: // co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel 
          return (T) viewModelCImpl.profilePhotoGalleryViewModel();

          case 19: // co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel 
          return (T) viewModelCImpl.randomCallViewModel();

          case 20: // co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel 
          return (T) viewModelCImpl.searchVideoCallViewModel();

          case 21: // co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel 
          return (T) viewModelCImpl.sendGiftViewModel();

          case 22: // co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel 
          return (T) viewModelCImpl.shopViewModel();

          case 23: // co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel 
          return (T) viewModelCImpl.signInViewModel();

          case 24: // co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 25: // co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel 
          return (T) viewModelCImpl.statisticViewModel();

          case 26: // co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel 
          return (T) viewModelCImpl.storiesViewModel();

          case 27: // co.prirara.lulo.presentation.viewmodel.video.TipsViewModel 
          return (T) viewModelCImpl.tipsViewModel();

          case 28: // co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel 
          return (T) viewModelCImpl.userProfileViewModel();

          case 29: // co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel 
          return (T) viewModelCImpl.videoCallViewModel();

          case 30: // co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel 
          return (T) viewModelCImpl.vipClubViewModel();

          // Reached only for ids outside 0 to 30, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component for one activity's retained scope; it owns a single lifecycle object and
   * makes the activity builders for it.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every getActivityRetainedLifecycle() call on this component returns
     * the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The lifecycle is created on the first get(), not here.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call; the activity must be set before build().
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0; later calls return the cached one.
      return lifecycleProvider.get();
    }

    /**
     * Holds a single case, the lifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Each call makes a new lifecycle; only the DoubleCheck wrapper keeps it unique per
          // retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. Its one job is filling the messaging service's fields from fresh use
   * cases and the root's scoped objects.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service parameter is accepted but not stored.
     */
    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * New per call, with its own headers object and the shared API.
     */
    private AddInstallationUseCase addInstallationUseCase() {
      return new AddInstallationUseCase(singletonC.luloApiHeaders(), singletonC.providesLuloApiProvider.get());
    }

    @Override
    public void injectLuloFirebaseMessagingService(LuloFirebaseMessagingService luloFirebaseMessagingService) {
      // All six fields are set in injectLuloFirebaseMessagingService2, in the order shown there.
      injectLuloFirebaseMessagingService2(luloFirebaseMessagingService);
    }

    /**
     * Sets six fields. Gson and AppDb are the shared root instances, while the use cases,
     * notification manager and web socket manager are new, so this service's LuloWebSocketManager
     * is a different object from the one in App, around the same Socket.
     */
    private LuloFirebaseMessagingService injectLuloFirebaseMessagingService2(
        LuloFirebaseMessagingService instance) {
      LuloFirebaseMessagingService_MembersInjector.injectAddInstallationUseCase(instance, addInstallationUseCase());
      LuloFirebaseMessagingService_MembersInjector.injectGetUserProfileByIdUseCase(instance, singletonC.getUserProfileByIdUseCase());
      LuloFirebaseMessagingService_MembersInjector.injectGson(instance, singletonC.providesGsonProvider.get());
      LuloFirebaseMessagingService_MembersInjector.injectAppDb(instance, singletonC.providesDatabaseProvider.get());
      LuloFirebaseMessagingService_MembersInjector.injectNotificationManager(instance, singletonC.luloNotificationManager());
      LuloFirebaseMessagingService_MembersInjector.injectWebSocketManager(instance, singletonC.luloWebSocketManager());
      return instance;
    }
  }

  /**
   * Collects optional module instances before build(); each setter rejects null and returns this
   * builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private LuloServiceModule luloServiceModule;

    /**
     * Private; callers get an instance through builder().
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // NullPointerException on null; leaving it unset lets build() create a default AppModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The only module build() insists on, since it is the source of the Context and Application.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Accepts the module only to reject null; it keeps nothing, so calling it has no effect on the
     * component built.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder luloServiceModule(LuloServiceModule luloServiceModule) {
      // Left unset, build() creates a default LuloServiceModule.
      this.luloServiceModule = Preconditions.checkNotNull(luloServiceModule);
      return this;
    }

    /**
     * Only ApplicationContextModule is mandatory; the other three modules have no-argument
     * constructors and are created here when not supplied. Example:
     * builder().applicationContextModule(m).build() yields a component with default AppModule,
     * DatabaseModule and LuloServiceModule, while builder().build() throws IllegalStateException
     * naming ApplicationContextModule.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the AppModule default is filled in but before the other two defaults; the
      // order makes no difference, since none of these steps builds any dependency object.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (luloServiceModule == null) {
        this.luloServiceModule = new LuloServiceModule();
      }
      // Constructing the root runs initialize(), which only wires providers, so the build itself
      // touches neither network nor database.
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, databaseModule, luloServiceModule);
    }
  }
}
