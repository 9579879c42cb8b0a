/*
 * Defines orders, reservations and profile block kinds with lowercase string values.
 */
package com.pelsavia.app.models.home

enum class FunctionalBlockDomType(val value: String) {
    ORDERS("orders"),
    RESERVATIONS("reservations"),
    PROFILE("profile");
}
