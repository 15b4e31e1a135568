package co.prirara.lulo.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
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

/**
 * One shared database file, lulo.db, is handed out through getInstance, so every DAO works on the
 * same connection pool.
 */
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
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside the lock stops two threads from each building a database.
         */
        fun getInstance(context: Context): AppDb = INSTANCE ?: synchronized(this) {
            // Any schema version change with no matching migration drops and recreates every
            // table, so cached profiles, chats, messages and payments are lost rather than failing
            // to open.
            INSTANCE ?: Room.databaseBuilder(context, AppDb::class.java, "lulo.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }
}
