/*
 * Creates NukeViewModel objects for Dagger. get pulls a SavedStateHandle, an ImageRepository and
 * the Application from the stored providers and hands them to the constructor, with no later field
 * injection. create builds a factory around given providers, while newInstance builds the view
 * model from values that are already resolved.
 */
package com.obvevex.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.obvevex.app.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NukeViewModel_Factory implements Factory<NukeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImageRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public NukeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NukeViewModel get() {
    // Providers are read in constructor-parameter order and a new view model is made on each call;
    // any caching comes from the scope around this factory.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static NukeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new NukeViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  public static NukeViewModel newInstance(SavedStateHandle savedStateHandle, ImageRepository repository,
      Application application) {
    return new NukeViewModel(savedStateHandle, repository, application);
  }
}
