package unnamed

/*
 * Kotlin's function types under the short and readable names the compiled screens use.
 * Each family is one chain: the leaf (b11, d11, s11) extends every other name of its arity, so a
 * callback built under one name passes every cast to another; all of them are Kotlin functions and
 * go to the real Compose API as they are.
 */

interface Fn0 : () -> Any?

interface Lazy : Fn0 {
    fun execute(): Any?
}

interface NoArgCallable : Fn0

interface SimpleCallback : Fn0

/** No-argument callback; an implementation overrides one of a, execute or invoke. */
interface b11 : Lazy, NoArgCallable, SimpleCallback {
    fun a(): Any? = execute()

    override fun execute(): Any? = a()

    override fun invoke(): Any? = a()
}

interface Fn1 : (Any?) -> Any?

interface OneArgCallable : Fn1

interface FailureHandler : Fn1

interface d11 : Fn1, OneArgCallable, FailureHandler

interface r11 : (Any?, Any?) -> Any?

interface BinaryFunction : r11

interface TwoArgCallable : BinaryFunction

interface Fn3 : (Any?, Any?, Any?) -> Any?

interface TernaryFunction : Fn3

interface TriFunction : Fn3

interface ComposableBlock : Fn3

/** Three-argument body written as c(...), the shape of the screens' merged lambda classes. */
interface s11 : TernaryFunction, TriFunction, ComposableBlock {
    fun c(first: Any?, second: Any?, third: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = c(p1, p2, p3)
}

interface u11 : (Any?, Any?, Any?, Any?, Any?) -> Any?
