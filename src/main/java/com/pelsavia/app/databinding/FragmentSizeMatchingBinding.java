/*
 * Binds the fragment_size_matching layout under a ConstraintLayout root. The inflate overloads
 * create the tree and delegate to bind. bind resolves eight children in a fixed order and turns
 * loading_container into a nested LoadingContainerBinding. If every lookup succeeds it builds the
 * instance; otherwise it throws naming the first absent ID. The two radio buttons and the
 * RadioGroup are bound as separate fields, so their grouping comes from the layout, not from this
 * code.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentSizeMatchingBinding implements ViewBinding {
  /**
   * bind obtains this by casting rather than searching, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exit;

  /**
   * This field holds the include's own binding, built by LoadingContainerBinding.bind from the
   * view found under loading_container, rather than a View.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatRadioButton menRadioButton;

  @NonNull
  public final RecyclerView recycleIconSizeMatching;

  @NonNull
  public final RadioGroup segmentsRadioGroup;

  @NonNull
  public final TextView textSizeMatching;

  /**
   * The toolbar is typed as the androidx appcompat Toolbar, so the view under R.id.toolbar must be
   * that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatRadioButton womanRadioButton;

  private FragmentSizeMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exit, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatRadioButton menRadioButton,
      @NonNull RecyclerView recycleIconSizeMatching, @NonNull RadioGroup segmentsRadioGroup,
      @NonNull TextView textSizeMatching, @NonNull Toolbar toolbar,
      @NonNull AppCompatRadioButton womanRadioButton) {
    this.rootView = rootView;
    this.exit = exit;
    this.loadingContainer = loadingContainer;
    this.menRadioButton = menRadioButton;
    this.recycleIconSizeMatching = recycleIconSizeMatching;
    this.segmentsRadioGroup = segmentsRadioGroup;
    this.textSizeMatching = textSizeMatching;
    this.toolbar = toolbar;
    this.womanRadioButton = womanRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attach false, which lets it produce matching layout
    // params. Attachment is done by the explicit addView, which throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_size_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failing ID there. For
    // example, if exit and loading_container are found but men_radio_button is not, the message
    // names men_radio_button and the last five lookups are skipped.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // This line runs only after the null check above has passed, so the nested bind is never
      // given null by this method.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.men_radio_button;
      AppCompatRadioButton menRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (menRadioButton == null) {
        break missingId;
      }

      id = R.id.recycleIconSizeMatching;
      RecyclerView recycleIconSizeMatching = ViewBindings.findChildViewById(rootView, id);
      if (recycleIconSizeMatching == null) {
        break missingId;
      }

      id = R.id.segments_radio_group;
      RadioGroup segmentsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentsRadioGroup == null) {
        break missingId;
      }

      id = R.id.text_size_matching;
      TextView textSizeMatching = ViewBindings.findChildViewById(rootView, id);
      if (textSizeMatching == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.woman_radio_button;
      AppCompatRadioButton womanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (womanRadioButton == null) {
        break missingId;
      }

      // Reaching this line means all eight children were found. The root cast is the only step
      // left that can fail.
      return new FragmentSizeMatchingBinding((ConstraintLayout) rootView, exit,
          binding_loadingContainer, menRadioButton, recycleIconSizeMatching, segmentsRadioGroup,
          textSizeMatching, toolbar, womanRadioButton);
    }
    // This is reached only by a break. The resource name of the failing ID forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
