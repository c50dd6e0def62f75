/*
 * Injection is started by a context-available listener added in the constructor. ComponentActivity
 * dispatches that listener inside its own onCreate, so the injected fields are set once a
 * subclass's super.onCreate call returns. generatedComponent reaches the Dagger component through
 * a component manager that is built lazily and only once, and inject casts that component to the
 * generated injector interface. The default view-model factory is also wrapped so view models can
 * be supplied through the activity component.
 */
package com.obvevex.app.views.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.obvevex.app.views.base.MySideNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the @AndroidEntryPoint CommonPageWebview. The first time a context is available it asks the
 * activity component (built under the retained component of this activity) to inject CommonPageWebview.
 */
public abstract class Hilt_CommonPageWebview extends MySideNavigationActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available dispatch skips injection and a
   * failed injection is not retried.
   */
  private boolean injected = false;

  Hilt_CommonPageWebview() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommonPageWebview_GeneratedInjector) this.generatedComponent()).injectCommonPageWebview(UnsafeCasts.<CommonPageWebview>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
