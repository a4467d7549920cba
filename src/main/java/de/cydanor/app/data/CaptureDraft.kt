/*
 * A captured file's path and capture time for one play and owner.
 */
package de.cydanor.app.data

data class CaptureDraft(
    val owner: Long,
    val playId: Long,
    val path: String,
    val capturedAt: String,
)
