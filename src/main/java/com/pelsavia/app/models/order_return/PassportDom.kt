/*
 * Passport details: number and releaseDate are required, while series, departmentCode and
 * departmentName may be null.
 */
package com.pelsavia.app.models.order_return

data class PassportDom(
    val series: String?,
    val number: String,
    val departmentCode: String?,
    val releaseDate: String,
    val departmentName: String?,
    val isResidentOfRussia: Boolean
)
