/*
 * One numbered round on a machine, with its status, plays, standings and an optional OcrProfile.
 */
package de.cydanor.app.data

data class Round(
    val id: Long,
    val machineId: Long,
    val machineName: String,
    val number: Int,
    val status: String,
    val ocrProfile: OcrProfile?,
    val plays: List<Play>,
    val standings: List<Standing>
)
