/*
 * Wraps item_bonus_card_purple_hint, a ConstraintLayout with two icons and two text labels. Both
 * inflate overloads end in bind. bind looks up the four children in the order icon_arrow_right,
 * icon_gift, tv_fill_profile, tv_get_more_bonuses, and it throws naming the first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemBonusCardPurpleHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final TextView tvFillProfile;

  @NonNull
  public final TextView tvGetMoreBonuses;

  /**
   * The constructor is private, so it is only called from bind once all four children are
   * non-null.
   */
  private ItemBonusCardPurpleHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconGift,
      @NonNull TextView tvFillProfile, @NonNull TextView tvGetMoreBonuses) {
    this.rootView = rootView;
    this.iconArrowRight = iconArrowRight;
    this.iconGift = iconGift;
    this.tvFillProfile = tvFillProfile;
    this.tvGetMoreBonuses = tvGetMoreBonuses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardPurpleHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardPurpleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while returning
    // the hint view itself.
    View root = inflater.inflate(R.layout.item_bonus_card_purple_hint, parent, false);
    // A null parent here would throw at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardPurpleHintBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The lookup order decides which id is reported. If both icons are missing, only
    // icon_arrow_right appears in the message, because the first break skips the rest.
    missingId: {
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_gift;
      ImageView iconGift = ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.tv_fill_profile;
      TextView tvFillProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFillProfile == null) {
        break missingId;
      }

      // This is the final lookup; after it succeeds, the constructor receives four non-null
      // children.
      id = R.id.tv_get_more_bonuses;
      TextView tvGetMoreBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreBonuses == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a wrong root type throws ClassCastException
      // only after every child is found.
      return new ItemBonusCardPurpleHintBinding((ConstraintLayout) rootView, iconArrowRight,
          iconGift, tvFillProfile, tvGetMoreBonuses);
    }
    // The id left from the failed step is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
