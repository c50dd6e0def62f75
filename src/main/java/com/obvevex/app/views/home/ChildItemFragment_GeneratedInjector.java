/*
 * Declares one method for injecting dependencies into a ChildItemFragment.
 */
package com.obvevex.app.views.home;

public interface ChildItemFragment_GeneratedInjector {
  void injectChildItemFragment(ChildItemFragment childItemFragment);
}
