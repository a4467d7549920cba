package de.cydanor.app.data

/**
 * One place in a ranking: of a round or an evening (points in thousandths, round wins), or of a
 * machine's leaderboard (best score in value).
 */
data class Standing(
    val userId: Long?,
    val name: String,
    val rank: Int,
    val pointsMilli: Long = 0,
    val roundWins: Int = 0,
    val value: String? = null,
)
