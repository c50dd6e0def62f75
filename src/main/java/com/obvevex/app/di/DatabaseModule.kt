/*
 * Builds the Room database once for the whole app and hands out its image DAO, so classes that
 * inject the DAO all share one database behind it.
 */
package com.obvevex.app.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obvevex.app.enums.database.AppDatabase
import com.obvevex.app.enums.database.dao.ImageDataDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {
//    database name
    const val DB_NAME = "kotlin-base.db"

//    this method provide the room db
    @Provides
    @Singleton
    fun provideRoomDb(@ApplicationContext context: Context): AppDatabase {
        // The application context keeps the singleton database from holding a shorter-lived
        // context.
        return context.applicationContext.let {
            Room.databaseBuilder(
                it,
                AppDatabase::class.java,
                DB_NAME
            ).fallbackToDestructiveMigration().apply {
              setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
            }.enableMultiInstanceInvalidation() .build()
        }
    }

    @Provides
    fun imageDao(appDatabase: AppDatabase): ImageDataDao {
        return appDatabase.imageDataDao()
    }


}
