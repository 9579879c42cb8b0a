/*
 * Builds the NavDirections objects for navigation actions that leave the profile user screen. Each
 * object pairs an action resource id with a Bundle of arguments. Each private data class stores
 * the values for one action and writes them into a new Bundle, under fixed string keys, every time
 * its arguments getter is read. Outside this file the companion factory functions are the only way
 * to get these objects, and they return only the NavDirections interface. Actions that take no
 * values use ActionOnlyNavDirections, whose bundle is empty. Whatever reads a bundle must use the
 * same keys written here.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable

/**
 * The constructor is private and the class holds no state, so the class acts only as a namespace
 * for the companion factories below.
 */
class ProfileUserFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal param compare equal. The action id is fixed by the
   * class, so it plays no part in equality.
   */
  private data class ActionGlobalExitProfileUserDialog(
    public val param: ExitParamTitleDom? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_ExitProfileUserDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class each time the getter is read, not on the runtime
        // value. Parcelable is tested first, so a type that implements both interfaces is stored
        // with putParcelable. A null param casts to Parcelable? without error and is stored as
        // null under "param". If the type implements neither interface, no entry is written and
        // nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries an optional AlertParams under the key "param", using the same
   * Parcelable-then-Serializable choice as the other object-valued actions.
   */
  private data class ActionProfileUserFragmentToBonusCard(
    public val param: AlertParams? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_bonusCard

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  /**
   * email has no default and is not nullable, so every caller must supply a string, and it is
   * always present in the bundle.
   */
  private data class ActionProfileUserFragmentToBonusCardCreatedFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_bonusCardCreatedFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * bonusCard is required and non-null, so unlike the nullable cases the getter throws when the
   * type can be stored in neither form.
   */
  private data class ActionProfileUserFragmentToBonusCardDetailsFragment(
    public val bonusCard: BonusCardDom,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_bonusCardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
          // The cast is to the non-null Parcelable type, which matches the non-null property.
          result.putParcelable("bonusCard", this.bonusCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
          result.putSerializable("bonusCard", this.bonusCard as Serializable)
        } else {
          // This exception is raised only while arguments is being read, which is typically during
          // navigation, not when the object is built. For example, if BonusCardDom implemented
          // neither interface, actionProfileUserFragmentToBonusCardDetailsFragment(card) would
          // still succeed, and the failure would come later, when the bundle is built.
          throw UnsupportedOperationException(BonusCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This follows the same required-argument pattern as the bonus card details action, keyed
   * "giftCard", and it throws on an unsupported type in the same way.
   */
  private data class ActionProfileUserFragmentToElectronicGiftCardInfoBottomSheetDialog(
    public val giftCard: GiftCardDom,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileUserFragment_to_electronicGiftCardInfoBottomSheetDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
          result.putParcelable("giftCard", this.giftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
          result.putSerializable("giftCard", this.giftCard as Serializable)
        } else {
          throw UnsupportedOperationException(GiftCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries the same payload type and key as the global exit action but is bound to a
   * different action id. Callers choose between the two through the factory they call.
   */
  private data class ActionProfileUserFragmentToExitProfileUserDialog(
    public val param: ExitParamTitleDom? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_exitProfileUserDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  /**
   * Both values are always written. A null fromWhereInProfile is stored as a null string entry,
   * and toEGC is stored as false when omitted.
   */
  private data class ActionProfileUserFragmentToNavAuthoFlowGraph(
    public val fromWhereInProfile: String? = null,
    public val toEGC: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_nav_autho_flow_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString accepts null, so the key is present even when no origin was given.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  /**
   * orderId has no default, so the factory forces callers to pass one. It is stored as a primitive
   * int and cannot be null.
   */
  private data class ActionProfileUserFragmentToOrderDetailedFragment(
    public val orderId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_orderDetailedFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  /**
   * Only a single boolean travels with this action, written as false unless the caller sets it.
   */
  private data class ActionProfileUserFragmentToOrdersHistoryFragment(
    public val toEGC: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_ordersHistoryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  /**
   * This is the largest argument set in the file. Every boolean defaults to false except
   * showActionButton, which defaults to true. Data class equality compares the two Array fields by
   * reference, not by content. For example, two instances built from separate arrays that both
   * hold the same codes are not equal.
   */
  private data class ActionProfileUserFragmentToPickPointMapFragment(
    public val errorShow: Boolean = false,
    public val loadStores: Boolean = false,
    public val choosingForFilters: Boolean = false,
    public val choosingForReturn: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
    public val showActionButton: Boolean = true,
    public val orderCity: CityDom? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_pickPointMapFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "error_show" differs from the property name errorShow. A reader must look it up
        // under "error_show".
        result.putBoolean("error_show", this.errorShow)
        result.putBoolean("loadStores", this.loadStores)
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        // A null array is written as a null entry, so the key exists whether or not codes were
        // given. The array reference is handed to the Bundle as-is.
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        result.putBoolean("showActionButton", this.showActionButton)
        // orderCity follows the nullable pattern. When CityDom implements neither interface, the
        // entry is left out silently rather than raising an error.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  /**
   * infoPage is nullable but has no default, so callers must pass it explicitly even when the
   * value is null.
   */
  private data class ActionProfileUserFragmentToSaleTermsFragment(
    public val infoPage: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_saleTermsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("infoPage", this.infoPage)
        return result
      }
  }

  /**
   * The optional city is stored under "city" by the same runtime type check used for orderCity.
   */
  private data class ActionProfileUserFragmentToSearchCitiesFragment(
    public val city: CityDom? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_searchCitiesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("city", this.city as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("city", this.city as Serializable?)
        }
        return result
      }
  }

  /**
   * This uses the same AlertParams type and "param" key as the bonus card action. Only the action
   * id tells the two apart.
   */
  private data class ActionProfileUserFragmentToSizeMatching(
    public val param: AlertParams? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_size_matching

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  /**
   * The flag is stored as a boolean and is false when the factory is called without arguments.
   */
  private data class ActionProfileUserFragmentToUserDataChangesShortFragment(
    public val isFromBonusCardHint: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileUserFragment_to_userDataChangesShortFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isFromBonusCardHint", this.isFromBonusCardHint)
        return result
      }
  }

  /**
   * These factories are the public entry points. Each one returns the NavDirections interface, so
   * callers never see the private classes.
   */
  public companion object {
    /**
     * The default values here match the data class defaults, so omitting an argument gives the
     * same bundle contents either way.
     */
    public fun actionProfileUserFragmentToNavAuthoFlowGraph(fromWhereInProfile: String? = null,
        toEGC: Boolean = false): NavDirections = ActionProfileUserFragmentToNavAuthoFlowGraph(fromWhereInProfile, toEGC)

    public fun actionGlobalExitProfileUserDialog(param: ExitParamTitleDom? = null): NavDirections =
        ActionGlobalExitProfileUserDialog(param)

    /**
     * For actions with no arguments, ActionOnlyNavDirections carries just the id, and its
     * arguments bundle is empty.
     */
    public fun actionProfileUserFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_profileFragment)

    public fun actionProfileUserFragmentToExitProfileUserDialog(param: ExitParamTitleDom? = null):
        NavDirections = ActionProfileUserFragmentToExitProfileUserDialog(param)

    public fun actionProfileUserFragmentToUserInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_userInformationFragment)

    public fun actionProfileUserFragmentToUserDataChangesShortFragment(isFromBonusCardHint: Boolean
        = false): NavDirections = ActionProfileUserFragmentToUserDataChangesShortFragment(isFromBonusCardHint)

    public fun actionProfileUserFragmentToSearchCitiesFragment(city: CityDom? = null): NavDirections
        = ActionProfileUserFragmentToSearchCitiesFragment(city)

    public fun actionProfileUserFragmentToAddressUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_addressUserFragment)

    public fun actionProfileUserFragmentToReservationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_reservationsFragment)

    public fun actionProfileUserFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_contactsFragment)

    public fun actionProfileUserFragmentToPaymentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_paymentInfoFragment)

    /**
     * No default is given, so infoPage must be passed on every call, null included.
     */
    public fun actionProfileUserFragmentToSaleTermsFragment(infoPage: String?): NavDirections =
        ActionProfileUserFragmentToSaleTermsFragment(infoPage)

    public fun actionProfileUserFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_privacyPolicyFragment)

    public fun actionProfileUserFragmentToOrdersHistoryFragment(toEGC: Boolean = false): NavDirections
        = ActionProfileUserFragmentToOrdersHistoryFragment(toEGC)

    public fun actionProfileUserFragmentToReturnsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_returnsFragment)

    /**
     * This accepts only a non-null card. The storability check still waits until the bundle is
     * built.
     */
    public fun actionProfileUserFragmentToBonusCardDetailsFragment(bonusCard: BonusCardDom):
        NavDirections = ActionProfileUserFragmentToBonusCardDetailsFragment(bonusCard)

    public fun actionProfileUserFragmentToElectronicGiftCardInfoBottomSheetDialog(giftCard:
        GiftCardDom): NavDirections = ActionProfileUserFragmentToElectronicGiftCardInfoBottomSheetDialog(giftCard)

    public fun actionProfileUserFragmentToSizeMatching(param: AlertParams? = null): NavDirections =
        ActionProfileUserFragmentToSizeMatching(param)

    public fun actionProfileUserFragmentToBonusCard(param: AlertParams? = null): NavDirections =
        ActionProfileUserFragmentToBonusCard(param)

    public fun actionProfileUserFragmentToBonusCardCreatedFragment(email: String): NavDirections =
        ActionProfileUserFragmentToBonusCardCreatedFragment(email)

    public fun actionProfileUserFragmentToRefundsInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_refundsInfoFragment)

    public fun actionHomeFragmentToTechnologyRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_technology_rules)

    public fun actionProfileUserFragmentToDeliveryInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_deliveryInfoFragment)

    public fun actionProfileUserFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_feedbackFragment)

    public fun actionProfileUserFragmentToReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_reviewFragment)

    /**
     * The parameters are passed on to the constructor in the same order. Named arguments at call
     * sites keep the seven defaulted values from being confused, because six of them share a type.
     */
    public fun actionProfileUserFragmentToPickPointMapFragment(
      errorShow: Boolean = false,
      loadStores: Boolean = false,
      choosingForFilters: Boolean = false,
      choosingForReturn: Boolean = false,
      availableCodes: Array<String>? = null,
      currentCodes: Array<String>? = null,
      showActionButton: Boolean = true,
      orderCity: CityDom? = null,
    ): NavDirections =
        ActionProfileUserFragmentToPickPointMapFragment(errorShow, loadStores, choosingForFilters,
        choosingForReturn, availableCodes, currentCodes, showActionButton, orderCity)

    public fun actionProfileUserFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_notificationsFragment)

    public fun actionProfileUserFragmentToElectronicGiftCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileUserFragment_to_electronic_gift_card)

    /**
     * The order id is required, and it becomes the only entry in the bundle, under "orderId".
     */
    public fun actionProfileUserFragmentToOrderDetailedFragment(orderId: Int): NavDirections =
        ActionProfileUserFragmentToOrderDetailedFragment(orderId)
  }
}
