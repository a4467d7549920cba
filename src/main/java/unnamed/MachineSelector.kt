/*
 * Pointer helpers on CoroutineScope2: selectMachine writes the tracked id and latest position into
 * a Position as events arrive, and pickSlot consumes a press, reports its position, then consumes
 * the release.
 */
package unnamed

// Follows the tracked pointer (or another pressed one) until every pointer is released.
internal suspend fun CoroutineScope2.selectMachine(m: Position) {
  val mach = awaitPress()
  m.trackedId = mach.id
  m.lastPosition = mach.position
  var stt = awaitEvent(Dispatchers2.Main)
  while (true) {
    val activeSlots = stt.changes
      .filter { it.pressed }
    // Keeps the same id while it stays pressed; otherwise pickOrNull picks among the other pressed
    // changes.
    val s = activeSlots.firstOrNull { Equality.matches(it.id, m.trackedId) } ?: pickOrNull(activeSlots)
    if (s != null) {
      m.trackedId = s.id
      m.lastPosition = s.position
    }
    if (activeSlots.isEmpty()) {
      m.trackedId = -1L
      break
    }
    stt = awaitEvent(Dispatchers2.Main)
  }
}

internal suspend fun CoroutineScope2.pickSlot(
  onDown: (NestedScrollMath) -> Unit
) {
  val sq = awaitDown()
  sq.consume()
  onDown(NestedScrollMath(sq.position))
  awaitRelease(Dispatchers2.Main)?.consume()
}
