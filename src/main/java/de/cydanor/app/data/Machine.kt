package de.cydanor.app.data

/**
 * A pinball machine.
 *
 * [manufacturer] and [edition] default to empty strings; [year] and [ocrProfile]
 * are optional and stay null when unknown.
 */
data class Machine(
    val id: Long,
    val name: String,
    val manufacturer: String = "",
    val edition: String = "",
    val year: Int? = null,
    val ocrProfile: OcrProfile? = null,
)
