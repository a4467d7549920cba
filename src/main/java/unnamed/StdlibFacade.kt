package unnamed

/*
 * Kotlin standard-library functions under the names R8 gave them (or their outlined helpers) in the
 * compiled screens. Where R8 reordered arguments, the order here is the callers'.
 */

/** listOf(vararg) (i), listOf(element) (h), collectionSizeOrDefault(10) (d). */
object v40 {
    @JvmStatic fun i(elements: Array<Any?>): List<*> = listOf(*elements)

    @JvmStatic fun h(element: Any?): List<*> = listOf(element)

    @JvmStatic fun d(values: Iterable<*>) = if (values is Collection<*>) values.size else 10
}

object ListSupport {
    @JvmStatic fun listOf(elements: Array<Any?>) = v40.i(elements)
}

object Lists {
    @JvmStatic fun listOf(elements: Array<Any?>) = v40.i(elements)

    @JvmStatic fun lastOrNull(values: List<Any?>) = values.lastOrNull()

    @JvmStatic fun first(values: List<Any?>) = values.first()

    @JvmStatic fun tail(values: List<Any?>): List<*> = values.drop(1)

    @JvmStatic fun concat(values: Collection<Any?>, more: Iterable<Any?>): List<*> = values + more
}

object ListFactory {
    @JvmStatic fun listOf(element: Any?) = v40.h(element)
}

/** Iterable/List operations: sortedWith, take, takeLast, minOrThrow, maxOrThrow, toSet, first, firstOrNull. */
@Suppress("UNCHECKED_CAST")
object u40 {
    @JvmStatic fun M(values: Iterable<Any?>, comparator: Comparator<Any?>): List<*> = values.sortedWith(comparator)

    @JvmStatic fun N(count: Int, values: Iterable<Any?>): List<*> = values.take(count)

    @JvmStatic fun O(count: Int, values: List<Any?>): List<*> = values.takeLast(count)

    @JvmStatic fun E(values: Iterable<Any?>): Any = (values as Iterable<Comparable<Any>>).min()

    @JvmStatic fun D(values: Iterable<Any?>): Any = (values as Iterable<Comparable<Any>>).max()

    @JvmStatic fun V(values: Iterable<Any?>): Set<*> = values.toSet()

    @JvmStatic fun v(values: List<Any?>) = values.first()

    @JvmStatic fun x(values: List<Any?>) = values.firstOrNull()
}

object IterableOps {
    @JvmStatic fun first(values: List<Any?>) = u40.v(values)

    @JvmStatic fun takeLast(count: Int, values: List<Any?>) = u40.O(count, values)

    @JvmStatic fun toList(values: Iterable<Any?>): List<*> = values.toList()

    @JvmStatic fun toMutableList(values: Iterable<Any?>) = values.toMutableList()

    /** joinToString(separator, prefix, postfix, transform); set bits of defaults take the defaults. */
    @JvmStatic fun joinToString(
        values: Iterable<Any?>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int,
    ) = values.joinToString(
        separator,
        if (defaults and 2 != 0) "" else prefix!!,
        if (defaults and 4 != 0) "" else postfix!!,
        transform = if (defaults and 32 != 0) null else transform,
    )
}

/** addAll (o) and removeAll(predicate) (p). */
object z40 {
    @JvmStatic fun o(collection: MutableCollection<Any?>, elements: Iterable<Any?>) = collection.addAll(elements)

    @JvmStatic fun p(values: MutableIterable<Any?>, predicate: (Any?) -> Boolean) = values.removeAll(predicate)
}

object oq0 {
    @JvmField val S: List<Any?> = emptyList()
}

object tq0 {
    @JvmField val S: Set<Any?> = emptySet()
}

/** emptyMap(), the alignment lines of a layout without any. */
class pq0 private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object {
        @JvmField val S = pq0()
    }
}

/** Intrinsics.areEqual. */
object qe1 {
    @JvmStatic fun b(first: Any?, second: Any?) = first == second
}

object Objects2 {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second
}

object Equality {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second
}

/** isBlank (t) and contains(char) (n). */
object g43 {
    @JvmStatic fun t(text: CharSequence) = text.isBlank()

    @JvmStatic fun n(text: CharSequence, char: Char) = text.contains(char)
}

object StringSupport {
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
}

/** startsWith(prefix, ignoreCase). */
object n43 {
    @JvmStatic fun k(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

object Strings {
    @JvmStatic fun substringAfter(text: String, delimiter: Char) = text.substringAfter(delimiter)
}

/** R8's outlined string concatenations (String.valueOf semantics) and enum ordinal (z). */
object ds0 {
    @JvmStatic fun p(first: String?, second: String?, third: String?) = "$first$second$third"
}

object ed0 {
    @JvmStatic fun m(first: String?, second: String?) = "$first$second"

    @JvmStatic fun z(value: Int) = value - 1
}

object ConcatOutlines {
    @JvmStatic fun concat(first: String?, second: String?) = "$first$second"
}

object StringConcat {
    @JvmStatic fun join(first: String?, second: String?) = "$first$second"
}

object Kotlin {
    @JvmStatic fun concat(first: String?, second: Any?) = "$first$second"

    @JvmStatic fun concat(first: String?, second: String?, third: String?) = "$first$second$third"
}

/** IntProgression (rd1), IntRange (td1) and its iterator (sd1, whose hasNext the screens read as U). */
open class rd1(real: IntProgression) : Facade<IntProgression>(real), Iterable<Int> {
    override fun iterator(): Iterator<Int> = sd1(real.iterator())
}

class td1(first: Int, last: Int, step: Int) : rd1(IntProgression.fromClosedRange(first, last, step))

class sd1(private val ints: IntIterator) : Iterator<Int> {
    @JvmField var U = ints.hasNext()

    fun nextInt() = ints.nextInt().also { U = ints.hasNext() }

    override fun hasNext() = U

    override fun next() = nextInt()
}

/** Result.Failure, what runCatching keeps of a thrown exception. */
class il2(@JvmField val exception: Throwable)

/** kotlin.Pair (first S, second T); NetworkPair is the capture screen's (play, round) pair. */
open class d72(@JvmField val S: Any?, @JvmField val T: Any?)

class NetworkPair(@JvmField val first: Any?, @JvmField val second: Any?) : d72(first, second)

/** kotlin.text.Regex. */
open class zi2(pattern: String) : Facade<Regex>(Regex(pattern))

class NumberPattern(pattern: String) : zi2(pattern)

/** R8's outlined throws: IllegalArgumentException (jg.h, uj0.l), when-branch (uj0.b), checkNotNull (fail). */
object uj0 {
    @JvmStatic fun l() {
        throw IllegalArgumentException()
    }

    @JvmStatic fun b() {
        throw NoWhenBranchMatchedException()
    }
}

/** The merged lambda class R8 left as spacedBy's alignment argument; it also holds outlined throws. */
open class jg(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun h(message: String) {
            throw IllegalArgumentException(message)
        }
    }
}

class CommonOps(kind: Byte) : jg(kind)

class ArrangementAlignment(kind: Byte) : jg(kind)

class CoroutineErrors(kind: Byte) : jg(kind) {
    companion object {
        @JvmStatic fun fail(message: String) {
            throw IllegalStateException(message)
        }
    }
}
