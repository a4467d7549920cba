package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer as RuntimeComposer

/**
 * A remembered composable lambda (ComposableLambda). The screens pass it as button, card and
 * dialog content; the facades hand `real` to the library, and a direct call unwraps the composer
 * and scope facades. The (key, tracked, block) constructor is composableLambdaInstance, for the
 * static label holders.
 */
class p70(real: ComposableLambda) : Facade<ComposableLambda>(real), ComposableBlock, (Any?, Any?) -> Any? {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, AppBlock(block)))

    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(composer(p1), p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(Facade.real(p1), composer(p2), p3 as Int)

    private fun composer(value: Any?) = Facade.real(value) as RuntimeComposer
}

/**
 * An app lambda as the runtime calls it: the real composer becomes the facade and Row/Column
 * scopes and Scaffold padding become their facades before the screens' casts see them.
 */
class AppBlock(@JvmField val block: Any) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(u21.of(p1!!), p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(scope(p1), u21.of(p2!!), p3)

    override fun equals(other: Any?) = other is AppBlock && other.block == block

    override fun hashCode() = block.hashCode()

    companion object {
        @JvmStatic fun scope(value: Any?): Any? = when (value) {
            is Facade<*> -> value
            is RowScope -> vn2(value)
            is ColumnScope -> r50(value)
            is PaddingValues -> ShapeSpec(value)
            else -> value
        }
    }
}

interface RowContent : RowScope

interface Dialog : RowScope

/** RowScope (button and navigation-bar content). */
class vn2(real: RowScope) : Facade<RowScope>(real), RowContent, Dialog, RowScope by real

/** ColumnScope (card content); ColumnContent.INSTANCE is ColumnScopeInstance. */
class r50(real: ColumnScope) : Facade<ColumnScope>(real), ColumnContent, ColumnScope by real

/** PaddingValues, the Scaffold content's inner padding. */
class ShapeSpec(real: PaddingValues) : Facade<PaddingValues>(real), PaddingValues by real
