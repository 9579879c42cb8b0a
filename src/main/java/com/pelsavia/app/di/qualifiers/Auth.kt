/*
 * Runtime-retained injection qualifier that tells apart bindings of one type.
 */
package com.pelsavia.app.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Auth
