/*
 * Immutable value holding a type tag, default "lcd", and four float edge bounds with defaults.
 */
package de.cydanor.app.data

data class OcrProfile(
    val type: String = "lcd",
    val left: Float = 0.05f,
    val top: Float = 0.30f,
    val right: Float = 0.95f,
    val bottom: Float = 0.65f
)
