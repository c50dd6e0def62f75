/*
 * Lets a Dagger component fill an existing HomiliesFragment's injected fields.
 */
package com.obvevex.app.views.homilies;

public interface HomiliesFragment_GeneratedInjector {
  void injectHomiliesFragment(HomiliesFragment homiliesFragment);
}
