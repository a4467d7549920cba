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

interface rc

interface i80

interface PropertySetter : rc

interface NodeProperty : rc

interface ValueSetter : i80

object Flows {
    @JvmStatic fun create(modifier: Any?, element: Any?) = UiModifier.of(modifier).then(UiModifier.modifier(element))
}
