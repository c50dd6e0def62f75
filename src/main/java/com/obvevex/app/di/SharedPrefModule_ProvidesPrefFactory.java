/*
 * Supplies an ArrayList of ChildItemData from SharedPrefModule.INSTANCE.providesPref, which takes
 * no dependencies. Because it stores nothing, one shared factory instance is handed out by create
 * through a holder class.
 */
package com.obvevex.app.di;

import com.example.mytask.ChildItemData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SharedPrefModule_ProvidesPrefFactory implements Factory<ArrayList<ChildItemData>> {
  @Override
  public ArrayList<ChildItemData> get() {
    // Calls the module each time, so whether callers share one list depends on what providesPref
    // returns.
    return providesPref();
  }

  public static SharedPrefModule_ProvidesPrefFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<ChildItemData> providesPref() {
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.providesPref());
  }

  /**
   * The nested holder is initialised on the first create call, giving one lazily built instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SharedPrefModule_ProvidesPrefFactory INSTANCE = new SharedPrefModule_ProvidesPrefFactory();
  }
}
