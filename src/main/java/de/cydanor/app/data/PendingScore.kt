/*
 * Holds one captured score for a play; new entries default to state "pending" with no error.
 */
package de.cydanor.app.data

data class PendingScore(
    val key: String,
    val owner: Long,
    val sessionId: Long,
    val playId: Long,
    val value: String,
    val capturedAt: String,
    val source: String,
    val photoPath: String?,
    val state: String = "pending",
    val error: String? = null
)
