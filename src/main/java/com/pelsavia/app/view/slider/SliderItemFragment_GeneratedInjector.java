/*
 * Declares one void method that accepts a SliderItemFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.slider;

public interface SliderItemFragment_GeneratedInjector {
  void injectSliderItemFragment(SliderItemFragment sliderItemFragment);
}
