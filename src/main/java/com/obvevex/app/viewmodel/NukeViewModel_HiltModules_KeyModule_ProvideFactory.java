/*
 * Hands the NukeViewModel key string to Dagger through one shared factory. The nested holder class
 * creates that instance only when create first touches it, and Java class initialisation runs that
 * creation just once even across threads.
 */
package com.obvevex.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NukeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NukeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NukeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NukeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NukeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
