/*
 * Lets a Dagger component fill an existing HomiliesWebView's injected fields.
 */
package com.obvevex.app.views.homilies;

public interface HomiliesWebView_GeneratedInjector {
  void injectHomiliesWebView(HomiliesWebView homiliesWebView);
}
