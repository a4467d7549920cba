/*
 * One player's play at a position, with a status; userId and score may be null.
 */
package de.cydanor.app.data

data class Play(
    val id: Long,
    val userId: Long?,
    val playerName: String,
    val position: Int,
    val status: String,
    val score: Score?
)
