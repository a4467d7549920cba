/*
 * Holds a deferred action as two untyped operands plus a type code, and a() switches on type,
 * casting first and second to whatever that case needs. Cases launch SessionViewModel coroutines,
 * store a value into an rw1 holder, share an invite code through a chooser, unregister a shared
 * network callback, or check camera stream use-case support. Others build a text-classification
 * PendingIntent, start a coroutine, compute a packed handle position, or supply a one-thread
 * camera executor. Most cases return Unit.INSTANCE, but case 10 returns a Boolean, case 13 a w12
 * and the default an Executor. Operands of the wrong class surface only as a ClassCastException
 * when a() runs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import de.cydanor.app.data.EveningStats;
import de.cydanor.app.data.Group;
import de.cydanor.app.data.Machine;
import de.cydanor.app.data.PendingScore;
import de.cydanor.app.data.Snapshot;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;

public class ActionRunner implements b11 {

    public final Object first;
    public final Object second;
    public final byte type;

    /**
     * Nothing checks that type matches the operand classes; the caller must pair them exactly as
     * the matching case in a() casts them.
     */
    public ActionRunner(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        byte type = this.type;
        switch (type) {
            // The session id is read from the EveningStats when a() runs, not at construction, and
            // byte code 2 is handed to the cleanup coroutine.
            case 0: {
                ((SessionViewModel) this.first).launchAction(new DataCleanupCoroutine((SessionViewModel) this.first, ((EveningStats) this.second).getSessionId(), null, (byte) 2));
                return Unit.INSTANCE;
            }
            case 1: {
                ((SessionViewModel) this.first).launchAction(new GroupActionCoroutine((SessionViewModel) this.first, ((Group) this.second).getId(), null));
                return Unit.INSTANCE;
            }
            case 2: {
                LocalDate date = (LocalDate) this.first;
                ((rw1) this.second).setValue(date);
                return Unit.INSTANCE;
            }
            case 3: {
                PendingScore score = (PendingScore) this.first;
                ((rw1) this.second).setValue(score);
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.first;
                String code = (String) this.second;
                // Builds a plain-text SEND intent whose text embeds code in a fixed German
                // invitation with a download link, then wraps it in a chooser so the user picks
                // the target app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "Tritt unserer CYDANOR-Gruppe bei: " + code + "\nApp: https://invite.example/download");
                context.startActivity(Intent.createChooser(intent, "Einladung teilen"));
                return Unit.INSTANCE;
            }
            // The list is read from the holder when a() runs, so the callback sees its current
            // value rather than the one present at construction.
            case 5: {
                ((d11) this.first).invoke((List) ((rw1) this.second).getValue());
                return Unit.INSTANCE;
            }
            case 6: {
                ((rw1) this.second).setValue(((Machine) this.first).getId());
                return Unit.INSTANCE;
            }
            case 7: {
                SessionViewModel viewModel = (SessionViewModel) this.first;
                String mode = ((Snapshot) this.second).getSession().getMode();
                // A null mode or any mode other than 'single' becomes 'single'; only 'single'
                // flips to 'parallel'. For example, 'parallel' gives 'single' and null gives
                // 'single'.
                String newMode = (mode == null || !mode.equals("single")) ? "single" : "parallel";
                viewModel.launchAction(new ModeActionCoroutine(viewModel, newMode, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 8: {
                i cb = (i) this.first;
                ConnectivityManager cm = (ConnectivityManager) this.second;
                // Under the sx2.b lock, removes this callback from the shared map; when the last
                // one leaves, it unregisters the single shared network callback and clears sx2.d
                // and sx2.e, so the next registration starts from scratch.
                synchronized (sx2.b) {
                    Map map = sx2.c;
                    map.remove(cb);
                    if (map.isEmpty()) {
                        oo1.g().c(gs3.a, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(sx2.a);
                        sx2.d = null;
                        sx2.e = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                tz2 key = (tz2) this.first;
                eu0 pkg = (eu0) this.second;
                // Nothing happens when qe1.b(key, pkg.a) is true; otherwise an hx1 wrapping key
                // goes to z40.p with pkg.b, and r is called on pkg.c's owner only if both pkg.c
                // and its owner are non-null.
                if (!qe1.b(key, pkg.a)) {
                    z40.p(pkg.b, new hx1(key, (byte) 24));
                    th2 identifier = pkg.c;
                    if (identifier != null) {
                        RecomposeScopeOwner target = identifier.a;
                        if (target != null) {
                            target.r(identifier, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                d63 outputGroup = (d63) this.first;
                List edges = (List) this.second;
                qi source = b43.a;
                hv characteristics = outputGroup.a;
                // Throws NullPointerException here if outputGroup.a is null.
                characteristics.getClass();
                boolean isSupported = false;
                // Use cases are queried only on API 33 and up; below that, or when the list is
                // null or empty, the result stays false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    long[] useCases = (long[]) ((kr) characteristics).c(key);
                    if (useCases != null && useCases.length != 0) {
                        HashSet hashSet = new HashSet();
                        for (long value : useCases) {
                            hashSet.add(value);
                        }
                        // Supported only when every edge's use case is listed
                        Iterator iterator = edges.iterator();
                        // The loop ends false at the first edge whose c.S is not in the set, and
                        // an empty edges list gives true. For example, listed {1, 3} with edges
                        // using 1 and 2 gives false.
                        do {
                            if (!iterator.hasNext()) {
                                isSupported = true;
                                break;
                            }
                        } while (hashSet.contains(((i63) iterator.next()).c.S));
                    }
                }
                return isSupported;
            }
            case 11: {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                // The request code is the text's hash, or 0 when there is no text, so equal texts
                // map to the same PendingIntent; lx4.a receives the result.
                lx4.a(PendingIntent.getActivity(context, classification.getText() != null ? classification.getText().hashCode() : 0, classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            }
            case 12: {
                rd0 scope = (rd0) this.first;
                d11 action = (d11) this.second;
                // Hands a kc3 wrapping action to ly4.e in scope, with ud0.UNDISPATCHED as the
                // start mode.
                ly4.e(scope, null, ud0.UNDISPATCHED, new kc3((byte) 0, null, action), 1);
                return Unit.INSTANCE;
            }
            case 13: {
                ec3 manager = (ec3) this.first;
                long size = ((xd1) ((rw1) this.second).getValue()).a;
                w12 dragPosition = manager.g();
                // This initial packed value is returned unchanged whenever the drag position,
                // text, handle, state, layout or state text is missing, or the distance test below
                // fails.
                long packedOffset = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.a;
                    de_2 text = manager.k();
                    if (text != null && text.T.length() != 0) {
                        b61 handle = (b61) manager.r.getValue();
                        // A null handle maps to -1 and leaves the initial value.
                        int i = handle == null ? -1 : hc3.$SwitchMap$unnamed$b61[handle.ordinal()];
                        if (i != -1) {
                            long rawOffset;
                            // Mapping values 1 and 2 take the offset from the high 32 bits of
                            // l().b, and 3 from the low 32 bits. For example, b =
                            // 0x0000000500000009 gives 5 for 1 or 2, and 9 for 3.
                            if (i != 1 && i != 2) {
                                if (i != 3) {
                                    uj0.b();
                                    return null;
                                }
                                long selection = manager.l().b;
                                int rangeConstant = kd3.c;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.l().b;
                                int rangeConstant = kd3.c;
                                rawOffset = selection >> 32;
                            }
                            int selectionOffset = (int) rawOffset;
                            ik1 state = manager.d;
                            if (state != null) {
                                ed3 layout = state.d();
                                if (layout != null) {
                                    ik1 currentState = manager.d;
                                    if (currentState != null) {
                                        de_2 stateText = (de_2) currentState.a.b;
                                        if (stateText != null) {
                                            // The selection offset is mapped through manager.b.o
                                            // and clamped to 0..text length before its line is
                                            // looked up.
                                            int textOffset = yk4.c(manager.b.o(selectionOffset), 0, stateText.T.length());
                                            // x is the float stored in the high 32 bits of
                                            // layout.d(position).
                                            float x = Float.intBitsToFloat((int) (layout.d(position) >> 32));
                                            dd3 paragraph = layout.a;
                                            ev1 lines = paragraph.b;
                                            int line = lines.d(textOffset);
                                            float lineStart = paragraph.d(line);
                                            float lineEnd = paragraph.e(line);
                                            // Both min and max are taken because either line bound
                                            // may be the larger, and x is clamped between them.
                                            float clampedX = yk4.b(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // A position is produced only when size is zero or x
                                            // lies within half of size's high-32-bit int from
                                            // clampedX. For example, width 40, x 130 and a line
                                            // ending at 100 give a distance of 30, which exceeds
                                            // 20, so the initial value is kept.
                                            if (xd1.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                float top = lines.f(line);
                                                // centerY is the midpoint between the line's f and b
                                                // values.
                                                float centerY = (lines.b(line) - top) / 2.0F + top;
                                                // Packs x into the high and y into the low 32 bits
                                                packedOffset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new w12(packedOffset);
            }
            default: {
                s60 holder = (s60) this.first;
                tv lifecycle = (tv) this.second;
                // Reuses the holder's executor when one is set; otherwise creates a one-thread
                // pool whose threads come from ub with the named factory, and registers a u
                // wrapping that pool on lifecycle under rv.THREAD.
                Executor executor = ((mv) holder.T).a;
                if (executor == null) {
                    vb newThreadName = xb.b(xb.b, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new ub(-3, newThreadName));
                    lifecycle.a(rv.THREAD, new u(executor, (byte) 29));
                }
                return executor;
            }
        }
    }
}
