/*
 * JSON text cached per owner and key; updatedAt defaults to creation time.
 */
package de.cydanor.app.data

data class Cached(
    val owner: Long,
    val key: String,
    val json: String,
    val etag: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)
