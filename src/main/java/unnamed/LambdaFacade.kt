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
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, AppBlock.of(block)))

    override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(composer(p1), p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = real.invoke(Facade.real(p1), composer(p2), p3 as Int)

    private fun composer(value: Any?) = Facade.real(value) as RuntimeComposer
}

interface RowContent : RowScope

interface Dialog : RowScope

/** RowScope (button and navigation-bar content). */
class vn2(real: RowScope) : Facade<RowScope>(real), RowContent, Dialog, RowScope by real

/** ColumnScope (card content); ColumnContent.INSTANCE is ColumnScopeInstance. */
class r50(real: ColumnScope) : Facade<ColumnScope>(real), ColumnContent, ColumnScope by real

/** PaddingValues, the Scaffold content's inner padding. */
class ShapeSpec(real: PaddingValues) : Facade<PaddingValues>(real), PaddingValues by real
