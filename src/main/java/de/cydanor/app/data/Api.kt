/*
 * Declares the Retrofit calls the app makes to its server, with every method taking the full
 * request path through @Url, so one interface serves all endpoints. Request and response bodies
 * are Gson JSON objects, except the multipart upload and the raw photo download. Responses come
 * wrapped in Response, so callers can read status codes and headers rather than getting an
 * exception on errors.
 */
package de.cydanor.app.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import com.google.gson.JsonObject as JsonElement
import retrofit2.http.Multipart
import okhttp3.MultipartBody
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import okhttp3.RequestBody
import retrofit2.Response
import okhttp3.ResponseBody
import retrofit2.http.Url

interface Api {

    /**
     * Sending a stored entity tag lets the server answer 304 with no body; a null tag leaves the
     * header out.
     */
    @GET
    suspend fun get(
        @Url path: String,
        @Header("If-None-Match") ifNoneMatch: String? = null,
    ): Response<JsonElement>

    /**
     * Unlike the other writes, the idempotency key is optional here and is left out when null.
     */
    @POST
    suspend fun post(
        @Url path: String,
        @Body body: JsonElement,
        @Header("Idempotency-Key") idempotencyKey: String? = null,
    ): Response<JsonElement>

    @PATCH
    suspend fun patch(
        @Url path: String,
        @Body body: JsonElement,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<JsonElement>

    @PUT
    suspend fun put(
        @Url path: String,
        @Body body: JsonElement,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<JsonElement>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(
        @Url path: String,
        @Body body: JsonElement,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<JsonElement>

    /**
     * Sends the form fields plus an optional image as one multipart request; a null image part is
     * skipped.
     */
    @Multipart
    @POST
    suspend fun score(
        @Url path: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
    ): Response<JsonElement>

    /**
     * Returns the raw body so the image bytes are not parsed as JSON.
     */
    @GET
    suspend fun photo(@Url path: String): Response<ResponseBody>
}
