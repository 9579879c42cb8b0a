/*
 * Builds SaveFilterCategoryInteractor objects for Dagger by pairing one catalog repository with
 * four catalog filter mappers. The five Providers are stored once at construction. Every get()
 * then asks each of them for a value, in the interactor's constructor order, and passes the
 * results to newInstance. Nothing is cached here, so whether the same repository or mapper object
 * is reused between calls is decided by the Providers supplied, not by this class.
 */
package com.pelsavia.app.domain.interactor;

import com.pelsavia.app.mappers.catalog.CurrentFilterMapper;
import com.pelsavia.app.mappers.catalog.GetCategorySaveFilterMapper;
import com.pelsavia.app.mappers.catalog.SaveCategoryFilterMapper;
import com.pelsavia.app.mappers.catalog.SaveCurrentCategoryFilterMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFilterCategoryInteractor_Factory implements Factory<SaveFilterCategoryInteractor> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<SaveCategoryFilterMapper> saveCategoryFilterMapperProvider;

  private final Provider<SaveCurrentCategoryFilterMapper> saveCurrentCategoryFilterMapperProvider;

  private final Provider<GetCategorySaveFilterMapper> getCategorySaveFilterMapperProvider;

  private final Provider<CurrentFilterMapper> currentFilterMapperProvider;

  /**
   * Keeps the Providers rather than their values, so each dependency is resolved only when get()
   * runs.
   */
  public SaveFilterCategoryInteractor_Factory(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SaveCategoryFilterMapper> saveCategoryFilterMapperProvider,
      Provider<SaveCurrentCategoryFilterMapper> saveCurrentCategoryFilterMapperProvider,
      Provider<GetCategorySaveFilterMapper> getCategorySaveFilterMapperProvider,
      Provider<CurrentFilterMapper> currentFilterMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.saveCategoryFilterMapperProvider = saveCategoryFilterMapperProvider;
    this.saveCurrentCategoryFilterMapperProvider = saveCurrentCategoryFilterMapperProvider;
    this.getCategorySaveFilterMapperProvider = getCategorySaveFilterMapperProvider;
    this.currentFilterMapperProvider = currentFilterMapperProvider;
  }

  @Override
  public SaveFilterCategoryInteractor get() {
    // Calls the five Providers left to right; a Provider that throws stops construction, and the
    // exception propagates out of get().
    return newInstance(catalogRepoProvider.get(), saveCategoryFilterMapperProvider.get(), saveCurrentCategoryFilterMapperProvider.get(), getCategorySaveFilterMapperProvider.get(), currentFilterMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call creates a separate factory object.
   */
  public static SaveFilterCategoryInteractor_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SaveCategoryFilterMapper> saveCategoryFilterMapperProvider,
      Provider<SaveCurrentCategoryFilterMapper> saveCurrentCategoryFilterMapperProvider,
      Provider<GetCategorySaveFilterMapper> getCategorySaveFilterMapperProvider,
      Provider<CurrentFilterMapper> currentFilterMapperProvider) {
    return new SaveFilterCategoryInteractor_Factory(catalogRepoProvider, saveCategoryFilterMapperProvider, saveCurrentCategoryFilterMapperProvider, getCategorySaveFilterMapperProvider, currentFilterMapperProvider);
  }

  /**
   * Lets callers build the interactor directly from ready values without Providers; get() routes
   * through here, so both paths share one constructor call.
   */
  public static SaveFilterCategoryInteractor newInstance(ICatalogRepository catalogRepo,
      SaveCategoryFilterMapper saveCategoryFilterMapper,
      SaveCurrentCategoryFilterMapper saveCurrentCategoryFilterMapper,
      GetCategorySaveFilterMapper getCategorySaveFilterMapper,
      CurrentFilterMapper currentFilterMapper) {
    return new SaveFilterCategoryInteractor(catalogRepo, saveCategoryFilterMapper, saveCurrentCategoryFilterMapper, getCategorySaveFilterMapper, currentFilterMapper);
  }
}
