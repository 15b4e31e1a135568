/*
 * Implements Dagger's MembersInjector for SearchCallFragment by filling its mxcAlarmManager and
 * appDb fields. Both providers are stored at construction and queried only inside injectMembers,
 * each through its own static setter.
 */
package co.prirara.lulo.presentation.ui.video;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.presentation.alarm.MXCAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCallFragment_MembersInjector implements MembersInjector<SearchCallFragment> {
  private final Provider<MXCAlarmManager> mxcAlarmManagerProvider;

  private final Provider<AppDb> appDbProvider;

  public SearchCallFragment_MembersInjector(Provider<MXCAlarmManager> mxcAlarmManagerProvider,
      Provider<AppDb> appDbProvider) {
    this.mxcAlarmManagerProvider = mxcAlarmManagerProvider;
    this.appDbProvider = appDbProvider;
  }

  public static MembersInjector<SearchCallFragment> create(
      Provider<MXCAlarmManager> mxcAlarmManagerProvider, Provider<AppDb> appDbProvider) {
    return new SearchCallFragment_MembersInjector(mxcAlarmManagerProvider, appDbProvider);
  }

  @Override
  public void injectMembers(SearchCallFragment instance) {
    // The alarm manager is fetched and set before the database, so any provider failure on appDb
    // leaves mxcAlarmManager already assigned.
    injectMxcAlarmManager(instance, mxcAlarmManagerProvider.get());
    injectAppDb(instance, appDbProvider.get());
  }

  /**
   * Each static setter can be called alone to assign one field without touching the other.
   */
  public static void injectMxcAlarmManager(SearchCallFragment instance,
      MXCAlarmManager mxcAlarmManager) {
    instance.mxcAlarmManager = mxcAlarmManager;
  }

  /**
   * Writes the field directly, so appDb must be visible to this package.
   */
  public static void injectAppDb(SearchCallFragment instance, AppDb appDb) {
    instance.appDb = appDb;
  }
}
