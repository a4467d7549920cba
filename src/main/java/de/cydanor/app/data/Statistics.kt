package de.cydanor.app.data

/** A group's statistics: leaderboards per machine, activity, the user's trend and the evenings. */
data class Statistics(
    val leaderboards: List<Board>,
    val activity: List<ActivityStat>,
    val myHistory: List<Trend>,
    val evenings: List<EveningStats>,
)
