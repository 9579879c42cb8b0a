/*
 * Declares the single method through which a ReviewFragment receives its injected members.
 */
package com.pelsavia.app.view.other;

public interface ReviewFragment_GeneratedInjector {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
