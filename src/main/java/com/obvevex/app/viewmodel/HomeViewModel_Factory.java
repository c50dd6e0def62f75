/*
 * Creates HomeViewModel objects for Dagger in two steps. First, get pulls a SavedStateHandle, an
 * ImageRepository and the Application from their providers and passes them to the constructor.
 * Then it fetches an ImageUploadApi and assigns it through HomeViewModel_MembersInjector. The
 * upload API is therefore not yet set while the constructor runs, only once get has finished the
 * field injection.
 */
package com.obvevex.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.obvevex.app.repository.ImageRepository;
import com.obvevex.app.repository.ImageUploadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImageRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Held apart from the constructor providers because this value goes into a field after
   * construction, not into the constructor.
   */
  private final Provider<ImageUploadApi> imageuploadApiProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider,
      Provider<ImageUploadApi> imageuploadApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.imageuploadApiProvider = imageuploadApiProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each provider is queried once per call, in argument order, so whether these are shared or
    // fresh objects depends on the providers supplied.
    HomeViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
    HomeViewModel_MembersInjector.injectImageuploadApi(instance, imageuploadApiProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider,
      Provider<ImageUploadApi> imageuploadApiProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider, imageuploadApiProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageRepository repository, Application application) {
    return new HomeViewModel(savedStateHandle, repository, application);
  }
}
