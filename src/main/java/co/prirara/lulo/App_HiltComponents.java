/*
 * Declares the Dagger component tree Hilt uses for the app: one root component and nested
 * subcomponents, each tied to the lifetime of the Android object it serves. SingletonC is the
 * root, and its builder modules install ActivityRetainedC and ServiceC. ActivityRetainedC installs
 * ActivityC and ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs
 * ViewWithFragmentC. A child sees every binding of its ancestors, so an object bound in a root
 * module reaches fragments and ViewModels through this chain. Hilt's component managers reach each
 * child's builder through entry-point interfaces on the parent, and the injector interfaces decide
 * which Android classes each component can fill in.
 */
package co.prirara.lulo;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import co.prirara.lulo.di.AppModule;
import co.prirara.lulo.di.DatabaseModule;
import co.prirara.lulo.di.LuloServiceModule;
import co.prirara.lulo.presentation.receiver.MXCReceiver_GeneratedInjector;
import co.prirara.lulo.presentation.service.LuloFirebaseMessagingService_GeneratedInjector;
import co.prirara.lulo.presentation.ui.MainActivity_GeneratedInjector;
import co.prirara.lulo.presentation.ui.chat.ChatsFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.chat.MessagesFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.dialog.CallPriceDialogFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.dialog.InitialOfferDialogFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.dialog.TipsBottomSheetDialogFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.gift.GiftsBottomSheetFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.gift.GiftsFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabAllFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMatchesFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMissedFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepBirthdayFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepGenderFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepNameFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepPermissionFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.onboarding.OnboardingStepPhotoFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.people.FindPeopleFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabAllFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabNewFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.people.FindPeopleTabPopularFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.profile.ProfilePhotoGalleryFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.profile.my.EditProfileFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.profile.my.MyProfileFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.profile.user.UserProfileFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.start.SignInFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.start.SplashFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.start.WelcomeFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.video.GenderOptionsBottomSheetFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.video.RandomCallFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.video.SearchCallFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.video.StoriesFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.video.VideoCallFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.vip.ShopFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.vip.VipClubFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.wallet.PaymentsFragment_GeneratedInjector;
import co.prirara.lulo.presentation.ui.wallet.StatisticFragment_GeneratedInjector;
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.MainViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.video.TipsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel_HiltModules;
import co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel_HiltModules;
import co.prirara.lulo.presentation.work.UploadPhotoWorker_HiltModule;
import co.prirara.lulo.presentation.work.UploadVideoWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested modules and components; Dagger reads their annotations to build the graph, and
 * the outer class carries no bindings of its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; everything useful is a static nested type.
   */
  private App_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component lists this
   * module, which here is FragmentC; taking the module out of FragmentC would leave nothing able
   * to create ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so FragmentC becomes a child of the activity component and its bindings
   * can see activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for the generic FragmentComponentBuilder through ActivityC's
     * FragmentComponentBuilderEntryPoint, and this alias answers with FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed by ActivityC, so ViewC sits beside FragmentC as a second child of the activity
   * component, for views that are not tied to a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager obtains this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, not ActivityC, so ViewModelC hangs under the retained component
   * and cannot see bindings from ActivityC's modules, only retained and singleton ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the Hilt ViewModel factory ask for the generic ViewModelComponentBuilder and get
     * ViewModelC's builder when it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every ActivityC is built beneath a retained component that
   * survives configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposed to the retained-component manager through SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so ServiceC hangs directly from the root; with no activity parent, a
   * service sees only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Declares no modules and no injector interfaces, so as it stands it only passes FragmentC's
   * bindings and those of its ancestors down to views, and no class is field-injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Hilt creates ViewWithFragmentC through this builder; the build inputs come from the
     * inherited ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component, and MainActivity is its only injector, so any other activity needs its
   * injector interface added here before it can be field-injected. HiltWrapper_ActivityModule
   * supplies activity-level bindings. The two ViewModel-factory interfaces let the activity obtain
   * a factory that routes ViewModel creation into ViewModelC. The builder modules and entry points
   * hand out the FragmentC and ViewC builders to the component managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC is built through this builder, reached by way of the alias in
    // ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component and the injector for each fragment named here; a fragment left off this
   * list has no injector and cannot be field-injected. FragmentEntryPoint gives fragments the
   * default ViewModel factory, and the ViewWithFragment entry point hands its child builder to
   * ViewComponentManager.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ChatsFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      CallPriceDialogFragment_GeneratedInjector,
      InitialOfferDialogFragment_GeneratedInjector,
      TipsBottomSheetDialogFragment_GeneratedInjector,
      GiftsBottomSheetFragment_GeneratedInjector,
      GiftsFragment_GeneratedInjector,
      CallHistoryTabAllFragment_GeneratedInjector,
      CallHistoryTabMatchesFragment_GeneratedInjector,
      CallHistoryTabMissedFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      OnboardingStepBirthdayFragment_GeneratedInjector,
      OnboardingStepGenderFragment_GeneratedInjector,
      OnboardingStepNameFragment_GeneratedInjector,
      OnboardingStepPermissionFragment_GeneratedInjector,
      OnboardingStepPhotoFragment_GeneratedInjector,
      FindPeopleFragment_GeneratedInjector,
      FindPeopleTabAllFragment_GeneratedInjector,
      FindPeopleTabNewFragment_GeneratedInjector,
      FindPeopleTabPopularFragment_GeneratedInjector,
      ProfilePhotoGalleryFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      MyProfileFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      GenderOptionsBottomSheetFragment_GeneratedInjector,
      RandomCallFragment_GeneratedInjector,
      SearchCallFragment_GeneratedInjector,
      StoriesFragment_GeneratedInjector,
      VideoCallFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      VipClubFragment_GeneratedInjector,
      PaymentsFragment_GeneratedInjector,
      StatisticFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager requests this builder through the alias in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewWithFragmentC, it declares no modules or injectors and only passes ActivityC's
   * bindings and those above it down to views.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through the alias in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here contributes one ViewModel's provider to the bindings
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Every ViewModel with a
   * BindsModule here also has a KeyModule in ActivityRetainedC. The two lists are kept paired, so
   * a new ViewModel needs an entry in both.
   */
  @Subcomponent(
      modules = {
          AnalyticsViewModel_HiltModules.BindsModule.class,
          CallHistoryTabAllViewModel_HiltModules.BindsModule.class,
          CallHistoryTabMatchesViewModel_HiltModules.BindsModule.class,
          CallHistoryTabMissedViewModel_HiltModules.BindsModule.class,
          CallPriceViewModel_HiltModules.BindsModule.class,
          ChatsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FindPeopleViewModel_HiltModules.BindsModule.class,
          GenderOptionsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          MyGiftsViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PeopleTabAllViewModel_HiltModules.BindsModule.class,
          PeopleTabNewViewModel_HiltModules.BindsModule.class,
          PeopleTabPopularViewModel_HiltModules.BindsModule.class,
          ProfilePhotoGalleryViewModel_HiltModules.BindsModule.class,
          RandomCallViewModel_HiltModules.BindsModule.class,
          SearchVideoCallViewModel_HiltModules.BindsModule.class,
          SendGiftViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StatisticViewModel_HiltModules.BindsModule.class,
          StoriesViewModel_HiltModules.BindsModule.class,
          TipsViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VideoCallViewModel_HiltModules.BindsModule.class,
          VipClubViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The Hilt ViewModel factory builds ViewModelC through this builder, by way of the alias in
    // ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          AnalyticsViewModel_HiltModules.KeyModule.class,
          CallHistoryTabAllViewModel_HiltModules.KeyModule.class,
          CallHistoryTabMatchesViewModel_HiltModules.KeyModule.class,
          CallHistoryTabMissedViewModel_HiltModules.KeyModule.class,
          CallPriceViewModel_HiltModules.KeyModule.class,
          ChatsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FindPeopleViewModel_HiltModules.KeyModule.class,
          GenderOptionsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          MyGiftsViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PeopleTabAllViewModel_HiltModules.KeyModule.class,
          PeopleTabNewViewModel_HiltModules.KeyModule.class,
          PeopleTabPopularViewModel_HiltModules.KeyModule.class,
          ProfilePhotoGalleryViewModel_HiltModules.KeyModule.class,
          RandomCallViewModel_HiltModules.KeyModule.class,
          SearchVideoCallViewModel_HiltModules.KeyModule.class,
          SendGiftViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StatisticViewModel_HiltModules.KeyModule.class,
          StoriesViewModel_HiltModules.KeyModule.class,
          TipsViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VideoCallViewModel_HiltModules.KeyModule.class,
          VipClubViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Created by the retained-component manager through the alias in
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component whose only injector is LuloFirebaseMessagingService, so that service is
   * the one class field-injected here; it has no modules of its own and relies on singleton
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements LuloFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through the alias in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          DatabaseModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LuloServiceModule.class,
          UploadPhotoWorker_HiltModule.class,
          UploadVideoWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      MXCReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
