package com.pelsavia.app.remote.models.responses.productList

/**
 * The error a listing request gets when its filters no longer apply (BaseViewModel checks for it).
 */
class InvalidFilters
