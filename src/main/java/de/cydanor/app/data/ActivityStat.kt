/*
 * One person's tally of games and evenings played; userId may be null.
 */
package de.cydanor.app.data

data class ActivityStat(val userId: Long?, val name: String, val games: Int, val evenings: Int)
