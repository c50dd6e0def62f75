/*
 * Registers NukeViewModel with Hilt. BindsModule puts it into the multibound ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds the identical name to a string set.
 */
package com.obvevex.app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NukeViewModel_HiltModules {
  private NukeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvevex.app.viewmodel.NukeViewModel")
    public abstract ViewModel binds(NukeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the map key in BindsModule so both entries name the same class.
      return "com.obvevex.app.viewmodel.NukeViewModel";
    }
  }
}
