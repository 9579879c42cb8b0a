/*
 * Builds the NavDirections objects for the cart screen's outgoing navigation actions. Each private
 * data class pairs one action id with a Bundle built from its constructor properties. The
 * companion object's factory functions are the only way to get instances, because the outer
 * constructor and all argument classes are private. Actions without arguments are returned as
 * ActionOnlyNavDirections instead of a dedicated class. Every arguments getter builds a new Bundle
 * on each read, and the destination looks values up by the string keys written here.
 */
package com.pelsavia.app.view.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so all use goes through the
 * companion object.
 */
class CartFragmentDirections private constructor() {
  /**
   * Every property has a default, so the factory can be called with no arguments and still produce
   * a complete Bundle.
   */
  private data class ActionProductDetailsFragmentToProductsListFragment(
    val category: CategoryDom? = null,
    val deeplink: String? = null,
    val categoryUrl: String? = null,
    val listing: CatalogListingDom? = null,
    val searchQuery: String? = null,
    val filters: FiltersMap? = null,
    val isFavorite: Boolean = false,
    val historyListing: CatalogListingDom? = null,
    val title: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailsFragment_to_productsListFragment

    /**
     * Nullable String properties are still written with putString, so their keys exist in the
     * Bundle even when the value is null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime value, so each type
            // always takes the same branch. If CategoryDom implemented neither interface,
            // "category" would be left out entirely, because there is no else branch for optional
            // arguments. A null category passes the nullable cast and is stored as a null value
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                result.putParcelable("category", this.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                result.putSerializable("category", this.category as Serializable?)
            }
            result.putString("deeplink", this.deeplink)
            result.putString("categoryUrl", this.categoryUrl)
            // Here and for historyListing below, the same CatalogListingDom check decides how each
            // value is stored, but the two values go under separate keys.
            if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                result.putParcelable("listing", this.listing as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                result.putSerializable("listing", this.listing as Serializable?)
            }
            result.putString("searchQuery", this.searchQuery)
            if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                result.putParcelable("filters", this.filters as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                result.putSerializable("filters", this.filters as Serializable?)
            }
            // Always written, so a caller that omits isFavorite gives the destination an explicit
            // false.
            result.putBoolean("isFavorite", this.isFavorite)
            if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                result.putParcelable("historyListing", this.historyListing as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                result.putSerializable("historyListing", this.historyListing as Serializable?)
            }
            // Example: actionProductDetailsFragmentToProductsListFragment(searchQuery = "boots")
            // yields searchQuery "boots", isFavorite false, and null for deeplink, categoryUrl and
            // title.
            result.putString("title", this.title)
            return result
        }
  }

  /**
   * itemId is non-null, so the Bundle always carries a real product id under "itemId".
   */
  private data class ActionCartFragmentToProductDetailsFragment(
    val itemId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_productDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("itemId", this.itemId)
            return result
        }
  }

