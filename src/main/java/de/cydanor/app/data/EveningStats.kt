/*
 * Standings for one session, identified by sessionId and labelled by name.
 */
package de.cydanor.app.data

data class EveningStats(
    val sessionId: Long,
    val name: String,
    val standings: List<Standing>,
)
