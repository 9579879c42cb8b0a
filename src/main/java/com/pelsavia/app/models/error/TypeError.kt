/*
 * Lists message kinds, each carrying its type string value.
 */
package com.pelsavia.app.models.error

enum class TypeError(val type: String){
    ERROR("error"),
    ALERT("alert"),
    ALERT_CELL("alert_cell"),
    SUCCESS("success"),

}
