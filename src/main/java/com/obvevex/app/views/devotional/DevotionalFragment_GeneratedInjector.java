/*
 * Declares one method for injecting dependencies into a DevotionalFragment.
 */
package com.obvevex.app.views.devotional;

public interface DevotionalFragment_GeneratedInjector {
  void injectDevotionalFragment(DevotionalFragment devotionalFragment);
}
