/*
 * Qualifier marking the Retrofit that sends the stored bearer token.
 */
package com.obvevex.app.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UserRetrofit
