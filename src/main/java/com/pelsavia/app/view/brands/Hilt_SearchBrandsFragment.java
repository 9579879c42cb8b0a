package com.pelsavia.app.view.brands;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for {@link SearchBrandsFragment}, in the shape Hilt 2.48 gives an entry point whose base class is itself
 * an entry point (BaseSearchFragment): component manager, context wrapper and view-model factory are the base's;
 * only inject() is overridden, to run this class's members injector (which fills the base's fields too).
 * Written by hand: app/hilt.py's templates build the base of an entry point over a plain class.
 */
public abstract class Hilt_SearchBrandsFragment extends com.pelsavia.app.view.base.BaseSearchFragment {

  private boolean injected = false;

  Hilt_SearchBrandsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchBrandsFragment_GeneratedInjector) this.generatedComponent()).injectSearchBrandsFragment(UnsafeCasts.<SearchBrandsFragment>unsafeCast(this));
    }
  }
}
