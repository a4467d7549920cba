/*
 * A stored score value with capture and receipt times, source, revision and a photo flag.
 */
package de.cydanor.app.data

data class Score(
    val id: Long,
    val value: String,
    val capturedAt: String,
    val receivedAt: String,
    val source: String,
    val revision: Int,
    val hasPhoto: Boolean
)
