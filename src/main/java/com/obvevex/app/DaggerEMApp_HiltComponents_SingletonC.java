/*
 * Builds the app's dependency graph as a chain of nested components. One singleton component comes
 * from the application context module. Activity-retained components come from it, activity
 * components from those, and fragment, view and view-model components sit below them. Each builder
 * takes its required seed instance, rejects null, refuses to build until the seed is set, and
 * passes every ancestor into the child's constructor, so children read the providers stored in
 * SingletonCImpl. Activities and fragments get the shared lists by field injection. View models
 * come from a name-to-provider map that the activity's factory reaches. Providers wrapped in
 * DoubleCheck cache one instance per owning component, while the rest call their factory again on
 * each get.
 */
package com.obvevex.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;
import com.obvevex.app.di.DatabaseModule_ImageDaoFactory;
import com.obvevex.app.di.DatabaseModule_ProvideRoomDbFactory;
import com.obvevex.app.di.RetrofitModule_ProvideAnalyticServiceFactory;
import com.obvevex.app.di.RetrofitModule_UserRetrofitManagerFactory;
import com.obvevex.app.di.SharedPrefModule_ProvideSharedPrefFactory;
import com.obvevex.app.di.SharedPrefModule_ProvidesPrefFactory;
import com.obvevex.app.di.SharedPrefModule_ProvidesWekdataFactory;
import com.obvevex.app.enums.database.AppDatabase;
import com.obvevex.app.enums.database.dao.ImageDataDao;
import com.obvevex.app.managers.SharedPrefManager;
import com.obvevex.app.repository.ImageRepository;
import com.obvevex.app.repository.ImageRepository_Factory;
import com.obvevex.app.repository.ImageUploadApi;
import com.obvevex.app.viewmodel.HomeViewModel_Factory;
import com.obvevex.app.viewmodel.HomeViewModel_HiltModules;
import com.obvevex.app.viewmodel.InsertDataViewModel_Factory;
import com.obvevex.app.viewmodel.InsertDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvevex.app.viewmodel.NukeViewModel_Factory;
import com.obvevex.app.viewmodel.NukeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obvevex.app.views.MainActivity;
import com.obvevex.app.views.common.CommonFragment;
import com.obvevex.app.views.common.CommonFragment_MembersInjector;
import com.obvevex.app.views.common.CommonPageWebview;
import com.obvevex.app.views.devotional.ChildItemsFragment;
import com.obvevex.app.views.devotional.ChildItemsFragment_MembersInjector;
import com.obvevex.app.views.devotional.DevotionalFragment;
import com.obvevex.app.views.devotional.DevotionalFragment_MembersInjector;
import com.obvevex.app.views.devotional.DevotionalWebview;
import com.obvevex.app.views.devotional.DevotionalWebview_MembersInjector;
import com.obvevex.app.views.devotional.NovenaActivity;
import com.obvevex.app.views.devotional.NovenaActivity_MembersInjector;
import com.obvevex.app.views.essays.EssayFragment;
import com.obvevex.app.views.essays.EssayFragment_MembersInjector;
import com.obvevex.app.views.essays.EssayWebview;
import com.obvevex.app.views.essays.EssayWebview_MembersInjector;
import com.obvevex.app.views.home.ChildItemFragment;
import com.obvevex.app.views.home.ChildItemFragment_MembersInjector;
import com.obvevex.app.views.home.ListItemActivity;
import com.obvevex.app.views.home.ListItemActivity_MembersInjector;
import com.obvevex.app.views.home.SeasonalFragment;
import com.obvevex.app.views.home.SeasonalFragment_MembersInjector;
import com.obvevex.app.views.home.massreading.SeasonalWebview;
import com.obvevex.app.views.home.massreading.SeasonalWebview_MembersInjector;
import com.obvevex.app.views.homilies.HomiliesFragment;
import com.obvevex.app.views.homilies.HomiliesFragment_MembersInjector;
import com.obvevex.app.views.homilies.HomiliesWebView;
import com.obvevex.app.views.homilies.HomiliesWebView_MembersInjector;
import com.obvevex.app.views.shortprayer.CommonWebViewActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component tree of EMApp_HiltComponents. SingletonCImpl holds the five singletons once per
 * application: AppDatabase, SharedPrefManager, the user Retrofit, and the two shared lists that
 * every injected activity and fragment receives as the same instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEMApp_HiltComponents_SingletonC {
  // The private constructor leaves builder() as the only way in, so every graph starts from a
  // Builder.
  private DaggerEMApp_HiltComponents_SingletonC() {
  }

  // Each call gives a fresh Builder with no module set, so applicationContextModule must be called
  // before build or build throws.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This stays null until the setter runs; build checks it rather than substituting a default.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws at once on a null module, so the failure shows here rather than later
      // inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public EMApp_HiltComponents.SingletonC build() {
      // If the module was never set, checkBuilderRequirement throws IllegalStateException naming
      // ApplicationContextModule.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every build makes a new SingletonCImpl with its own DoubleCheck caches, so building twice
      // gives two separate databases, preference managers, Retrofits and list pairs.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // This builder needs no seed instance, only the singleton parent, so build can be called
  // straight away.
  private static final class ActivityRetainedCBuilder implements EMApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EMApp_HiltComponents.ActivityRetainedC build() {
      // Each build yields a new retained component with its own lifecycle provider; nothing is
      // cached at this level.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Holds both ancestors so the activity component can reach singleton providers and build
  // view-model components under the same retained parent.
  private static final class ActivityCBuilder implements EMApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here; the activity is only checked and passed on, and ActivityCImpl
      // does not keep it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EMApp_HiltComponents.ActivityC build() {
      // build throws if activity(...) was never called, so the setter must come first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries all three ancestors so the fragment component can reach the singleton lists and
  // delegate view-model creation to its host activity component.
  private static final class FragmentCBuilder implements EMApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here; the fragment argument is required by build but not stored by
      // FragmentCImpl.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EMApp_HiltComponents.FragmentC build() {
      // Without a prior fragment(...) call, build throws IllegalStateException instead of making a
      // component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Used for views attached under a fragment; it carries the fragment component as well as the
  // activity and singleton ones.
  private static final class ViewWithFragmentCBuilder implements EMApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, and build below refuses to run until a view is set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EMApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build makes a new view component; the view is passed in but ViewWithFragmentCImpl
      // does not keep it.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like the builder above but for views hosted directly by an activity, so there is no fragment
  // ancestor.
  private static final class ViewCBuilder implements EMApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EMApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs two seeds, both required: the SavedStateHandle that the view models receive, and the
  // ViewModelLifecycle.
  private static final class ViewModelCBuilder implements EMApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected here, so ViewModelCImpl's InstanceFactory never wraps null.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EMApp_HiltComponents.ViewModelC build() {
      // Both seeds are checked in turn; if either setter was skipped, build throws before any
      // view-model provider is made.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the handle is used by the component; the lifecycle is passed on to initialize but not
      // stored.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A service component hangs straight off the singleton, with no activity or retained parent.
  private static final class ServiceCBuilder implements EMApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EMApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is required by build but not kept; ServiceCImpl binds nothing from it.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its ancestors but declares no bindings or inject methods, so nothing is injected into
  // views through it.
  private static final class ViewWithFragmentCImpl extends EMApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same pattern as the other components; no method here reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Each public inject method forwards to a private method that writes fields through the
  // fragment's MembersInjector and returns the instance.
  private static final class FragmentCImpl extends EMApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectCommonFragment(CommonFragment commonFragment) {
      // The private method returns the instance, but the public override is void, so the return
      // value is dropped.
      injectCommonFragment2(commonFragment);
    }

    @Override
    public void injectChildItemsFragment(ChildItemsFragment childItemsFragment) {
      injectChildItemsFragment2(childItemsFragment);
    }

    @Override
    public void injectDevotionalFragment(DevotionalFragment devotionalFragment) {
      injectDevotionalFragment2(devotionalFragment);
    }

    @Override
    public void injectEssayFragment(EssayFragment essayFragment) {
      injectEssayFragment2(essayFragment);
    }

    @Override
    public void injectChildItemFragment(ChildItemFragment childItemFragment) {
      injectChildItemFragment2(childItemFragment);
    }

    @Override
    public void injectSeasonalFragment(SeasonalFragment seasonalFragment) {
      injectSeasonalFragment2(seasonalFragment);
    }

    @Override
    public void injectHomiliesFragment(HomiliesFragment homiliesFragment) {
      injectHomiliesFragment2(homiliesFragment);
    }

    /**
     * Fragments reuse their host activity's factory, so a fragment and its activity get view
     * models from the same retained parent and the same key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside a fragment get a builder holding all four ancestors; each call returns a new
      // builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private CommonFragment injectCommonFragment2(CommonFragment instance) {
      // providesPrefProvider is a DoubleCheck, so every injected fragment receives the same
      // ArrayList object, and a change made through one is seen by the rest.
      CommonFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }

    private ChildItemsFragment injectChildItemsFragment2(ChildItemsFragment instance) {
      ChildItemsFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }

    private DevotionalFragment injectDevotionalFragment2(DevotionalFragment instance) {
      DevotionalFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }

    private EssayFragment injectEssayFragment2(EssayFragment instance) {
      EssayFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }

    private ChildItemFragment injectChildItemFragment2(ChildItemFragment instance) {
      ChildItemFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }

    private SeasonalFragment injectSeasonalFragment2(SeasonalFragment instance) {
      // SeasonalFragment is the only fragment here that receives both lists: the child-item list
      // first, then the week list.
      SeasonalFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      SeasonalFragment_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    private HomiliesFragment injectHomiliesFragment2(HomiliesFragment instance) {
      // Like most fragments here, HomiliesFragment gets only the child-item list, not the week
      // list.
      HomiliesFragment_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      return instance;
    }
  }

  // A view component directly under an activity; it keeps its ancestors but binds and injects
  // nothing.
  private static final class ViewCImpl extends EMApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Each public inject method either forwards to a private injector or does nothing; the activity
  // argument is not kept.
  private static final class ActivityCImpl extends EMApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * An empty body means MainActivity has no injected fields, so nothing is written here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * CommonPageWebview also gets no injected fields from this component.
     */
    @Override
    public void injectCommonPageWebview(CommonPageWebview commonPageWebview) {
    }

    @Override
    public void injectDevotionalWebview(DevotionalWebview devotionalWebview) {
      injectDevotionalWebview2(devotionalWebview);
    }

    @Override
    public void injectNovenaActivity(NovenaActivity novenaActivity) {
      // The NovenaActivity injector below writes only the week list.
      injectNovenaActivity2(novenaActivity);
    }

    @Override
    public void injectEssayWebview(EssayWebview essayWebview) {
      injectEssayWebview2(essayWebview);
    }

    @Override
    public void injectListItemActivity(ListItemActivity listItemActivity) {
      injectListItemActivity2(listItemActivity);
    }

    @Override
    public void injectSeasonalWebview(SeasonalWebview seasonalWebview) {
      injectSeasonalWebview2(seasonalWebview);
    }

    @Override
    public void injectHomiliesWebView(HomiliesWebView homiliesWebView) {
      injectHomiliesWebView2(homiliesWebView);
    }

    @Override
    public void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory-factory holding a fresh ViewModelCBuilder, so every view
      // model it builds gets its own ViewModelCImpl under this activity's retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Three keys, one for each view model in ViewModelCImpl's map; the set size passed to
      // SetBuilder matches that count.
      return SetBuilder.<String>newSetBuilder(3).add(HomeViewModel_HiltModules.KeyModule.provide()).add(InsertDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NukeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call; the caller must still set the handle and lifecycle
      // before build.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a new builder carrying this activity component, so fragments share the
      // activity's ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private DevotionalWebview injectDevotionalWebview2(DevotionalWebview instance) {
      // DevotionalWebview gets both lists: the shared child-item list, then the shared week list.
      DevotionalWebview_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      DevotionalWebview_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    private NovenaActivity injectNovenaActivity2(NovenaActivity instance) {
      // NovenaActivity is the only activity here that gets just the week list.
      NovenaActivity_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    private EssayWebview injectEssayWebview2(EssayWebview instance) {
      EssayWebview_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      EssayWebview_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    private ListItemActivity injectListItemActivity2(ListItemActivity instance) {
      ListItemActivity_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      ListItemActivity_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    /**
     * SeasonalWebview gets both lists, from the same singleton providers as every other injection
     * site.
     */
    private SeasonalWebview injectSeasonalWebview2(SeasonalWebview instance) {
      SeasonalWebview_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      SeasonalWebview_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }

    private HomiliesWebView injectHomiliesWebView2(HomiliesWebView instance) {
      HomiliesWebView_MembersInjector.injectInjectedCommonList(instance, singletonCImpl.providesPrefProvider.get());
      HomiliesWebView_MembersInjector.injectInjectedWeekList(instance, singletonCImpl.providesWekdataProvider.get());
      return instance;
    }
  }

  // One instance exists per view model being built. Its providers are created in initialize and
  // are not cached, so each get on a view-model provider builds a new object.
  private static final class ViewModelCImpl extends EMApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Wraps the handle given to the builder; all three view-model factories share it.
     */
    private Provider<SavedStateHandle> savedStateHandleProvider;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider homeViewModelProvider;

    private Provider insertDataViewModelProvider;

    private Provider nukeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle and lifecycle params are read only inside initialize and are not kept as
      // fields.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // InstanceFactory returns this exact handle on every get, so each view model in this
      // component sees the same SavedStateHandle.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // Not wrapped in DoubleCheck, so each get makes a new ImageRepository over the singleton DAO
      // provider; two view models here would not share one repository.
      this.imageRepositoryProvider = ImageRepository_Factory.create(singletonCImpl.imageDaoProvider);
      // HomeViewModel takes four dependencies, including the ImageUploadApi provider; the other
      // two view models below take only three.
      this.homeViewModelProvider = HomeViewModel_Factory.create(savedStateHandleProvider, imageRepositoryProvider, singletonCImpl.provideApplicationProvider, singletonCImpl.provideAnalyticServiceProvider);
      this.insertDataViewModelProvider = InsertDataViewModel_Factory.create(savedStateHandleProvider, imageRepositoryProvider, singletonCImpl.provideApplicationProvider);
      this.nukeViewModelProvider = NukeViewModel_Factory.create(savedStateHandleProvider, imageRepositoryProvider, singletonCImpl.provideApplicationProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class-name strings, and the values are raw Providers, which
      // the class-level unchecked suppression allows.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3).put("com.obvevex.app.viewmodel.HomeViewModel", homeViewModelProvider).put("com.obvevex.app.viewmodel.InsertDataViewModel", insertDataViewModelProvider).put("com.obvevex.app.viewmodel.NukeViewModel", nukeViewModelProvider).build();
    }
  }

  // Sits between the singleton and activity components, so activities created under it share its
  // lifecycle provider.
  private static final class ActivityRetainedCImpl extends EMApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // One lifecycle per retained component: onCleared dispatches to exactly this instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component and the
      // singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because the provider is a DoubleCheck, repeated calls return the same lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Binds nothing and has no inject methods; the service passed in is not stored.
  private static final class ServiceCImpl extends EMApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // The root component. Its initialize fixes every singleton provider, and child components read
  // the package-visible provider fields directly.
  private static final class SingletonCImpl extends EMApp_HiltComponents.SingletonC {
    /**
     * Kept as a field, but initialize works from the constructor parameter.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<AppDatabase> provideRoomDbProvider;

    private Provider<ImageDataDao> imageDaoProvider;

    private Provider<SharedPrefManager> provideSharedPrefProvider;

    private Provider<Retrofit> userRetrofitManagerProvider;

    private Provider<ImageUploadApi> provideAnalyticServiceProvider;

    /**
     * A single ArrayList of ChildItemData, handed by get to every injection site that asks for the
     * child-item list.
     */
    private Provider<ArrayList<ChildItemData>> providesPrefProvider;

    /**
     * The week list is cached the same way, so all six places that inject it share one ArrayList.
     */
    private Provider<ArrayList<WeekData>> providesWekdataProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The providers are all set inside initialize, before any child component can be built from
      // this instance.
      initialize(applicationContextModuleParam);

    }

    /**
     * Order matters: each create call captures the provider fields passed to it at that moment, so
     * a provider used before its own line ran would be captured as null.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      // DoubleCheck makes the first get build the database from the context, and later gets return
      // that same AppDatabase.
      this.provideRoomDbProvider = DoubleCheck.provider(DatabaseModule_ProvideRoomDbFactory.create(provideContextProvider));
      // The DAO provider is not cached, so each get asks the cached database for its DAO again.
      this.imageDaoProvider = DatabaseModule_ImageDaoFactory.create(provideRoomDbProvider);
      this.provideSharedPrefProvider = DoubleCheck.provider(SharedPrefModule_ProvideSharedPrefFactory.create(provideContextProvider));
      // Retrofit needs both the context and the SharedPrefManager, which is why it is set up after
      // the preference provider on the line above.
      this.userRetrofitManagerProvider = DoubleCheck.provider(RetrofitModule_UserRetrofitManagerFactory.create(provideContextProvider, provideSharedPrefProvider));
      // Not cached, so every get creates the API through the factory again from the one shared
      // Retrofit.
      this.provideAnalyticServiceProvider = RetrofitModule_ProvideAnalyticServiceFactory.create(userRetrofitManagerProvider);
      // The two lists are shared state: fragments fill them and the webviews read the same
      // instances, so each is created once.
      this.providesPrefProvider = DoubleCheck.provider(SharedPrefModule_ProvidesPrefFactory.create());
      this.providesWekdataProvider = DoubleCheck.provider(SharedPrefModule_ProvidesWekdataFactory.create());
    }

    @Override
    public void injectEMApp(EMApp eMApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding adds a flag to this set, so it is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new retained-component builder tied to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services likewise get a new builder on each call, parented directly by the singleton.
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
