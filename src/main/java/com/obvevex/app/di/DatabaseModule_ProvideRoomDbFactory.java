/*
 * Supplies the AppDatabase by taking a Context from the injected provider and passing it to
 * DatabaseModule.INSTANCE.provideRoomDb. get and the static provideRoomDb share that path, and
 * create is equivalent to the constructor.
 */
package com.obvevex.app.di;

import android.content.Context;

import com.obvevex.app.enums.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomDbFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call fetches the context anew and asks the module again; repeated calls yield a single
    // instance only if the module or an outer scope caches it.
    return provideRoomDb(contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDbFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomDbFactory(contextProvider);
  }

  public static AppDatabase provideRoomDb(Context context) {
    // A null database from the module becomes a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRoomDb(context));
  }
}
