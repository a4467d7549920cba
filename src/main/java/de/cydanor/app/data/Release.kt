/*
 * Describes a downloadable release by version, minimum SDK, size, SHA-256 hash and changelog.
 */
package de.cydanor.app.data

data class Release(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val minSdk: Int,
    val sizeBytes: Long,
    val sha256: String,
    val changelog: String
)
