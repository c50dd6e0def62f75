/*
 * Supplies SharedPrefManager instances by passing a Context from the stored provider to
 * SharedPrefModule.INSTANCE.provideSharedPref. get and the static provideSharedPref follow the
 * same path, and create is a plain wrapper around the constructor.
 */
package com.obvevex.app.di;

import android.content.Context;

import com.obvevex.app.managers.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvideSharedPrefFactory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    // A fresh module call happens on every get; sharing one manager across injections depends on
    // scoping outside this class.
    return provideSharedPref(contextProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPrefFactory create(
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPrefFactory(contextProvider);
  }

  public static SharedPrefManager provideSharedPref(Context context) {
    // A null manager from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.provideSharedPref(context));
  }
}
