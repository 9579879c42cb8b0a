/*
 * Binds the size_table_bottom_sheet layout, whose ScrollView root holds a ConstraintLayout with an
 * exit image, headings, a FAQ RecyclerView, a ComposeView for the size table and two dividers.
 * inflate builds the tree and passes it to bind. bind resolves eight children by id, one after
 * another, and takes the ninth field from the root itself. The binding is built only when every
 * lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class SizeTableBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView frequentlyAskedQuestions;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  /**
   * Same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout sizeTableBS;

  /**
   * A ComposeView placed in the XML layout; this binding only locates it and sets no content on
   * it.
   */
  @NonNull
  public final ComposeView sizesTable;

  @NonNull
  public final TextView textSectionCloth;

  @NonNull
  public final TextView textSizeTable;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  private SizeTableBottomSheetBinding(@NonNull ScrollView rootView, @NonNull ImageView exit,
      @NonNull TextView frequentlyAskedQuestions, @NonNull RecyclerView recyclerViewFaq,
      @NonNull ScrollView scroll, @NonNull ConstraintLayout sizeTableBS,
      @NonNull ComposeView sizesTable, @NonNull TextView textSectionCloth,
      @NonNull TextView textSizeTable, @NonNull View viewBottomDivider, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.exit = exit;
    this.frequentlyAskedQuestions = frequentlyAskedQuestions;
    this.recyclerViewFaq = recyclerViewFaq;
    this.scroll = scroll;
    this.sizeTableBS = sizeTableBS;
    this.sizesTable = sizesTable;
    this.textSectionCloth = textSectionCloth;
    this.textSizeTable = textSizeTable;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.size_table_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeTableBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order exit, frequently_asked_questions, recyclerView_faq, size_table_b_s,
    // sizesTable, text_section_cloth, text_size_table, view_bottom_divider, view_divider. The
    // first null ends the block.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frequently_asked_questions;
      TextView frequentlyAskedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyAskedQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerView_faq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById searches only beneath the root. It cannot
      // break out of the block, but a root that is not a ScrollView throws ClassCastException
      // midway through the lookups.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.size_table_b_s;
      ConstraintLayout sizeTableBS = ViewBindings.findChildViewById(rootView, id);
      if (sizeTableBS == null) {
        break missingId;
      }

      id = R.id.sizesTable;
      ComposeView sizesTable = ViewBindings.findChildViewById(rootView, id);
      if (sizesTable == null) {
        break missingId;
      }

      id = R.id.text_section_cloth;
      TextView textSectionCloth = ViewBindings.findChildViewById(rootView, id);
      if (textSectionCloth == null) {
        break missingId;
      }

      id = R.id.text_size_table;
      TextView textSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTable == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and scroll receive the same ScrollView instance, so either field can be used for
      // scrolling calls.
      return new SizeTableBottomSheetBinding((ScrollView) rootView, exit, frequentlyAskedQuestions,
          recyclerViewFaq, scroll, sizeTableBS, sizesTable, textSectionCloth, textSizeTable,
          viewBottomDivider, viewDivider);
    }
    // Reached only through a break. For example, if sizesTable and view_divider are both missing,
    // the message names sizesTable, since it is checked earlier; getResourceName supplies the full
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
