/*
 * Holds typed references to fragment_main's root and its three named child views. bind builds them
 * only after checking that each view exists. Both inflate overloads end in bind, so every way of
 * getting a binding goes through the same checks. The root is also exposed as mainRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelsavia.app.R;

/**
 * Binds fragment_main: the tab host, the bottom navigation and the bonus badge over the profile tab.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final AHBottomNavigation bottomNavigationView;

    @NonNull
    public final FragmentContainerView homeFragmentContainer;

    @NonNull
    public final ConstraintLayout mainRoot;

    private FragmentMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout badgeContainer,
        @NonNull AHBottomNavigation bottomNavigationView,
        @NonNull FragmentContainerView homeFragmentContainer,
        @NonNull ConstraintLayout mainRoot
    ) {
        this.rootView = rootView;
        this.badgeContainer = badgeContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.homeFragmentContainer = homeFragmentContainer;
        this.mainRoot = mainRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only for layout params, and attaching is done by hand below so that
        // bind receives the inflated root rather than the parent. With attachToParent true, the
        // parent must not be null.
        final View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View root) {
        // Ids are checked in order and the first missing one throws, so a layout lacking any of
        // these views fails at bind instead of at first use.
        int id = R.id.badge_container;
        final FrameLayout badgeContainer = ViewBindings.findChildViewById(root, id);
        if (badgeContainer == null) {
            throw nullPointerException(root, id);
        }
        id = R.id.bottom_navigation_view;
        final AHBottomNavigation bottomNavigationView = ViewBindings.findChildViewById(root, id);
        if (bottomNavigationView == null) {
            throw nullPointerException(root, id);
        }
        id = R.id.home_fragment_container;
        final FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(root, id);
        if (homeFragmentContainer == null) {
            throw nullPointerException(root, id);
        }
        // The root must itself be a ConstraintLayout; any other root type fails here with
        // ClassCastException.
        final ConstraintLayout mainRoot = (ConstraintLayout) root;
        return new FragmentMainBinding(mainRoot, badgeContainer, bottomNavigationView, homeFragmentContainer, mainRoot);
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName returns the full package:id/name form, so the message names the exact
        // missing id.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
