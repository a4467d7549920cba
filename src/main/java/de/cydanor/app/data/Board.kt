/*
 * Standings recorded on one machine, identified by machineId.
 */
package de.cydanor.app.data

data class Board(val machineId: Long, val entries: List<Standing>)
