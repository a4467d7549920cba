package unnamed

/**
 * Lets [f] take its share of the value first, runs this source's own step on the rest,
 * hands what that step consumed and what is left back to [f], and returns the part consumed in total.
 */
suspend fun dt2.computeTimeRange(by: rn3): rn3 {
    val scroll: rn3 = by

    val prediction = f.b(scroll)
    val available = scroll - prediction
    val remaining = a(available)
    val postConsumed = f.a(available - remaining, remaining)

    // Example: with 10, f takes 3 and the step leaves 2 of 7. If f then takes 1 more, this returns
    // 10 - (2 - 1) = 9.
    return scroll - (remaining - postConsumed)
}
