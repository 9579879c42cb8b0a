package com.pelsavia.app.view.filters_sort.brands;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for {@link FiltersSortBrandsNewFragment}, in the shape Hilt 2.48 gives an entry point whose base class is itself
 * an entry point (BrandsNewFragment): component manager, context wrapper and view-model factory are the base's;
 * only inject() is overridden, to run this class's members injector (which fills the base's fields too).
 * Written by hand: app/hilt.py's templates build the base of an entry point over a plain class.
 */
public abstract class Hilt_FiltersSortBrandsNewFragment extends com.pelsavia.app.view.filters_sort.brands.BrandsNewFragment {

  private boolean injected = false;

  Hilt_FiltersSortBrandsNewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FiltersSortBrandsNewFragment_GeneratedInjector) this.generatedComponent()).injectFiltersSortBrandsNewFragment(UnsafeCasts.<FiltersSortBrandsNewFragment>unsafeCast(this));
    }
  }
}
