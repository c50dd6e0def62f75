/*
 * View binding for fragment_short_pray: a FrameLayout root holding a single WebView. inflate loads
 * and optionally attaches the layout, and bind checks that the WebView is there before building
 * the binding.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class FragmentShortPrayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webviewTest;

  private FragmentShortPrayBinding(@NonNull FrameLayout rootView, @NonNull WebView webviewTest) {
    this.rootView = rootView;
    this.webviewTest = webviewTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater never attaches the view.
    View root = inflater.inflate(R.layout.fragment_short_pray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPrayBinding bind(@NonNull View rootView) {
    // With one required child, no labelled block is needed; failure is handled inline.
    int id = R.id.webview_test;
    WebView webviewTest = ViewBindings.findChildViewById(rootView, id);
    if (webviewTest == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the view passed in to be a FrameLayout, else ClassCastException.
    return new FragmentShortPrayBinding((FrameLayout) rootView, webviewTest);
  }
}
