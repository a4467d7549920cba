/*
 * Bundles one group with its members, machines and sessions.
 */
package de.cydanor.app.data

data class GroupDetail(
    val group: Group,
    val members: List<Member>,
    val machines: List<Machine>,
    val sessions: List<Evening>,
)
