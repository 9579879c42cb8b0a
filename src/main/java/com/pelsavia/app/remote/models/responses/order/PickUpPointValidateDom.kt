/*
 * Holds whether a pick-up point is valid, as a non-null flag.
 */
package com.pelsavia.app.remote.models.responses.order

/**
 * The flag cannot be null, so a caller can test it directly.
 */
data class PickUpPointValidateDom(val validPickUpPoint: Boolean)
