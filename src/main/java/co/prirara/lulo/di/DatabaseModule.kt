/*
 * Gives Dagger the Room database and its DAOs: the database is provided once as a singleton
 * through AppDb.getInstance, and each DAO provider takes that shared AppDb and asks it for the
 * matching DAO.
 */
package co.prirara.lulo.di

import android.content.Context
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.dao.ChatDao
import co.prirara.lulo.data.db.dao.ChatMessageDao
import co.prirara.lulo.data.db.dao.PhotoDao
import co.prirara.lulo.data.db.dao.StoryDao
import co.prirara.lulo.data.db.dao.UserProfileDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext context: Context): AppDb {
        return AppDb.getInstance(context)
    }

    /**
     * The DAO providers are not scoped, so Dagger calls the getter on each injection, but every
     * DAO still comes from the one AppDb.
     */
    @Provides
    fun providesChatMessageDao(
        appDb: AppDb
    ): ChatMessageDao = appDb.chatMessageDao()

    @Provides
    fun providesChatDao(
        appDb: AppDb
    ): ChatDao = appDb.chatDao()

    @Provides
    fun providesUserProfileDao(
        appDb: AppDb
    ): UserProfileDao = appDb.userProfileDao()

    @Provides
    fun providesPhotoDao(
        appDb: AppDb
    ): PhotoDao = appDb.photoDao()

    @Provides
    fun providesStoryDao(
        appDb: AppDb
    ): StoryDao = appDb.storyDao()
}
