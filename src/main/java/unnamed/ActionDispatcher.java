/*
 * Implements s11's three-argument method c as a switch on a byte fixed at construction, so one
 * class can stand for many small callbacks. Kind 0 and kinds 4 onward cast the arguments to a
 * receiver, a ScreenComposer and an Integer of flag bits. They then either emit content or call
 * composer.U, and they return Unit. Kinds 1 to 3 cast them to a vr1 scope, an or1 measurable and
 * xa0 constraints, measure the child once and return the scope's result. Nothing is shared between
 * calls except the final kind field, and each call stands alone.
 */
package unnamed;

import kotlin.Unit;

/**
 * One instance stands for one callback: the constructor fixes kind, and every call to c reads it
 * once and branches, so the same object always takes the same case.
 */
public final class ActionDispatcher implements s11 {
    /**
     * Read only in c; any byte outside 0 to 28, negatives included, falls to the default branch.
     */
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    // Each kind selects one composable body or one measure block.
    @Override // unnamed.s11
    public final Object c(Object first, Object second, Object third) {
        byte b = this.kind;
        // Kept in a local because kinds 1 and 2 pass it to scope.n0, while kind 3 reads pq0.S
        // directly, so the same value reaches all three measure kinds.
        pq0 emptyLines = pq0.S;
        // Returned by every composable kind; the measure kinds return the scope's result instead.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                tb0 receiver = (tb0) first;
                ScreenComposer composer = (ScreenComposer) second;
                // The third argument is unboxed with no null check, so a null Integer throws
                // NullPointerException here; the same holds for every later composable kind.
                int intValue = ((Integer) third).intValue();
                // When both bits under mask 6 are clear, the branch asks composer.f about receiver
                // and records 4 for true or 2 for false. Example: 0 becomes 4 or 2, while 18
                // already has bit 2 set and is left as is.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(receiver) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // For example, 18 gives false, 4 or 2 give true, and 19 gives true because bit 1
                // is set. The low bit is passed separately as the first argument.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The value handed to ln.a is built inside out: st1.a through wk4.h with
                    // wb0.g, then .c(ky2.a), then ky2.d with wb0.f, then
                    // MainThreadUtils.background with receiver.c and ul4.a. The composer and a 0
                    // go along with it.
                    ln.a(MainThreadUtils.background(ky2.d(wk4.h(st1.a, 0.0F, wb0.g, 1).c(ky2.a), wb0.f), receiver.c, ul4.a), composer, 0);
                } else {
                    // Taken when composer.R returns false; nothing is emitted for this call, but
                    // unit is still returned.
                    composer.U();
                }
                return unit;
            }
            case 1: {
                vr1 scope = (vr1) first;
                or1 measurable = (or1) second;
                xa0 constraints = (xa0) third;
                // inset comes from scope.R(10.0F); for example, if that yields 12, doubleInset is
                // 24.
                int inset = scope.R(10.0F);
                long value = constraints.a;
                int doubleInset = inset * 2;
                // The incoming packed constraints are passed to ya0.i with doubleInset in the
                // first slot and 0 in the second, and the child is measured exactly once against
                // the result.
                ia2 placeable = measurable.e(ya0.i(doubleInset, 0, value));
                // The reported width subtracts doubleInset again: with doubleInset 24 and a
                // placeable width S of 124, the layout reports 100, and the height T passes
                // through unchanged. u1 gets the placeable, inset and tag 1, which sets it apart
                // from kind 2's tag 0.
                return scope.n0(placeable.S - doubleInset, placeable.T, emptyLines, new u1(placeable, inset, (byte) 1));
            }
            case 2: {
                vr1 scope = (vr1) first;
                or1 measurable = (or1) second;
                xa0 constraints = (xa0) third;
                int inset = scope.R(10.0F);
                long value = constraints.a;
                int doubleInset = inset * 2;
                // Mirrors kind 1 on the other slot: doubleInset goes into ya0.i's second argument
                // and 0 into the first.
                ia2 placeable = measurable.e(ya0.i(0, doubleInset, value));
                // Here the height T is reduced by doubleInset and the width S is kept; with T 80
                // and doubleInset 24, the reported height is 56. u1 is built with tag 0.
                return scope.n0(placeable.S, placeable.T - doubleInset, emptyLines, new u1(placeable, inset, (byte) 0));
            }
            case 3: {
                vr1 scope = (vr1) first;
                // Measured against constraints.a unchanged and with no inset, so the reported size
                // is exactly S by T.
                ia2 placeable = ((or1) second).e(((xa0) third).a);
                // Uses scope.O rather than n0, adding a u0 tagged 24, and wraps the placeable in
                // an n6 tagged 2.
                return scope.O(placeable.S, placeable.T, pq0.S, new u0((byte) 24), new n6(placeable, (byte) 2));
            }
            case 4: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                // getClass() on a null scope throws NullPointerException, so a null first argument
                // fails here; the scope is not used otherwise.
                scope.getClass();
                // For these kinds the mask is 17 and the value that yields false is 16: 16 gives
                // false, while 0, 1 and 17 give true. Unlike kind 0, no bits are filled in from
                // the scope first.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Only the literal in the first slot changes across kinds 4 to 28 and the
                    // default, apart from kind 13. The trailing 6 and 262142 are passed to
                    // MaterialText.text as they stand.
                    MaterialText.text("‹ Zurück zum Spiel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Display fotografieren", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Kamera freigeben", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Each text kind repeats the whole guard and call rather than sharing code, so
                    // a change to the common pattern has to be made in every case.
                    MaterialText.text("Displayfoto importieren / OCR testen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 8 passes exactly the same arguments as kinds 26, 27, 28 and the default
                    // branch, so all five make identical calls.
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Ausschnitt anwenden und lokal speichern", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Als Gruppenprofil speichern", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 11: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Score bestätigen & übertragen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 12: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 25 uses the same literal; the two cases are independent, so editing one
                    // leaves the other unchanged.
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 13: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Only kind 13 fills the thirteenth argument. It reads composer.j(tj3.a),
                    // casts that to qj3 (a ClassCastException if it is anything else) and takes
                    // its g field. Its last argument, 131070, differs from 262142 only in the
                    // 131072 bit.
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).g, composer, 6, 131070);
                } else {
                    // The lookup and cast sit inside the taken branch, so composer.j is not called
                    // when the call is skipped.
                    composer.U();
                }
                return unit;
            }
            case 14: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Spielabend öffnen →", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 15: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Zu den Spielabenden", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 16: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Lokalen Eintrag verwerfen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 17: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Neue Runde", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Belegfoto", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 19: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The literal is the only difference from kind 14's call; both use the same
                    // trailing arguments.
                    MaterialText.text("Alle Spielabende öffnen →", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 20: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Korrigieren", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 21: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Warteschlange bearbeiten", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Beitreten", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 23: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Runde beenden", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 24: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Spielabend beenden", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 25: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 26: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 27: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 28: {
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Reached by every kind from 29 to 127 and every negative kind. It casts like the
                // text kinds, so an instance built with such a byte and given measure-style
                // arguments fails with ClassCastException.
                vn2 scope = (vn2) first;
                ScreenComposer composer = (ScreenComposer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    MaterialText.text("", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
