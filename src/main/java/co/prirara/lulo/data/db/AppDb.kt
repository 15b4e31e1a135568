/*
 * Declares the app's Room database: fourteen entity tables, one read-only view of incoming calls,
 * and one registered type converter. Room generates each DAO from the abstract accessors. Callers
 * reach the database only through getInstance, which builds one shared instance on first use, so
 * every DAO comes from that same instance and database file.
 */
package co.prirara.lulo.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.prirara.lulo.data.db.converter.IncomingCallVideosConverter
import co.prirara.lulo.data.db.dao.CallDao
import co.prirara.lulo.data.db.dao.ChatDao
import co.prirara.lulo.data.db.dao.ChatMessageDao
import co.prirara.lulo.data.db.dao.GiftDao
import co.prirara.lulo.data.db.dao.MyGiftDao
import co.prirara.lulo.data.db.dao.MyProfileDao
import co.prirara.lulo.data.db.dao.PaymentDao
import co.prirara.lulo.data.db.dao.PhotoDao
import co.prirara.lulo.data.db.dao.StatisticDao
import co.prirara.lulo.data.db.dao.StoryDao
import co.prirara.lulo.data.db.dao.UploadPhotoDao
import co.prirara.lulo.data.db.dao.UploadVideoDao
import co.prirara.lulo.data.db.dao.UserProfileDao
import co.prirara.lulo.data.db.dao.UserProfileTypeCrossRefDao
import co.prirara.lulo.data.db.entity.CallEntity
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.data.db.entity.IncomingCallEntity
import co.prirara.lulo.data.db.entity.MyGiftEntity
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.entity.PaymentEntity
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.StatisticEntity
import co.prirara.lulo.data.db.entity.StoryEntity
import co.prirara.lulo.data.db.entity.UploadPhotoEntity
import co.prirara.lulo.data.db.entity.UploadVideoEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity
import co.prirara.lulo.data.db.entity.UserProfileTypeCrossRef

@Database(
    entities = [
        CallEntity::class, ChatEntity::class, ChatMessageEntity::class, GiftEntity::class,
        MyGiftEntity::class, MyProfileEntity::class, PaymentEntity::class, PhotoEntity::class,
        StatisticEntity::class, StoryEntity::class, UploadPhotoEntity::class, UploadVideoEntity::class,
        UserProfileEntity::class, UserProfileTypeCrossRef::class
    ],
    views = [IncomingCallEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Registered at database level, so Room may apply these conversions to any entity or view column
 * of the matching types.
 */
@TypeConverters(IncomingCallVideosConverter::class)
abstract class AppDb : RoomDatabase() {

    abstract fun myProfileDao(): MyProfileDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun photoDao(): PhotoDao
    abstract fun storyDao(): StoryDao
    abstract fun giftDao(): GiftDao
    abstract fun myGiftDao(): MyGiftDao
    abstract fun userProfileTypeCrossRefDao(): UserProfileTypeCrossRefDao
    abstract fun uploadPhotoDao(): UploadPhotoDao
    abstract fun uploadVideoDao(): UploadVideoDao
    abstract fun chatDao(): ChatDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun callDao(): CallDao
    abstract fun paymentDao(): PaymentDao
    abstract fun statisticDao(): StatisticDao

    companion object {
        @Volatile
        private var INSTANCE: AppDb? = null

        /**
         * Double-checked locking: once built, the fast path returns without locking. The second
         * null check inside synchronized stops two threads that both saw null from each building a
         * database.
         */
        fun getInstance(context: Context): AppDb = INSTANCE ?: synchronized(this) {
            // The given context is passed straight to Room, and the built database is cached for
            // the life of the process.
            INSTANCE ?: Room.databaseBuilder(context, AppDb::class.java, "lulo.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }
}
