/*
 * Declares an empty ViewModel with no state or behaviour.
 */
package com.pelsavia.app.viewmodel.orders_history

import androidx.lifecycle.ViewModel

class OrderHistoryViewModel : ViewModel(){

}
