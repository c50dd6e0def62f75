/*
 * Provides a second Retrofit binding, built by RetrofitModule.INSTANCE.userRetrofitManager from
 * both a Context and a SharedPrefManager. get resolves the two providers and hands the values to
 * the static userRetrofitManager, which does the module call and null check. It is a separate
 * binding from the one in RetrofitModule_RetrofitManagerFactory, though both produce Retrofit.
 */
package com.obvevex.app.di;

import android.content.Context;

import com.obvevex.app.managers.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_UserRetrofitManagerFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get, so the SharedPrefManager used depends on how its own provider is
   * scoped.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RetrofitModule_UserRetrofitManagerFactory(Provider<Context> contextProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved context first, then preferences, in the same order the module method
    // takes them.
    return userRetrofitManager(contextProvider.get(), sharedPrefManagerProvider.get());
  }

  public static RetrofitModule_UserRetrofitManagerFactory create(Provider<Context> contextProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RetrofitModule_UserRetrofitManagerFactory(contextProvider, sharedPrefManagerProvider);
  }

  public static Retrofit userRetrofitManager(Context context,
      SharedPrefManager sharedPrefManager) {
    // Throws NullPointerException if the module returns null rather than a Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.userRetrofitManager(context, sharedPrefManager));
  }
}
