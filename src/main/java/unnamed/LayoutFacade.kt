package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/*
 * The pieces of an inlined Layout (Row, Column, Box) as the compiled screens emit it: measure
 * policies, arrangements and alignments, the node factory, the node setters and the Updater calls,
 * all handing on to foundation-layout and ui 1.10.
 */

/** Arrangement.spacedBy(space); the second argument is the alignment lambda R8 left in place. */
open class ng private constructor(real: Arrangement.HorizontalOrVertical) :
    Facade<Arrangement.HorizontalOrVertical>(real), Arrangement.HorizontalOrVertical by real {
    constructor(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) : this(Arrangement.spacedBy(space.dp))
}

class SpacedBy(space: Float, alignment: Any?) : ng(space, alignment)

class SpacedArrangement(space: Float, alignment: Any?) : ng(space, alignment)

/** Arrangement.Horizontal. */
open class kg(real: Arrangement.Horizontal) : Facade<Arrangement.Horizontal>(real)

class HorizontalArrangement(real: Arrangement.Horizontal) : kg(real)

object pg {
    @JvmField val a = HorizontalArrangement(Arrangement.Start)
    @JvmField val e = Arrangement.SpaceBetween
}

object Arrangements {
    @JvmField val START = pg.a
    @JvmField val TOP = Arrangement.Top
    @JvmField val CENTER = Arrangement.Center
}

/** Alignment.Vertical. */
open class im(real: Alignment.Vertical) : Facade<Alignment.Vertical>(real)

class VerticalAlignment(real: Alignment.Vertical) : im(real)

class HorizontalAlignment(real: Alignment.Horizontal) : Facade<Alignment.Horizontal>(real)

/** Row's default Top (c0), CenterVertically (d0) and Column's default Start (e0). */
object j40 {
    @JvmField val c0 = VerticalAlignment(Alignment.Top)
    @JvmField val d0 = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val e0 = HorizontalAlignment(Alignment.Start)
}

object Alignments {
    @JvmField val START = j40.e0
    @JvmField val TOP = j40.c0
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val CENTER = Alignment.Center
}

interface q50

interface un2

interface ColumnPolicy

interface ColumnMeasurePolicy

/** A MeasurePolicy under the names the screens keep it in. */
class LayoutPolicy(real: MeasurePolicy) : Facade<MeasurePolicy>(real), MeasurePolicy by real, q50, un2, ColumnPolicy,
    ColumnMeasurePolicy

interface NodeFactory

interface Layout

interface NodeConstructor

object UiNode {
    @JvmField val FACTORY = dj1.K0
}

object LayoutNode {
    @JvmField val FACTORY = dj1.K0
}

object LayoutNodes {
    @JvmField val CONSTRUCTOR = dj1.K0
}

interface rc

interface i80

interface PropertySetter : rc

interface NodeProperty : rc

interface ValueSetter : i80

/** ComposeUiNode's node setters under their readable names. */

object NodeSetters {
    @JvmField val SET_MODIFIER = o85.W
    @JvmField val SET_LOCALS = o85.X
    @JvmField val SET_LOCAL_MAP = o85.X
    @JvmField val SET_MEASURE_POLICY = o85.Y
    @JvmField val SET_POLICY = o85.Y
    @JvmField val SET_KEY_HASH = o85.Z

    /** Read only by a dead velocity-tracker branch of ScreenContentLambda. */
    @JvmField val FALLBACK = 0L
}

object NodeUpdater {
    @JvmStatic fun set(setter: Any, composer: ScreenComposer, value: Any?) = h05.c(setter, composer, value)

    @JvmStatic fun prepare(composer: ScreenComposer) = h05.b(composer)
}

object NodeUpdates {
    @JvmStatic fun set(setter: Any, composer: ScreenComposer, value: Any?) = h05.c(setter, composer, value)

    @JvmStatic fun initHash(composer: ScreenComposer) = h05.b(composer)
}

object Updaters {
    @JvmStatic fun set(setter: Any, composer: ScreenComposer, value: Any?) = h05.c(setter, composer, value)

    @JvmStatic fun applyKeyHash(composer: ScreenComposer) = h05.b(composer)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ScreenComposer, changed: Int) =
        o50.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun policyFor(arrangement: Any?, alignment: Any?, composer: ScreenComposer, changed: Int) =
        o50.a(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ScreenComposer, changed: Int) =
        o50.a(arrangement, alignment, composer, changed)
}

object Rows {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ScreenComposer, changed: Int) =
        tn2.a(arrangement, alignment, composer, changed)
}

object Flows {
    @JvmStatic fun materialize(composer: ScreenComposer, modifier: Any?) = g35.c(composer, modifier)

    @JvmStatic fun create(modifier: Any?, element: Any?) = UiModifier.of(modifier).then(UiModifier.modifier(element))
}

object Materializer {
    @JvmStatic fun materialize(composer: ScreenComposer, modifier: Any?) = g35.c(composer, modifier)
}
