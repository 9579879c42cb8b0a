/*
 * Creates SliderItemViewModel objects from runtime SliderItemFragmentArgs by forwarding each
 * create call to a shared SliderItemViewModel_Factory. That factory adds the bottom navigation
 * interactor and the resource provider.
 */
package com.pelsavia.app.viewmodel.slider;

import com.pelsavia.app.view.slider.SliderItemFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SliderItemViewModel_AssistedFactory_Impl implements SliderItemViewModel.AssistedFactory {
  private final SliderItemViewModel_Factory delegateFactory;

  SliderItemViewModel_AssistedFactory_Impl(SliderItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SliderItemViewModel create(SliderItemFragmentArgs args) {
    // Each call returns a newly constructed view model holding the given args.
    return delegateFactory.get(args);
  }

  public static Provider<SliderItemViewModel.AssistedFactory> create(
      SliderItemViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one wrapper from every get.
    return InstanceFactory.create(new SliderItemViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
