/*
 * Enum with two values, SINGLE and LIST.
 */
package com.pelsavia.app.models.home

enum class ProductType { SINGLE, LIST }
