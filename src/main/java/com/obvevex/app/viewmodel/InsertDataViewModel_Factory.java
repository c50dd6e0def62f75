/*
 * Creates InsertDataViewModel objects for Dagger by fetching a SavedStateHandle, an
 * ImageRepository and the Application from the stored providers and passing them straight to the
 * constructor. Unlike HomeViewModel_Factory there is no field injection step, so the object is
 * complete as soon as the constructor returns. The static create wraps providers in a new factory,
 * and newInstance builds the view model from ready values without providers.
 */
package com.obvevex.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.obvevex.app.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertDataViewModel_Factory implements Factory<InsertDataViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImageRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public InsertDataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InsertDataViewModel get() {
    // Makes a new view model on every call.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static InsertDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new InsertDataViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  public static InsertDataViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageRepository repository, Application application) {
    return new InsertDataViewModel(savedStateHandle, repository, application);
  }
}
