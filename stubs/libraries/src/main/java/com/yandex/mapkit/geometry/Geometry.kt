/*
 * Plain stand-in for Yandex MapKit's geometry (com.yandex.mapkit.geometry): a point by latitude and
 * longitude, and the box two points span.
 */
package com.yandex.mapkit.geometry

data class Point(val latitude: Double, val longitude: Double)

class BoundingBox(val southWest: Point, val northEast: Point)
