/*
 * Declares the single method through which a FeedbackFragment receives its injected members.
 */
package com.pelsavia.app.view.other;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
