package de.cydanor.app.data

/** One evening as the server sends it: the evening, its rounds and its standings. */
data class Snapshot(val session: Evening, val rounds: List<Round>, val standings: List<Standing>)
