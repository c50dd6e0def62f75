/*
 * Assigns the ImageUploadApi field of a HomeViewModel after construction. The value comes either
 * from the stored Provider in injectMembers or directly from the caller in the static
 * injectImageuploadApi, which HomeViewModel_Factory calls once the constructor has run.
 */
package com.obvevex.app.viewmodel;

import com.obvevex.app.repository.ImageUploadApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ImageUploadApi> imageuploadApiProvider;

  public HomeViewModel_MembersInjector(Provider<ImageUploadApi> imageuploadApiProvider) {
    this.imageuploadApiProvider = imageuploadApiProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ImageUploadApi> imageuploadApiProvider) {
    return new HomeViewModel_MembersInjector(imageuploadApiProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectImageuploadApi(instance, imageuploadApiProvider.get());
  }

  public static void injectImageuploadApi(HomeViewModel instance,
      ImageUploadApi imageuploadApi) {
    // A plain field write, so calling it again overwrites the earlier API.
    instance.imageuploadApi = imageuploadApi;
  }
}
