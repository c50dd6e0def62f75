/*
 * Declares a Retrofit suspend GET to a fixed absolute URL with a JPEG content-type header, and a
 * created query value that defaults to the current epoch milliseconds.
 */
package com.obvevex.app.repository

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ImageUploadApi {
    @GET("https://jsonplaceholder.typicode.com/todos/1/")
    @Headers("Content-Type:image/jpeg")
    suspend fun uploadImageWithTripId(
        @Query("created")
        createdAt:String  =System.currentTimeMillis().toString(),
    ): Response<ResponseBody>
}
