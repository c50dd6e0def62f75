/*
 * Supplies an ArrayList of WeekData from SharedPrefModule.INSTANCE.providesWekdata, which needs no
 * inputs. Since the factory holds no state, create returns a single instance kept in a holder
 * class.
 */
package com.obvevex.app.di;

import com.example.mytask.WeekData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SharedPrefModule_ProvidesWekdataFactory implements Factory<ArrayList<WeekData>> {
  @Override
  public ArrayList<WeekData> get() {
    // Each get goes back to the module; list identity across injections is decided there, not
    // here.
    return providesWekdata();
  }

  public static SharedPrefModule_ProvidesWekdataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<WeekData> providesWekdata() {
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.providesWekdata());
  }

  /**
   * Loaded on the first create call, so the singleton factory is built lazily and class
   * initialisation makes the single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SharedPrefModule_ProvidesWekdataFactory INSTANCE = new SharedPrefModule_ProvidesWekdataFactory();
  }
}
