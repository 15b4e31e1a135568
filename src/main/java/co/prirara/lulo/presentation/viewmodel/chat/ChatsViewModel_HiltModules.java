/*
 * Registers ChatsViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule maps that same name to the view model, exposed as a
 * ViewModel.
 */
package co.prirara.lulo.presentation.viewmodel.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatsViewModel_HiltModules {
  private ChatsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Includes the chat subpackage and must equal the @StringKey in BindsModule exactly, so both
      // name the same class.
      return "co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel")
    public abstract ViewModel binds(ChatsViewModel vm);
  }
}
