/*
 * Hands out ApplicationComponent instances through a builder. Both create() and builder().build()
 * produce a new ApplicationComponentImpl. Each module setter on Builder only null-checks its
 * argument and returns the builder. The argument is not stored, so nothing passed to a setter
 * reaches the component. The component implementation keeps no dependencies of its own, only a
 * reference to itself.
 */
package com.pelsavia.app.di.components;

import com.pelsavia.analytics.di.AnalyticsModule;
import com.pelsavia.app.di.modules.AppModule;
import com.pelsavia.app.di.modules.AuthModule;
import com.pelsavia.app.di.modules.HeadersInterceptorModule;
import com.pelsavia.app.di.modules.IntegrityInterceptorModule;
import com.pelsavia.app.di.modules.LocationModule;
import com.pelsavia.app.di.modules.NetworkModule;
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule;
import com.pelsavia.app.di.modules.RepositoriesModule;
import com.pelsavia.app.di.modules.UtilModule;
import com.pelsavia.app.featureflags.di.FeatureFlagsModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent {
  /**
   * Private, so the only way to get a component is through builder() or create().
   */
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(); it needs no module because build() reads nothing from the
   * builder.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException; otherwise the module is dropped and this
      // builder returned for chaining, the same as every other setter below.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder headersInterceptorModule(HeadersInterceptorModule headersInterceptorModule) {
      Preconditions.checkNotNull(headersInterceptorModule);
      return this;
    }

    @Deprecated
    public Builder nonFatalEventsInterceptorModule(
        NonFatalEventsInterceptorModule nonFatalEventsInterceptorModule) {
      Preconditions.checkNotNull(nonFatalEventsInterceptorModule);
      return this;
    }

    @Deprecated
    public Builder integrityInterceptorModule(IntegrityInterceptorModule integrityInterceptorModule) {
      Preconditions.checkNotNull(integrityInterceptorModule);
      return this;
    }

    @Deprecated
    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    @Deprecated
    public Builder locationModule(LocationModule locationModule) {
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Deprecated
    public Builder utilModule(UtilModule utilModule) {
      Preconditions.checkNotNull(utilModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Deprecated
    public Builder featureFlagsModule(FeatureFlagsModule featureFlagsModule) {
      Preconditions.checkNotNull(featureFlagsModule);
      return this;
    }

    /**
     * Each call returns a new, separate component instance, whatever setters were called before.
     */
    public ApplicationComponent build() {
      return new DaggerApplicationComponent.ApplicationComponentImpl();
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Points at the instance that owns it, assigned in the constructor.
     */
    private final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

    private ApplicationComponentImpl() {
      this.applicationComponentImpl = this;
    }
  }
}
