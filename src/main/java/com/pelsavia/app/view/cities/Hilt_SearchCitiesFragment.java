package com.pelsavia.app.view.cities;

import com.pelsavia.app.view.base.BaseSearchFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for {@link SearchCitiesFragment}, whose own base class BaseSearchFragment is an entry point too: written by
 * hand in Hilt 2.48's shape for that case (app/hilt.py has no template for it). The base's component manager
 * serves it; only the injection is this class's own.
 */
public abstract class Hilt_SearchCitiesFragment extends BaseSearchFragment {
  private boolean injected = false;

  Hilt_SearchCitiesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchCitiesFragment_GeneratedInjector) this.generatedComponent()).injectSearchCitiesFragment(UnsafeCasts.<SearchCitiesFragment>unsafeCast(this));
    }
  }
}
