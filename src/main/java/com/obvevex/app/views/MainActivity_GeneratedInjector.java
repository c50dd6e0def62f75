/*
 * Declares one method that injects dependencies into a MainActivity instance.
 */
package com.obvevex.app.views;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
