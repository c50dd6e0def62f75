/*
 * Supplies the SharedPrefManager and two empty lists, each bound as a singleton.
 */
package com.obvevex.app.di

import android.content.Context
import com.obvevex.app.managers.SharedPrefManager
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SharedPrefModule {

//    providing shared preference
    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext context: Context): SharedPrefManager {
        return SharedPrefManager.getInstance(context)
    }


    /**
     * Every class that injects this list gets the same instance, so an item added in one place is
     * visible everywhere.
     */
    @Provides
    @Singleton
    fun providesPref(): ArrayList<ChildItemData>{
        return arrayListOf()
    }

    @Provides
    @Singleton
    fun providesWekdata(): ArrayList<WeekData>{
        return arrayListOf()
    }



}
