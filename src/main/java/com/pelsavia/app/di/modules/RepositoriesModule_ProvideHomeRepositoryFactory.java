/*
 * Produces an IHomeRepository by resolving an IHomeService and ApplicationPreferences from their
 * providers and passing them to RepositoriesModule.provideHomeRepository. The constructor and
 * create only store the module and providers. The work happens in get(), which repeats the lookups
 * and the module call every time it is invoked.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.IHomeService;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideHomeRepositoryFactory implements Factory<IHomeRepository> {
  private final RepositoriesModule module;

  private final Provider<IHomeService> homeServiceProvider;

  private final Provider<ApplicationPreferences> appPrefsProvider;

  public RepositoriesModule_ProvideHomeRepositoryFactory(RepositoriesModule module,
      Provider<IHomeService> homeServiceProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public IHomeRepository get() {
    // Both providers are read on each call, so the repository receives whatever instances those
    // providers return at that moment.
    return provideHomeRepository(module, homeServiceProvider.get(), appPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideHomeRepositoryFactory create(RepositoriesModule module,
      Provider<IHomeService> homeServiceProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    return new RepositoriesModule_ProvideHomeRepositoryFactory(module, homeServiceProvider, appPrefsProvider);
  }

  public static IHomeRepository provideHomeRepository(RepositoriesModule instance,
      IHomeService homeService, ApplicationPreferences appPrefs) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(homeService, appPrefs));
  }
}
