/*
 * Qualifier that marks the Retrofit built without an authorization header.
 */
package com.obvevex.app.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultRetrofit
