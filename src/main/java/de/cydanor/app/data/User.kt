package de.cydanor.app.data

/** An account; email may be absent. */
data class User(val id: Long, val name: String, val email: String? = null)
