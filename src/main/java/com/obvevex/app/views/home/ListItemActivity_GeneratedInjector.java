/*
 * Declares one method for injecting dependencies into a ListItemActivity.
 */
package com.obvevex.app.views.home;

public interface ListItemActivity_GeneratedInjector {
  void injectListItemActivity(ListItemActivity listItemActivity);
}
