/*
 * Declares one method for injecting dependencies into a DevotionalWebview.
 */
package com.obvevex.app.views.devotional;

public interface DevotionalWebview_GeneratedInjector {
  void injectDevotionalWebview(DevotionalWebview devotionalWebview);
}
