/*
 * Builds ImageRepository objects for Dagger: get calls the no-argument constructor, then sets the
 * ImageDataDao field through ImageRepository_MembersInjector, so the DAO is in place before the
 * instance leaves get.
 */
package com.obvevex.app.repository;

import com.obvevex.app.enums.database.dao.ImageDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<ImageDataDao> imageDataDaoProvider;

  public ImageRepository_Factory(Provider<ImageDataDao> imageDataDaoProvider) {
    this.imageDataDaoProvider = imageDataDaoProvider;
  }

  @Override
  public ImageRepository get() {
    // Each call constructs a new repository, because this factory keeps no cached instance.
    ImageRepository instance = newInstance();
    ImageRepository_MembersInjector.injectImageDataDao(instance, imageDataDaoProvider.get());
    return instance;
  }

  public static ImageRepository_Factory create(Provider<ImageDataDao> imageDataDaoProvider) {
    return new ImageRepository_Factory(imageDataDaoProvider);
  }

  public static ImageRepository newInstance() {
    return new ImageRepository();
  }
}
