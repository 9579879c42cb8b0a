/*
 * Holds the latest value and passes each setValue call to one listener, which a later observe call
 * replaces.
 */
package com.pelsavia.app.view.base

class ObserverData<T> {
    var data: T? = null

    var changeEvent: ((value: T) -> (Unit))? = null

    fun setValue(value: T) {
        this.data = value
        this.changeEvent?.invoke(value)
    }

    fun observe(changeEvent: ((value: T) -> (Unit))? = null) {
        this.changeEvent = changeEvent
    }
}
