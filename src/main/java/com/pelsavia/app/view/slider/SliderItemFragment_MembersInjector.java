/*
 * Fills a SliderItemFragment's SliderItemViewModel.AssistedFactory field from a Provider, reading
 * the provider afresh each time injectMembers runs and delegating the write to the static setter.
 */
package com.pelsavia.app.view.slider;

import com.pelsavia.app.viewmodel.slider.SliderItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderItemFragment_MembersInjector implements MembersInjector<SliderItemFragment> {
  private final Provider<SliderItemViewModel.AssistedFactory> sliderItemAssistedFactoryProvider;

  public SliderItemFragment_MembersInjector(
      Provider<SliderItemViewModel.AssistedFactory> sliderItemAssistedFactoryProvider) {
    this.sliderItemAssistedFactoryProvider = sliderItemAssistedFactoryProvider;
  }

  public static MembersInjector<SliderItemFragment> create(
      Provider<SliderItemViewModel.AssistedFactory> sliderItemAssistedFactoryProvider) {
    return new SliderItemFragment_MembersInjector(sliderItemAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SliderItemFragment instance) {
    // The instance must be non-null, since the setter dereferences it to assign the field.
    injectSliderItemAssistedFactory(instance, sliderItemAssistedFactoryProvider.get());
  }

  public static void injectSliderItemAssistedFactory(SliderItemFragment instance,
      SliderItemViewModel.AssistedFactory sliderItemAssistedFactory) {
    // Stores the argument as given, so a null factory leaves the fragment without one.
    instance.sliderItemAssistedFactory = sliderItemAssistedFactory;
  }
}
