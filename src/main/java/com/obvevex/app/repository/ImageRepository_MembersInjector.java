/*
 * Sets the ImageDataDao field of an existing ImageRepository. It takes the DAO either from the
 * stored Provider in injectMembers or from the caller in the static injectImageDataDao, which
 * ImageRepository_Factory calls right after construction.
 */
package com.obvevex.app.repository;

import com.obvevex.app.enums.database.dao.ImageDataDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageRepository_MembersInjector implements MembersInjector<ImageRepository> {
  private final Provider<ImageDataDao> imageDataDaoProvider;

  public ImageRepository_MembersInjector(Provider<ImageDataDao> imageDataDaoProvider) {
    this.imageDataDaoProvider = imageDataDaoProvider;
  }

  public static MembersInjector<ImageRepository> create(
      Provider<ImageDataDao> imageDataDaoProvider) {
    return new ImageRepository_MembersInjector(imageDataDaoProvider);
  }

  @Override
  public void injectMembers(ImageRepository instance) {
    injectImageDataDao(instance, imageDataDaoProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value; a null DAO is stored
   * as is.
   */
  public static void injectImageDataDao(ImageRepository instance, ImageDataDao imageDataDao) {
    instance.imageDataDao = imageDataDao;
  }
}
