/*
 * Declares one method for injecting dependencies into a ChildItemsFragment.
 */
package com.obvevex.app.views.devotional;

public interface ChildItemsFragment_GeneratedInjector {
  void injectChildItemsFragment(ChildItemsFragment childItemsFragment);
}
