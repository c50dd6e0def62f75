/*
 * Provides a Retrofit instance built by RetrofitModule.INSTANCE.retrofitManager from a Context
 * obtained through the injected provider. The static retrofitManager method holds the actual call,
 * and get only supplies its argument.
 */
package com.obvevex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_RetrofitManagerFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_RetrofitManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each invocation builds or fetches a Retrofit through the module; one instance is shared only
    // if the module or the component scope caches it.
    return retrofitManager(contextProvider.get());
  }

  public static RetrofitModule_RetrofitManagerFactory create(Provider<Context> contextProvider) {
    return new RetrofitModule_RetrofitManagerFactory(contextProvider);
  }

  public static Retrofit retrofitManager(Context context) {
    // Rejects a null Retrofit from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.retrofitManager(context));
  }
}
