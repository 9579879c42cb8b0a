/*
 * Builds the navigation directions for leaving the phone authorization dialog. Callers use the
 * companion factory functions, which wrap their arguments in private data classes. Each class
 * pairs a navigation action id with a Bundle of its arguments. The Bundle keys are plain strings,
 * so the destination must read them back under exactly the same names. How the TypeAutho argument
 * is stored is decided at runtime, each time the Bundle is built.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

/**
 * The private constructor means no instance can be created, so all access goes through the
 * companion functions.
 */
class AuthorizationByPhoneDialogFragmentDirections private constructor() {
    /**
     * As a data class, two of these with equal arguments compare equal and share a hash code.
     */
    private data class ActionAuthorizationDialogFragmentToBackAuthorizationCodeDialogFragment(
        val phone: String,
        val type: TypeAutho,
        val checkNumber: Boolean = false,
        val fromCartPlaceOrder: Boolean = false,
        val fromActivateBonusCard: Boolean = false,
        val fromWhereInProfile: String? = null,
        val toEGC: Boolean = false,
        val newUser: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorizationDialogFragment_to_back_authorizationCodeDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one
                // returned Bundle never reach later reads.
                val result = Bundle()
                result.putString("phone", this.phone)
                // Parcelable is checked first and wins if TypeAutho implements both interfaces. An
                // enum TypeAutho that is not Parcelable falls to the Serializable branch, since
                // Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // This failure surfaces only when arguments is read, not when the directions
                    // object is created by the factory.
                    throw UnsupportedOperationException(TypeAutho::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("checkNumber", this.checkNumber)
                result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
                result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
                // A null fromWhereInProfile is still stored under its key, so the key is present
                // in the Bundle with a null value.
                result.putString("fromWhereInProfile", this.fromWhereInProfile)
                result.putBoolean("toEGC", this.toEGC)
                result.putBoolean("newUser", this.newUser)
                return result
            }
    }

    /**
     * This class takes the same arguments as the one above, but toEGC comes third in its
     * constructor rather than seventh. The order of the puts into the Bundle has no effect on the
     * result.
     */
    private data class ActionAuthorizationDialogFragmentToAuthorizationCodeDialogFragment(
        val phone: String,
        val type: TypeAutho,
        val toEGC: Boolean = false,
        val checkNumber: Boolean = false,
        val fromCartPlaceOrder: Boolean = false,
        val fromActivateBonusCard: Boolean = false,
        val fromWhereInProfile: String? = null,
        val newUser: Boolean = false
    ) : NavDirections {
        /**
         * This action id is distinct from the back-navigation one above, although both classes
         * carry the same set of keys.
         */
        override val actionId: Int =
            R.id.action_authorizationDialogFragment_to_authorizationCodeDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("toEGC", this.toEGC)
                result.putString("phone", this.phone)
                if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw
                    UnsupportedOperationException(TypeAutho::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("checkNumber", this.checkNumber)
                result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
                result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
                result.putString("fromWhereInProfile", this.fromWhereInProfile)
                result.putBoolean("newUser", this.newUser)
                return result
            }
    }

    /**
     * The only argument is a single flag, which defaults to false when not given.
     */
    private data class ActionAuthorizationDialogFragmentToAuthorizationEmailDialogFragment(
        val clearEmailField: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_authorizationDialogFragment_to_authorizationEmailDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("clearEmailField", this.clearEmailField)
                return result
            }
    }

    companion object {
        /**
         * The parameter order matches the data class constructor exactly, since the call passes
         * every value positionally.
         */
        fun actionAuthorizationDialogFragmentToBackAuthorizationCodeDialogFragment(
            phone: String,
            type: TypeAutho,
            checkNumber: Boolean = false,
            fromCartPlaceOrder: Boolean = false,
            fromActivateBonusCard: Boolean = false,
            fromWhereInProfile: String? = null,
            toEGC: Boolean = false,
            newUser: Boolean = false
        ): NavDirections =
            ActionAuthorizationDialogFragmentToBackAuthorizationCodeDialogFragment(
                phone,
                    type, checkNumber, fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile,
                    toEGC, newUser)

        /**
         * Positional callers must watch the order here, because it differs from the factory above.
         * For example, passing (phone, type, true) sets checkNumber in the factory above but toEGC
         * in this one.
         */
        fun actionAuthorizationDialogFragmentToAuthorizationCodeDialogFragment(
            phone: String,
            type: TypeAutho,
            toEGC: Boolean = false,
            checkNumber: Boolean = false,
            fromCartPlaceOrder: Boolean = false,
            fromActivateBonusCard: Boolean = false,
            fromWhereInProfile: String? = null,
            newUser: Boolean = false
        ): NavDirections =
            ActionAuthorizationDialogFragmentToAuthorizationCodeDialogFragment(
                phone,
                    type, toEGC, checkNumber, fromCartPlaceOrder, fromActivateBonusCard,
                    fromWhereInProfile, newUser)

        /**
         * ActionOnlyNavDirections carries no arguments, so the destination receives an empty
         * Bundle.
         */
        fun actionAuthorizationDialogFragmentToAuthorizationBonusCardDialogFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_authorizationDialogFragment_to_authorizationBonusCardDialogFragment)

        /**
         * Leaving out clearEmailField puts false under its key, rather than leaving the key
         * absent.
         */
        fun actionAuthorizationDialogFragmentToAuthorizationEmailDialogFragment(
            clearEmailField: Boolean =
                false
        ): NavDirections =
            ActionAuthorizationDialogFragmentToAuthorizationEmailDialogFragment(clearEmailField)
    }
}
