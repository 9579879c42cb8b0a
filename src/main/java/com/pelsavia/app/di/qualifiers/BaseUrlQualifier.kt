/*
 * Runtime-retained injection qualifier; @MustBeDocumented puts it in generated API docs of
 * annotated elements.
 */
package com.pelsavia.app.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlQualifier
