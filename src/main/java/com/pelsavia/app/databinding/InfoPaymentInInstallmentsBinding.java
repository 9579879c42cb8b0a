/*
 * Holds typed references to the views of the info_payment_in_installments layout, so callers do
 * not have to look views up again. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required child by id, wraps three included sub-layouts in their own
 * binding types, and passes everything to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so an instance that exists has every
 * field set. getRoot returns the scroll view that was bound.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class InfoPaymentInInstallmentsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView exit;

  /**
   * This is the binding of an included layout rather than a raw view, and callers reach its
   * children through this object.
   */
  @NonNull
  public final ImageAllBanksBinding imageForClientsOfAllBanks;

  @NonNull
  public final ImageView imageHalva;

  @NonNull
  public final LayoutPaymentRulesBinding includePaymentRules;

  @NonNull
  public final InfoBlockPayInstallmentsBinding infoBlockPayments;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textForClientsOfAllBanks;

  @NonNull
  public final TextView textInfoPay;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPlaitRu;

  @NonNull
  public final TextView textSplitYourPayment;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewForClientsOfAllBanks;

  @NonNull
  public final View viewThreeDivider;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private InfoPaymentInInstallmentsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView exit,
      @NonNull ImageAllBanksBinding imageForClientsOfAllBanks, @NonNull ImageView imageHalva,
      @NonNull LayoutPaymentRulesBinding includePaymentRules,
      @NonNull InfoBlockPayInstallmentsBinding infoBlockPayments,
      @NonNull RecyclerView recyclerViewFaq, @NonNull TextView textAnswer,
      @NonNull TextView textForClientsOfAllBanks, @NonNull TextView textInfoPay,
      @NonNull TextView textNumber, @NonNull TextView textPlaitRu,
      @NonNull TextView textSplitYourPayment, @NonNull View viewDivider,
      @NonNull View viewForClientsOfAllBanks, @NonNull View viewThreeDivider) {
    this.rootView = rootView;
    this.exit = exit;
    this.imageForClientsOfAllBanks = imageForClientsOfAllBanks;
    this.imageHalva = imageHalva;
    this.includePaymentRules = includePaymentRules;
    this.infoBlockPayments = infoBlockPayments;
    this.recyclerViewFaq = recyclerViewFaq;
    this.textAnswer = textAnswer;
    this.textForClientsOfAllBanks = textForClientsOfAllBanks;
    this.textInfoPay = textInfoPay;
    this.textNumber = textNumber;
    this.textPlaitRu = textPlaitRu;
    this.textSplitYourPayment = textSplitYourPayment;
    this.viewDivider = viewDivider;
    this.viewForClientsOfAllBanks = viewForClientsOfAllBanks;
    this.viewThreeDivider = viewThreeDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static InfoPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater can build layout params that suit
    // that parent; attaching is done separately below. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.info_payment_in_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one path that resolves children, so freshly inflated views and existing views
    // are checked by the same rules.
    return bind(root);
  }

  @NonNull
  public static InfoPaymentInInstallmentsBinding bind(@NonNull View rootView) {
    // Holds the identifier of the lookup in progress, so a break leaves the failing id here for
    // the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below; only a full run
    // of successful checks reaches the return.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image_for_clients_of_all_banks;
      // Looked up as a plain View because it is the root of an included layout; its binding is
      // built only after the null check passes.
      View imageForClientsOfAllBanks = ViewBindings.findChildViewById(rootView, id);
      if (imageForClientsOfAllBanks == null) {
        break missingId;
      }
      ImageAllBanksBinding binding_imageForClientsOfAllBanks = ImageAllBanksBinding.bind(imageForClientsOfAllBanks);

      id = R.id.image_halva;
      ImageView imageHalva = ViewBindings.findChildViewById(rootView, id);
      if (imageHalva == null) {
        break missingId;
      }

      id = R.id.include_payment_rules;
      View includePaymentRules = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentRules == null) {
        break missingId;
      }
      LayoutPaymentRulesBinding binding_includePaymentRules = LayoutPaymentRulesBinding.bind(includePaymentRules);

      id = R.id.info_block_payments;
      View infoBlockPayments = ViewBindings.findChildViewById(rootView, id);
      if (infoBlockPayments == null) {
        break missingId;
      }
      InfoBlockPayInstallmentsBinding binding_infoBlockPayments = InfoBlockPayInstallmentsBinding.bind(infoBlockPayments);

      id = R.id.recyclerView_faq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_for_clients_of_all_banks;
      TextView textForClientsOfAllBanks = ViewBindings.findChildViewById(rootView, id);
      if (textForClientsOfAllBanks == null) {
        break missingId;
      }

      id = R.id.text_info_pay;
      TextView textInfoPay = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPay == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_plait_ru;
      TextView textPlaitRu = ViewBindings.findChildViewById(rootView, id);
      if (textPlaitRu == null) {
        break missingId;
      }

      id = R.id.text_split_your_payment;
      TextView textSplitYourPayment = ViewBindings.findChildViewById(rootView, id);
      if (textSplitYourPayment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_for_clients_of_all_banks;
      View viewForClientsOfAllBanks = ViewBindings.findChildViewById(rootView, id);
      if (viewForClientsOfAllBanks == null) {
        break missingId;
      }

      id = R.id.view_three_divider;
      View viewThreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeDivider == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all children were found.
      return new InfoPaymentInInstallmentsBinding((NestedScrollView) rootView, exit,
          binding_imageForClientsOfAllBanks, imageHalva, binding_includePaymentRules,
          binding_infoBlockPayments, recyclerViewFaq, textAnswer, textForClientsOfAllBanks,
          textInfoPay, textNumber, textPlaitRu, textSplitYourPayment, viewDivider,
          viewForClientsOfAllBanks, viewThreeDivider);
    }
    // Reached only through a break. For example, if exit resolves but
    // image_for_clients_of_all_banks does not, id still holds that second identifier, and the
    // message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
