/*
 * Supplies an ImageUploadApi by pulling a Retrofit instance from the stored provider and passing
 * it to RetrofitModule.INSTANCE.provideAnalyticService. get delegates to the static method, which
 * can also be called directly with a Retrofit already built.
 */
package com.obvevex.app.di;

import com.obvevex.app.repository.ImageUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAnalyticServiceFactory implements Factory<ImageUploadApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAnalyticServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageUploadApi get() {
    // The Retrofit provider is resolved on every call, so whichever Retrofit binding it represents
    // determines the API's base configuration.
    return provideAnalyticService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAnalyticServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAnalyticServiceFactory(retrofitProvider);
  }

  public static ImageUploadApi provideAnalyticService(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return from the module fail immediately with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAnalyticService(retrofit));
  }
}
