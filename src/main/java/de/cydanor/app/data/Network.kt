package de.cydanor.app.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Network(val tokens: TokenStore) {

    val gson: Gson = GsonBuilder().create()

    // Single-flight token refresh: one refresh shared across concurrent 401s.
    // Never refreshes a token a concurrent caller already rotated; never loops.
    private val refreshMutex = Mutex()

    private val client: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(false)
            .addInterceptor { chain ->
                val req = chain.request().newBuilder()
                    .header("Accept", "application/json")
                tokens.read()?.access?.let { req.header("Authorization", "Bearer $it") }
                chain.proceed(req.build())
            }
            .build()

    val api: Api = Retrofit.Builder()
        .baseUrl(System.getProperty("cydanor.baseUrl") ?: "https://service.example/api/v1/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(Api::class.java)

    fun json(vararg pairs: Pair<String, Any?>): JsonObject =
        gson.toJsonTree(mapOf(*pairs)).asJsonObject

    /**
     * 401 recovery. On the first 401 the call is retried once with a freshly
     * rotated access token, guarded by a mutex so a burst of concurrent 401s
     * shares exactly ONE refresh.
     * If the stored access token differs from the one the call used, a
     * concurrent caller rotated it — reuse it instead of refreshing again.
     * 403 is never refreshed. No loop: a second 401 falls through to the
     * normal [ApiProblem] mapping.
     */
    suspend fun <T> request(call: suspend () -> Response<T>): Response<T> {
        // Captured before the call, so a later mismatch shows another caller rotated the token in
        // the meantime.
        val firstToken = tokens.read()?.access
        var response = call()
        if (response.code() == 401 && firstToken != null) {
            // The first response is discarded, and closing its error body releases the connection
            // before the retry.
            response.errorBody()?.close()
            val fresh = refreshMutex.withLock {
                // If the stored token differs from the one this call sent, the retry uses it
                // without a second refresh.
                if (tokens.read()?.access != firstToken) return@withLock true // already rotated
                val cur = tokens.read() ?: throw ApiProblem(401, "Bitte erneut anmelden.")
                // Called directly rather than through request, so a 401 here yields false instead
                // of nesting another recovery.
                val rt = api.post(
                    "auth/refresh",
                    json("refresh_token" to cur.refresh)
                )
                if (!rt.isSuccessful) {
                    false
                } else {
                    val body = rt.body() ?: throw IllegalArgumentException("Required value was null.")
                    tokens.save(
                        cur.copy(
                            access = body.get("access_token").asString,
                            refresh = body.get("refresh_token").asString
                        )
                    )
                    true
                }
            }
            // A failed refresh ends the session instead of retrying with the old token.
            if (!fresh) throw ApiProblem(401, "Sitzung abgelaufen. Bitte erneut anmelden.")
            // The interceptor reads the token on every request, so this retry carries the rotated
            // one.
            response = call()
        }
        val code = response.code()
        // 304 is returned to the caller rather than raised as ApiProblem.
        if (!response.isSuccessful && code != 304) {
            val text = response.errorBody()?.use { it.string() }
            // An unparsable or empty body or missing fields fall back to the status text, e.g.
            // "Serverfehler 500".
            val msg = runCatching {
                val root = JsonParser.parseString(text).asJsonObject
                // Validation errors: {"errors":{"field":["Grund A","Grund B"]}}.
                // The first reason of the first field is shown, else `message`.
                (root.get("errors") as JsonObject?)
                    ?.entrySet()?.firstOrNull()
                    ?.value?.asJsonArray
                    ?.firstOrNull()?.asString
                    ?: root.get("message")?.asString
            }.getOrNull() ?: "Serverfehler $code"
            throw ApiProblem(code, msg)
        }
        return response
    }

    suspend fun submit(p: PendingScore): JsonObject {
        val textPlain = "text/plain".toMediaType()
        val parts: Map<String, RequestBody> = mapOf(
            "value" to p.value.toRequestBody(textPlain),
            "captured_at" to p.capturedAt.toRequestBody(textPlain),
            "source" to p.source.toRequestBody(textPlain)
        )
        val photo = p.photoPath?.let { path ->
            val f = File(path)
            // Fails before anything is uploaded when the stored photo path no longer exists.
            if (!f.exists()) error("Lokales Belegfoto fehlt. Bitte prüfen.")
            val body = f.asRequestBody("image/jpeg".toMediaType())
            MultipartBody.Part.createFormData("photo", "score.jpg", body)
        }
        // Wrapped in request, so a 401 gets the single refresh-and-retry.
        val r = request { api.score("plays/${p.playId}/score", p.key, parts, photo) }
        return requireNotNull(r.body())
    }
}