  private data class ActionCartFragmentToPromoFragment(
    val promo: Array<PromoDom>
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_promoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the single-object arguments, no Parcelable/Serializable check runs here. The
            // array is cast and stored directly with putParcelableArray under "promo".
            result.putParcelableArray("promo", this.promo as Array<Parcelable>)
            return result
        }
  }

  /**
   * Both flags default to false and are always written, so the auth graph receives explicit values
   * even when the caller passes nothing.
   */
  private data class ActionCartFragmentToNavAuthoFlowGraph(
    val fromCartPlaceOrder: Boolean = false,
    val fromActivateBonusCard: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_nav_autho_flow_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
            result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
            return result
        }
  }

  /**
   * isBonusesCheck is always written, with false unless the caller sets it.
   */
  private data class ActionCartFragmentToNavOrderGraph(
    val isBonusesCheck: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_nav_order_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isBonusesCheck", this.isBonusesCheck)
            return result
        }
  }

  /**
   * param is required and non-null, so the non-nullable casts below cannot receive null.
   */
  private data class ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(
    val param: OrderDialogArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_confirmationSubmitOrderDialog_return

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // For a required argument, a type that is neither Parcelable nor Serializable reaches
            // the else branch. The exception is thrown when arguments is read during navigation,
            // not when the object is built by the factory.
            if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
                result.putParcelable("param", this.param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
                result.putSerializable("param", this.param as Serializable)
            } else {
                throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  /**
   * isOrder defaults to true, unlike the other Boolean flags in this class, which default to
   * false.
   */
  private data class ActionConfirmationOrderFragmentToWebViewFragment(
    val param: WebViewParam,
    val isOrder: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Same required-argument rule as the order dialog param. The key "param" is reused
            // here, but in a separate Bundle for a different destination.
            if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                result.putParcelable("param", this.param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                result.putSerializable("param", this.param as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isOrder", this.isOrder)
            return result
        }
  }

  private data class ActionCartFragmentToNavLooksGraph(
    val look: LookItemDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_nav_looks_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // look is required, so an unsupported LookItemDom type throws instead of silently
            // omitting the "look" key.
            if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java)) {
                result.putParcelable("look", this.look as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
                result.putSerializable("look", this.look as Serializable)
            } else {
                throw UnsupportedOperationException(LookItemDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  /**
   * With the default, "newsId" is present in the Bundle with a null value rather than missing.
   */
  private data class ActionCartFragmentToNavNewsGraph(
    val newsId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_nav_news_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("newsId", this.newsId)
            return result
        }
  }

  /**
   * card is required, while number and showProfile are optional. Example:
   * actionCartFragmentToLinkByNumberDialogFragment("123") gives card "123", number null and
   * showProfile true.
   */
  private data class ActionCartFragmentToLinkByNumberDialogFragment(
    val card: String,
    val number: String? = null,
    val showProfile: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_linkByNumberDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Write order does not matter to a Bundle. Each value is read back by its key, so
            // writing number before card has no effect.
            result.putString("number", this.number)
            result.putString("card", this.card)
            result.putBoolean("showProfile", this.showProfile)
            return result
        }
  }

  /**
   * params is optional. When it is null, it is stored as a null value, and an unsupported type
   * simply leaves the key out, because there is no else branch.
   */
  private data class ActionCartFragmentToCreatingBonusCardFragment(
    val params: ActivateBonusCardParams? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_creatingBonusCardFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
                result.putSerializable("params", this.params as Serializable?)
            }
            return result
        }
  }

  /**
   * email defaults to an empty String rather than null, so "email" always holds a non-null String.
   */
  private data class ActionCartFragmentToOnlinePaymentOnlyBottomSheetFragment(
    val title: String,
    val description: String,
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_onlinePaymentOnlyBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("description", this.description)
            result.putString("email", this.email)
            return result
        }
  }

  /**
   * Each factory forwards its parameters to the matching private class. The defaults repeat the
   * class defaults, so omitting an argument gives the same Bundle either way.
   */
  companion object {
    /**
     * Arguments are passed by position, so their order must stay aligned with the data class
     * constructor.
     */
    fun actionProductDetailsFragmentToProductsListFragment(
      category: CategoryDom? = null,
      deeplink: String? = null,
      categoryUrl: String? = null,
      listing: CatalogListingDom? = null,
      searchQuery: String? = null,
      filters: FiltersMap? = null,
      isFavorite: Boolean = false,
      historyListing: CatalogListingDom? = null,
      title: String? = null
    ): NavDirections = ActionProductDetailsFragmentToProductsListFragment(
        category,
        deeplink,
        categoryUrl,
        listing,
        searchQuery,
        filters,
        isFavorite,
        historyListing,
        title
    )

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     */
    fun actionCartFragmentToCatalog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_catalog)

    fun actionCartFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_feedbackFragment)

    fun actionCartFragmentToOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_orderHistoryFragment)

    /**
     * Returns a product-details direction whose Bundle holds only "itemId".
     */
    fun actionCartFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionCartFragmentToProductDetailsFragment(itemId)

    /**
     * The array is kept by reference until arguments is read, so changes made to it before
     * navigation show up in the Bundle.
     */
    fun actionCartFragmentToPromoFragment(promo: Array<PromoDom>): NavDirections =
        ActionCartFragmentToPromoFragment(promo)

    /**
     * Callers can set either flag, and any flag not set stays false in the Bundle.
     */
    fun actionCartFragmentToNavAuthoFlowGraph(fromCartPlaceOrder: Boolean = false,
                                              fromActivateBonusCard: Boolean = false): NavDirections = ActionCartFragmentToNavAuthoFlowGraph(
        fromCartPlaceOrder,
        fromActivateBonusCard
    )

    fun actionCartFragmentToNavOrderGraph(isBonusesCheck: Boolean = false): NavDirections =
        ActionCartFragmentToNavOrderGraph(isBonusesCheck)

    /**
     * Building this object never fails. An unsupported OrderDialogArgs type only throws later,
     * when the arguments are read.
     */
    fun actionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(param: OrderDialogArgs):
            NavDirections = ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(param)

    /**
     * isOrder is optional and true by default, so a caller supplying only param still sends
     * isOrder true.
     */
    fun actionConfirmationOrderFragmentToWebViewFragment(param: WebViewParam, isOrder: Boolean =
            true): NavDirections = ActionConfirmationOrderFragmentToWebViewFragment(param,
            isOrder)

    /**
     * Opens the info dialog with no arguments.
     */
    fun actionCartFragmentToInfoConfirmationOrderDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_infoConfirmationOrderDialog)

    /**
     * A look is always required by this action, and a missing argument is a compile error.
     */
    fun actionCartFragmentToNavLooksGraph(look: LookItemDom): NavDirections =
            ActionCartFragmentToNavLooksGraph(look)

    /**
     * Calling with no argument still produces a Bundle containing "newsId" set to null.
     */
    fun actionCartFragmentToNavNewsGraph(newsId: String? = null): NavDirections =
            ActionCartFragmentToNavNewsGraph(newsId)

    fun actionCartFragmentToLinkByNumberDialogFragment(
      card: String,
      number: String? = null,
      showProfile: Boolean = true
    ): NavDirections = ActionCartFragmentToLinkByNumberDialogFragment(
        card,
        number,
        showProfile
    )

    /**
     * Passing no params produces a Bundle where "params" is null, or is absent if the type
     * supports neither interface.
     */
    fun actionCartFragmentToCreatingBonusCardFragment(params: ActivateBonusCardParams? = null):
            NavDirections = ActionCartFragmentToCreatingBonusCardFragment(params)

    /**
     * Opens the bonus info dialog with no arguments.
     */
    fun actionCartFragmentToBonusInfoOrderDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_bonusInfoOrderDialogFragment)

    /**
     * title and description must be supplied, while email falls back to an empty String, so all
     * three keys are always non-null.
     */
    fun actionCartFragmentToOnlinePaymentOnlyBottomSheetFragment(
      title: String,
      description: String,
      email: String = ""
    ): NavDirections = ActionCartFragmentToOnlinePaymentOnlyBottomSheetFragment(
        title,
        description,
        email
    )
  }
}
