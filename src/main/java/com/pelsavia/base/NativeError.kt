/*
 * Each named case is a single object compared by identity, while Other is a data class, so two
 * Other values are equal exactly when their keys are equal. A when over NativeError must cover
 * Other or use else.
 */
package com.pelsavia.base

/**
 * A form field that a field-error response names. Server keys the app does not know stay as Other
 * with the raw key.
 */
sealed class NativeError {
    object City : NativeError()
    object Street : NativeError()
    object House : NativeError()
    object Flat : NativeError()
    object Comment : NativeError()
    object AdditionalPhone : NativeError()
    object Phone : NativeError()
    object Email : NativeError()
    object Firstname : NativeError()
    object Lastname : NativeError()
    object Region : NativeError()
    object CDEKRegion : NativeError()
    object CityId : NativeError()
    object Fias : NativeError()
    object DeliveryPoint : NativeError()
    data class Other(val key: String) : NativeError()
}
