/*
 * Runs as a restricted coroutine body in one of two modes chosen by variant: mode 0 counts
 * repeated presses and hands each event to a button, single or repeated handler, and mode 1 waits
 * for a down, watches that pointer and, on a move past touch slop before the timeout, notifies a
 * node and calls onClick. Both modes are hand-written state machines: before each suspension they
 * save the scope in current, extra locals in state and first, and the resume point in step, and
 * the when at the top of each body restores them. create copies the captured values into a fresh
 * instance, and invoke runs it from step 0.
 */
package unnamed

class NodeTracker : RestrictedSuspendBody, TwoArgFunction {

    /**
     * Resume point: 0 before the first run, then the number stored just before each suspension;
     * track uses 1 to 4 and trackNodes uses 1 to 3.
     */
    @JvmField
    var step: Byte = 0

    /**
     * Holds the coroutine scope across suspensions; create stores the scope here, and it is
     * cleared before handing off where the resumption no longer needs it.
     */
    @JvmField
    var current: Any? = null

    /**
     * 0 selects track with TrackState, PressHandler and SlotSource; 1 selects trackNodes with a
     * NodeRef; any other value also runs trackNodes.
     */
    @JvmField
    val variant: Byte

    /**
     * In mode 0 the shared TrackState; in mode 1 reused to keep the down Slot across suspensions.
     */
    @JvmField
    var state: Any? = null

    /**
     * In mode 0 the PressHandler; in mode 1 reused to keep the pass chosen for awaiting events, or
     * null once only initial-pass awaits remain.
     */
    @JvmField
    var first: Any? = null

    /**
     * SlotSource in mode 0, NodeRef in mode 1; fixed at construction.
     */
    @JvmField
    val holder: Any?

    constructor(
        state: TrackState,
        first: PressHandler?,
        holder: SlotSource?,
        completion: ContinuationHandle?
    ) : super(completion) {
        this.variant = 0
        this.state = state
        this.first = first
        this.holder = holder
    }

    /**
     * Mode 1 leaves state and first null; trackNodes fills them as saved locals.
     */
    constructor(holder: NodeRef, completion: ContinuationHandle?) : super(completion) {
        this.variant = 1
        this.holder = holder
    }

    /**
     * Returns a new instance with step 0 and the same captured values, so each invoke starts a
     * fresh run; value becomes current.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        return when (variant) {
            0.toByte() -> {
                val tracker = NodeTracker(state as TrackState, first as PressHandler?, holder as SlotSource?, completion)
                tracker.current = value
                tracker
            }
            else -> {
                val tracker = NodeTracker(holder as NodeRef, completion)
                tracker.current = value
                tracker
            }
        }
    }

    /**
     * Expects a CoroutineScope2 and a ContinuationHandle; any other type fails the cast.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope2, completion as ContinuationHandle) as NodeTracker)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0.toByte() -> track(result)
            else -> trackNodes(result)
        }
    }

    /**
     * Steps 0 and 1 obtain the first event, the rest updates the press count in TrackState and
     * delegates; steps 2 to 4 resume only after a delegate finished, so they rethrow a failure and
     * return.
     */
    private fun track(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        val trackState = state as TrackState
        val u: CoroutineScope2
        val event: Any?
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                u = current as CoroutineScope2
                current = u
                step = 1
                // If this returns the marker, the event arrives later through invokeSuspend with
                // step 1.
                event = GestureHandlers.awaitFirstEvent(u, this)
                if (event == suspended) {
                    return suspended
                }
            }
            1 -> {
                u = current as CoroutineScope2
                ResultChecks.throwOnFailure(result)
                event = result
            }
            2, 3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Only the first change of the event is compared with the previous one, so changes must
        // not be empty.
        val rb = event as SlotEvent
        val settings = trackState.config as ViewSettings
        val prevSlot = trackState.lastChange as Slot?
        val slot = rb.changes[0] as Slot

        // Count repeated presses that come within the timeout and the touch slop
        if (prevSlot != null && slot.uptime - prevSlot.uptime < settings.doubleTapTimeoutMillis()) {
            // For example, with a timeout of 300 and presses at uptime 100 and 250, the gap 150
            // qualifies, and the count goes from 1 to 2 only if the positions lie closer than the
            // slop for the earlier press's pointer type.
            val bound = TouchSlops.forPointerType(settings, prevSlot.type)
            if (OffsetMath.distance(OffsetMath.minus(prevSlot.position, slot.position)) < bound) {
                trackState.count++
            } else {
                trackState.count = 1
            }
        } else {
            trackState.count = 1
        }

        // Stored after the count is updated, so the next event is compared with this one.
        trackState.lastChange = slot

