/*
 * Declares the method through which a ProfileUserFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface ProfileUserFragment_GeneratedInjector {
  void injectProfileUserFragment(ProfileUserFragment profileUserFragment);
}
