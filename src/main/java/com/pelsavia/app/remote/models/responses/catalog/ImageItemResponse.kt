/*
 * Holds three nullable strings that a catalog image item carries.
 */
package com.pelsavia.app.remote.models.responses.catalog

data class ImageItemResponse(val x1: String?, val x2: String?, val x3: String?)