        val isButtonEvent = EventChecks.isButtonEvent(rb)
        // A button event that fails the 0x21 mask or has a consumed change falls through and,
        // since the non-button branch is then skipped, ends with no handler called.
        if (isButtonEvent && (rb.buttons and 0x21) != 0) {
            if (rb.changes.none { (it as Slot).isConsumed() }) {
                // current is cleared because resumption at step 2 only returns.
                current = null
                step = 2
                if (GestureHandlers.handleButtonPress(u, first as PressHandler?, trackState, rb, this) == suspended) {
                    return suspended
                }
                return unit
            }
        }

        if (!isButtonEvent) {
            val sumpler = holder as SlotSource?
            if (sumpler != null) {
                // A count of 1 goes to handleSingle; 2 or more goes to handleRepeated along with
                // the count.
                val count = trackState.count
                if (count == 1) {
                    current = null
                    step = 3
                    if (GestureHandlers.handleSingle(u, sumpler, rb, this) == suspended) {
                        return suspended
                    }
                } else {
                    current = null
                    step = 4
                    if (GestureHandlers.handleRepeated(u, sumpler, rb, count, this) == suspended) {
                        return suspended
                    }
                }
            }
        }

        return unit
    }

    /**
     * Step 0 waits for a down, step 2 resumes inside the slop loop and step 3 inside the final
     * consume loop; resumeAt lets each resumption skip the phases already done.
     */
    private fun trackNodes(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        val q = holder as NodeRef
        val initial = Dispatchers2.Initial
        val u: CoroutineScope2
        lateinit var slot: Slot
        // Replaced from first at step 2, since the pass may have been switched after the down.
        var currentPass = initial
        var event: Any?
        // 1: the down has arrived, 2: watching the pressed pointer, 3: consuming after the click
        val resumeAt: Int
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                u = current as CoroutineScope2
                current = u
                step = 1
                event = DownWaiter.awaitDown(u, true, initial, this)
                if (event == suspended) {
                    return suspended
                }
                resumeAt = 1
            }
            1 -> {
                u = current as CoroutineScope2
                ResultChecks.throwOnFailure(result)
                event = result
                resumeAt = 1
            }
            2 -> {
                currentPass = first as Dispatchers2
                slot = state as Slot
                u = current as CoroutineScope2
                ResultChecks.throwOnFailure(result)
                event = result
                resumeAt = 2
            }
            3 -> {
                slot = state as Slot
                u = current as CoroutineScope2
                ResultChecks.throwOnFailure(result)
                event = result
                resumeAt = 3
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (resumeAt == 1) {
            slot = event as Slot
            val type = slot.type
            val slotc = slot.position
            // A down of any other type ends the gesture at once.
            if (type != 3 && type != 4) {
                return unit
            }

            // The position packs the float bits of x in the high 32 bits and of y in the low 32;
            // the owner size packs integer width and height the same way. For example x 10, y 5
            // against a size of 100 by 50 is in bounds, while x 120 is not.
            val c = (slotc shr 32).toInt()
            val i1 = (slotc and 0xFFFFFFFFL).toInt()

            // Whether the down lies inside the bounds given by the packed size
            val inBounds = Float.fromBits(c) >= 0f &&
                Float.fromBits(c) < (u.owner.size shr 32).toInt() &&
                Float.fromBits(i1) >= 0f &&
                Float.fromBits(i1) < (u.owner.size and 0xFFFFFFFFL).toInt()

            // Only an out-of-bounds down on a non-passive NodeRef switches later awaits to
            // Dispatchers2.Main; the choice is saved in first for resumption.
            currentPass = if (!q.passive && !inBounds) Dispatchers2.Main else initial
            current = u
            state = slot
            first = currentPass
            step = 2
            event = u.awaitEvent(currentPass, this)
            if (event == suspended) {
                return suspended
            }
        }

        if (resumeAt != 3) {
            var rb2: Slot?
            while (true) {
                val rb3 = event as SlotEvent
                // Tracks only the change with the down's id that is still pressed and unconsumed.
                rb2 = rb3.changes.firstOrNull {
                    val down = (it as Slot)
                    !down.isConsumed() && Equality.same(down.id, slot.id) && down.pressed
                } as Slot?
                if (rb2 == null || rb2.uptime - slot.uptime >= u.settings().timeoutMillis() || rb3.kind == 2) {
                    rb2 = null
                    break
                }
                // A move beyond touch slop leaves rb2 set and goes on to the click; within slop,
                // the loop waits for the next event with the same pass.
                if (OffsetMath.distance(OffsetMath.minus(rb2.position, slot.position)) > u.settings().touchSlop()) {
                    break
                }
                current = u
                state = slot
                first = currentPass
                step = 2
                event = u.awaitEvent(currentPass, this)
                if (event == suspended) {
                    return suspended
                }
            }

            if (rb2 == null) {
                return unit
            }

            // Passive NodeRefs skip the notification and go straight to onClick.
            if (!q.passive) {
                // Notify the first node of kind 0x400 in this node's own chain, else among its children
                var ut: ChainNode? = q.chainNode
                var uw: NodeVector? = null

                // ut walks this node and its delegates, using uw as a stack when more than one
                // delegate carries the bit; once no node is left, the children search below runs
                // once and the loop ends.
                traverseLoop@ while (true) {
                    if (ut == null) {
                        // CheckUtils.fail is reached when the chain node is not attached, before
                        // any child is read.
                        if (!q.chainNode.attached) {
                            CheckUtils.fail("visitChildren called on an unattached node")
                        }
                        // Stack of branches taken from its end, so the search is depth-first; it
                        // starts from root.child if present, otherwise from what
                        // NodeVectors.addChildren adds for root.
                        val branches = NodeVector(arrayOfNulls<ChainNode>(16))
                        val root = q.chainNode
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeVectors.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }

                        children@ while (true) {
                            var index = branches.size
                            if (index == 0) {
                                break
                            }
                            index--
                            var visited: ChainNode? = branches.removeAt(index) as ChainNode
                            // A branch whose aggregate lacks the 0x400 bit is not scanned itself;
                            // its children are pushed and the search moves on.
                            if ((visited.aggregateChildKindSet and 0x400) == 0) {
                                NodeVectors.addChildren(branches, visited)
                                continue
                            }

                            // Follows child links until a node whose own kindSet has the bit; a
                            // chain without one returns to the branch stack.
                            chain@ while (true) {
                                if (visited == null) {
                                    continue@children
                                }
                                if ((visited.kindSet and 0x400) != 0) {
                                    var nested: NodeVector? = null
                                    while (visited != null) {
                                        if (visited is ObserverNode) {
                                            ObserverNode.invalidate(visited)
                                            // Finding one observer ends the whole search, so at
                                            // most one node is invalidated.
                                            break@children
                                        }
                                        // Same delegate walk as for the own chain: exactly one
                                        // matching delegate is followed directly, several are
                                        // pushed on nested and taken one by one.
                                        if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                            var range = visited.delegate
                                            var count = 0
                                            while (range != null) {
                                                if ((range.kindSet and 0x400) != 0) {
                                                    // For example, with delegates A, B and C all
                                                    // carrying the bit, A is taken first, then B pushes
                                                    // A and B onto nested and clears visited, and C is
                                                    // pushed too, so count ends at 3 and the next node
                                                    // comes from the stack.
                                                    if (++count == 1) {
                                                        visited = range
                                                    } else {
                                                        if (nested == null) {
                                                            nested = NodeVector(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (visited != null) {
                                                            nested.add(visited)
                                                            visited = null
                                                        }
                                                        nested.add(range)
                                                    }
                                                }
                                                range = range.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // When the stack yields null, this while ends and the
                                        // search returns to the branch stack.
                                        visited = NodeVectors.pop(nested)
                                    }
                                    continue@children
                                }
                                visited = visited.child
                            }
                        }
                        break@traverseLoop
                    }

                    // A node from the own walk that is an ObserverNode is invalidated here, which
                    // skips the children search.
                    if (ut is ObserverNode) {
                        ObserverNode.invalidate(ut)
                        break
                    }

                    if ((ut.kindSet and 0x400) != 0 && ut is DelegatingNode) {
                        var range = ut.delegate
                        var count = 0
                        while (range != null) {
                            if ((range.kindSet and 0x400) != 0) {
                                if (++count == 1) {
                                    ut = range
                                } else {
                                    if (uw == null) {
                                        uw = NodeVector(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (ut != null) {
                                        uw.add(ut)
                                        ut = null
                                    }
                                    uw.add(range)
                                }
                            }
                            range = range.child
                        }
                        if (count == 1) {
                            continue@traverseLoop
                        }
                    }

                    ut = NodeVectors.pop(uw)
                }
            }

            // onClick runs whether or not an observer was found.
            q.onClick.invoke()

            // Marks the triggering change consumed; the filters above and below skip consumed
            // changes.
            rb2.consume()

            current = u
            state = slot
            first = null
            step = 3
            // From here the pass is always initial, and first is cleared because step 3 does not
            // restore it.
            event = u.awaitEvent(initial, this)
            if (event == suspended) {
                return suspended
            }
        }

        // Consumes each later change of the same pressed pointer until an event has none, which
        // ends the gesture.
        while (true) {
            val rb4 = event as SlotEvent
            val pressed = rb4.changes.firstOrNull {
                val slot4 = (it as Slot)
                !slot4.isConsumed() && Equality.same(slot4.id, slot.id) && slot4.pressed
            } as Slot? ?: break
            pressed.consume()
            current = u
            state = slot
            first = null
            step = 3
            event = u.awaitEvent(initial, this)
            if (event == suspended) {
                return suspended
            }
        }

        return unit
    }
}
