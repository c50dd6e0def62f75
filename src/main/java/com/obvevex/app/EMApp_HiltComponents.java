/*
 * Declares a Dagger and Hilt component tree. SingletonC is the only @Component, and every other
 * nested abstract class is a @Subcomponent with its own Builder. Each *BuilderModule names one
 * child and binds its Builder to the matching Hilt builder type. Listing that module in a parent's
 * modules is what makes the child reachable: SingletonC leads to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. The _GeneratedInjector interfaces a component implements decide which
 * activity or fragment types it can inject, and Dagger supplies the concrete implementations of
 * these abstract classes.
 */
package com.obvevex.app;

import com.obvevex.app.di.DatabaseModule;
import com.obvevex.app.di.RetrofitModule;
import com.obvevex.app.di.SharedPrefModule;
import com.obvevex.app.viewmodel.HomeViewModel_HiltModules;
import com.obvevex.app.viewmodel.InsertDataViewModel_HiltModules;
import com.obvevex.app.viewmodel.NukeViewModel_HiltModules;
import com.obvevex.app.views.MainActivity_GeneratedInjector;
import com.obvevex.app.views.common.CommonFragment_GeneratedInjector;
import com.obvevex.app.views.common.CommonPageWebview_GeneratedInjector;
import com.obvevex.app.views.devotional.ChildItemsFragment_GeneratedInjector;
import com.obvevex.app.views.devotional.DevotionalFragment_GeneratedInjector;
import com.obvevex.app.views.devotional.DevotionalWebview_GeneratedInjector;
import com.obvevex.app.views.devotional.NovenaActivity_GeneratedInjector;
import com.obvevex.app.views.essays.EssayFragment_GeneratedInjector;
import com.obvevex.app.views.essays.EssayWebview_GeneratedInjector;
import com.obvevex.app.views.home.ChildItemFragment_GeneratedInjector;
import com.obvevex.app.views.home.ListItemActivity_GeneratedInjector;
import com.obvevex.app.views.home.SeasonalFragment_GeneratedInjector;
import com.obvevex.app.views.home.massreading.SeasonalWebview_GeneratedInjector;
import com.obvevex.app.views.homilies.HomiliesFragment_GeneratedInjector;
import com.obvevex.app.views.homilies.HomiliesWebView_GeneratedInjector;
import com.obvevex.app.views.shortprayer.CommonWebViewActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EMApp_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the nested
   * types.
   */
  private EMApp_HiltComponents() {
  }

  /**
   * A leaf with no modules, reachable only because FragmentC lists ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the seven fragment types named by the _GeneratedInjector interfaces. Its one module
   * makes ViewWithFragmentC its child, and the ViewWithFragmentComponentBuilderEntryPoint
   * interface exposes that child's builder from a FragmentC instance.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CommonFragment_GeneratedInjector, ChildItemsFragment_GeneratedInjector, DevotionalFragment_GeneratedInjector, EssayFragment_GeneratedInjector, ChildItemFragment_GeneratedInjector, SeasonalFragment_GeneratedInjector, HomiliesFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf with no modules, made a child of ActivityC by ViewCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule halves for HomeViewModel, InsertDataViewModel and NukeViewModel. Their
   * KeyModule halves sit in ActivityRetainedC, so adding a view model here means adding its
   * KeyModule there as well to keep the pairing.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InsertDataViewModel_HiltModules.BindsModule.class,
          NukeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the nine activity types named by the _GeneratedInjector interfaces.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, and the
   * two builder entry points let those builders be fetched from an ActivityC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, CommonPageWebview_GeneratedInjector, DevotionalWebview_GeneratedInjector, NovenaActivity_GeneratedInjector, EssayWebview_GeneratedInjector, ListItemActivity_GeneratedInjector, SeasonalWebview_GeneratedInjector, HomiliesWebView_GeneratedInjector, CommonWebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC through the two builder modules, and holder of the
   * view model KeyModules paired with the BindsModules in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InsertDataViewModel_HiltModules.KeyModule.class,
          NukeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No modules and no injector interface, so no service type is injected through this component
   * here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrofitModule.class,
          SharedPrefModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EMApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Same pattern for FragmentC, included by ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Same pattern for ViewC, included by ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Same pattern for ViewModelC, included by ActivityRetainedC rather than ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Same pattern for ActivityC, included by ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Same pattern for ActivityRetainedC, included by SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for ServiceC, included by SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
