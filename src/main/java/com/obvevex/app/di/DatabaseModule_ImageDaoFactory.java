/*
 * Produces ImageDataDao instances for injection. Each get reads an AppDatabase from the stored
 * provider and passes it to DatabaseModule.INSTANCE.imageDao. The static imageDao helper can also
 * be called with a database in hand, and it rejects a null result.
 */
package com.obvevex.app.di;

import com.obvevex.app.enums.database.AppDatabase;
import com.obvevex.app.enums.database.dao.ImageDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ImageDaoFactory implements Factory<ImageDataDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ImageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageDataDao get() {
    // The provider is queried on every call, so whether callers share one database depends on how
    // that provider is scoped.
    return imageDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ImageDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ImageDaoFactory(appDatabaseProvider);
  }

  public static ImageDataDao imageDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.imageDao(appDatabase));
  }
}
