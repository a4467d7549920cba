package de.cydanor.app.data

/** A refused request: the HTTP status and the message to show. */
class ApiProblem(val status: Int, message: String) : Exception(message)
