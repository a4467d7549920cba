package de.cydanor.app.data

/** One of the user's scores on a machine; value is a decimal string. */
data class Trend(val machineId: Long, val machineName: String, val value: String, val receivedAt: String)
