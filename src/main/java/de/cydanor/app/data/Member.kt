package de.cydanor.app.data

/** Mitglied einer Pinball-Liga. */
data class Member(val id: Long, val name: String, val role: String)
