/*
 * Copies two lists from Dagger providers into a HomiliesWebView after that object already exists.
 * Both providers are stored when this injector is built. Each injectMembers call asks each
 * provider for a value and hands it to a static setter, which assigns the field directly, so those
 * fields must be visible from this package. Either setter can also be called alone to set just one
 * field.
 */
package com.obvevex.app.views.homilies;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomiliesWebView_MembersInjector implements MembersInjector<HomiliesWebView> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  private final Provider<ArrayList<WeekData>> injectedWeekListProvider;

  public HomiliesWebView_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedWeekListProvider = injectedWeekListProvider;
  }

  public static MembersInjector<HomiliesWebView> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    return new HomiliesWebView_MembersInjector(injectedCommonListProvider, injectedWeekListProvider);
  }

  @Override
  public void injectMembers(HomiliesWebView instance) {
    // A new get is made on every injection, so each instance receives whatever list the binding
    // yields at that moment.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedWeekList(instance, injectedWeekListProvider.get());
  }

  public static void injectInjectedCommonList(HomiliesWebView instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // The reference is stored as given with no copy, so the view shares the list with anything
    // else that holds it.
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedWeekList(HomiliesWebView instance,
      ArrayList<WeekData> injectedWeekList) {
    instance.injectedWeekList = injectedWeekList;
  }
}
