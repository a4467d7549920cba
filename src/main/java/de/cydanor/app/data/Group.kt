/*
 * A group by id and name; role defaults to participant.
 */
package de.cydanor.app.data

data class Group(val id: Long, val name: String, val role: String = "participant")
