/*
 * Lists the two forms an alert can take, Modal or Popup.
 */
package com.pelsavia.app.models.alert

enum class AlertType {
    Modal, Popup
}
