/*
 * One group session with mode, status and version; endedAt defaults to null.
 */
package de.cydanor.app.data

data class Evening(
    val id: Long,
    val groupId: Long,
    val name: String,
    val mode: String,
    val status: String,
    val version: Long,
    val startedAt: String,
    val endedAt: String? = null,
)
