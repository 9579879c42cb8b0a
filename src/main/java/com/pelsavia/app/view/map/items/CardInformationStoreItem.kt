/*
 * Fills a store information card from an AvailableStoreDom, showing contacts, services, hours, an
 * optional brands button, a route button and two cart-only badges, with each part's visibility
 * following the store data and dontShowBrands.
 */
package com.pelsavia.app.view.map.items

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemInformationStoreBinding
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class CardInformationStoreItem(
  val storeItem: AvailableStoreDom,
  private val dontShowBrands: Boolean = false,
  private val brandsClickListener: () -> Unit
) :
  BaseBindingItem<ItemInformationStoreBinding>(
    R.layout.item_information_store
  ) {

  override fun bind(
    viewBinding: ItemInformationStoreBinding,
    position: Int
  ) {

    with(viewBinding) {
      // Only the last phone number is shown, and with an empty list the contacts text is left as
      // it was.
      if (storeItem.phoneNumbers.isNotEmpty()) {
        contacts.text = storeItem.phoneNumbers.last()
      }

      if (storeItem.listServices.isNotEmpty()) {
        services.visible()
        services.text = storeItem.listServices
      } else {
        services.gone()
      }
      time.text = storeItem.openingHours

      if (dontShowBrands)
        brandsButton.visibility = View.GONE
      else {
        brandsButton.visibility = View.VISIBLE
        brandsButton.setOnClickListener { brandsClickListener() }
      }

      // Builds a maps web route to the store's latitude and longitude and opens it with an
      // ACTION_VIEW intent.
      route.setOnClickListener {
        val uri =
          Uri.parse("https://yandex.ru/maps/?rtext=~${storeItem.location.lat},${storeItem.location.lon}")
        route.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
      }
      // Both badges need isFromCart; for example, isFromCart true with hasFittingRoom false shows
      // the no-fitting-room badge.
      withoutFittingRoom.isVisible = storeItem.isFromCart && !storeItem.hasFittingRoom
      paymentUponReceipt.isVisible = storeItem.isFromCart && storeItem.hasPaymentUponReceipt
    }
  }

  override fun initializeViewBinding(view: View) = ItemInformationStoreBinding.bind(view)

}
