/*
 * Builds the navigation requests that leave the saved-address screen for its change and add
 * destinations. Each request pairs a fixed action id with a Bundle holding an "address" argument.
 * Callers get instances only through the companion functions, because the outer constructor and
 * both request classes are private. The Bundle is rebuilt on every read of arguments.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.profile.AddressDom
import java.io.Serializable

class AddressUserFragmentDirections private constructor() {
  private data class ActionAddressUserFragmentToChangeAddressFragment(
    public val address: AddressDom
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addressUserFragment_to_changeAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable. A
        // class with neither fails only when arguments is read, not when the request is created.
        if (Parcelable::class.java.isAssignableFrom(AddressDom::class.java)) {
          result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressDom::class.java)) {
          result.putSerializable("address", this.address as Serializable)
        } else {
          throw UnsupportedOperationException(AddressDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAddressUserFragmentToAddAddressFragment(
    public val address: SavedAddressesDom? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addressUserFragment_to_AddAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the change action, this one throws nothing: the argument is optional, so if
        // neither check passes the Bundle comes back without an "address" key. A null address
        // still adds the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionAddressUserFragmentToChangeAddressFragment(address: AddressDom): NavDirections
        = ActionAddressUserFragmentToChangeAddressFragment(address)

    public fun actionAddressUserFragmentToAddAddressFragment(address: SavedAddressesDom? = null):
        NavDirections = ActionAddressUserFragmentToAddAddressFragment(address)
  }
}
