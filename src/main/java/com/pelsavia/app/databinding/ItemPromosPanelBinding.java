/*
 * Inflates the item_promos_panel layout and binds ten child views of its LinearLayoutCompat root
 * into final public fields. inflate hands the inflated root to bind. bind looks up each child by
 * id in a fixed order and stops at the first absent one, turning its id into a resource name for
 * the NullPointerException message. The constructor only stores references and bind calls it only
 * after every check passes, so every field is non-null once an instance exists.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemPromosPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final EditText promoEidt;

  @NonNull
  public final TextView promoTitle;

  /**
   * Bound as-is: nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final TextView statePromo;

  @NonNull
  public final TextView titlePromo;

  @NonNull
  public final FrameLayout underline;

  /**
   * Parameters follow field order; null-safety rests entirely on the checks in bind, not on this
   * constructor.
   */
  private ItemPromosPanelBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView all,
      @NonNull TextView apply, @NonNull TextView delete, @NonNull FrameLayout frameLayout3,
      @NonNull EditText promoEidt, @NonNull TextView promoTitle, @NonNull RecyclerView rvPromo,
      @NonNull TextView statePromo, @NonNull TextView titlePromo,
      @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.all = all;
    this.apply = apply;
    this.delete = delete;
    this.frameLayout3 = frameLayout3;
    this.promoEidt = promoEidt;
    this.promoTitle = promoTitle;
    this.rvPromo = rvPromo;
    this.statePromo = statePromo;
    this.titlePromo = titlePromo;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromosPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromosPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. addView runs only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_promos_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromosPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The ten lookups follow the order of the fields, and only one missing id is reported per
      // failure. For example, if delete and underline are both absent, the third lookup breaks
      // first and the message names delete.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.promo_eidt;
      EditText promoEidt = ViewBindings.findChildViewById(rootView, id);
      if (promoEidt == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.rv_promo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.state_promo;
      TextView statePromo = ViewBindings.findChildViewById(rootView, id);
      if (statePromo == null) {
        break missingId;
      }

      id = R.id.title_promo;
      TextView titlePromo = ViewBindings.findChildViewById(rootView, id);
      if (titlePromo == null) {
        break missingId;
      }

      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after every lookup succeeds. A layout whose root has
      // a different type therefore reports missing children before it can fail the cast.
      return new ItemPromosPanelBinding((LinearLayoutCompat) rootView, all, apply, delete,
          frameLayout3, promoEidt, promoTitle, rvPromo, statePromo, titlePromo, underline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id has no entry in rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
