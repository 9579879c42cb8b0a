/*
 * Plain stand-in for Yandex MapKit's layers (com.yandex.mapkit.layers): an update of a layer's
 * object. This stand-in sends none.
 */
package com.yandex.mapkit.layers

class ObjectEvent
