package de.cydanor.app.data

import unnamed.Body
import unnamed.GET
import unnamed.Header
import unnamed.HTTP
import unnamed.JsonElement
import unnamed.Multipart
import unnamed.MultipartBody
import unnamed.Part
import unnamed.PartMap
import unnamed.PATCH
import unnamed.POST
import unnamed.PUT
import unnamed.RequestBody
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Url

internal interface Api {

    /**
     * ifNoneMatch is optional and defaults to null.
     */
    @GET
    suspend fun get(
        @Url path: String,
        @Header("If-None-Match") ifNoneMatch: String? = null,
    ): Response<JsonElement>

    /**
     * The idempotency key is optional here but required on PATCH, PUT, DELETE and score.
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

    /**
     * DELETE is declared through HTTP with hasBody = true so that it can send a JSON body.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(
        @Url path: String,
        @Body body: JsonElement,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<JsonElement>

    /**
     * The form fields come from parts, and the one image is sent as its own part.
     */
    @Multipart
    @POST
    suspend fun score(
        @Url path: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @PartMap parts: Map<String, RequestBody>,
        @Part image: MultipartBody.Part,
    ): Response<JsonElement>

    /**
     * This returns a ResponseBody rather than JSON.
     */
    @GET
    suspend fun photo(@Url path: String): Response<ResponseBody>
}
