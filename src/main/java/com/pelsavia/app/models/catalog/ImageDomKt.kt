/*
 * Null-tolerant emptiness check for ImageDom. The JvmName sets the Java class name.
 */
@file:JvmName("ImageDomKt")

package com.pelsavia.app.models.catalog

/**
 * Only x2 also counts as missing when it is whitespace-only. x1 and x3 must be null or
 * zero-length.
 */
fun ImageDom?.isEmpty() = this == null || ((this.x1.isNullOrEmpty() && this.x2.isNullOrBlank() && this.x3.isNullOrEmpty()))
