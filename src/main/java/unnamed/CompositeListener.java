/*
 * Routes listener callbacks according to kind. Only kind 0 handles all five callbacks; kinds 1, 2
 * and 3 act on a subset and silently ignore every other callback.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * kind selects the behaviour. 0 fans out to a list, 1 posts d and e to MainThreadUtils.getMainExecutor(), 2 records events
 * in a us1, and 3 forwards through a weak reference.
 */
public final class CompositeListener extends ts {

    public final Object target;
    public final byte kind;

    /**
     * The weak reference lets the pp3 be collected while this listener is still registered.
     */
    public CompositeListener(pp3 reference) {
        kind = 3;
        this.target = new WeakReference(reference);
    }

    public CompositeListener(Object object, byte kind) {
        super();
        this.kind = kind;
        this.target = object;
    }

    /**
     * Copies every element that is not a vs into a new ArrayList, so later changes to list do not
     * reach this listener.
     */
    public CompositeListener(List list) {
        this.kind = 0;
        ArrayList ts = new ArrayList();
        for (ts element : (List<ts>) list) {
            if (!(element instanceof vs)) {
                ts.add(element);
            }
        }
        this.target = ((ArrayList) ts);
    }

    @Override
    public void b(int requester, at event) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                for (ts el : (ArrayList<ts>) this.target) {
                    el.b(requester, event);
                }
                break;
            }
            case 2: {
                us1 session = (us1) this.target;
                // The put and k() run under session.S's lock and are skipped once session.W is
                // set. A later event with the same d() key replaces the earlier entry.
                synchronized (session.S) {
                    if (!session.W) {
                        session.a0.put(event.d(), new bt(event));
                        session.k();
                    }
                }
                break;
            }
            case 3: {
                // If the owner has already been collected, the event is dropped.
                pp3 session = (pp3) ((WeakReference) this.target).get();
                if (session != null) {
                    for (zk3 entity : (HashSet<zk3>) session.S) {
                        lw2 info = entity.p;
                        for (ts entity2 : (List<ts>) info.g.d) {
                            // Each listener gets a fresh np1 wrapping event together with info.g.e
                            // and -1L.
                            np1 wrapped = new np1(event, info.g.e, -1L);
                            entity2.b(requester, wrapped);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void a(int requester) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                for (ts listener : (ArrayList<ts>) this.target) {
                    listener.a(requester);
                }
            }
        }
    }

    @Override
    public void c(int requester, w31 data) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                for (ts el : (ArrayList<ts>) this.target) {
                    el.c(requester, data);
                }
            }
        }
    }

    @Override
    public void d(int oldState, int newState) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                for (ts entity : (ArrayList<ts>) this.target) {
                    entity.d(oldState, newState);
                }
                break;
            }
            case 1: {
                ScheduledExecutorService main = MainThreadUtils.getMainExecutor();
                // Only newState is carried into the posted task; oldState is not passed on.
                wb task = new wb(this, newState, (byte) 3);

                ((j61) main).execute(task);
            }
        }
    }

    @Override
    public void e(int requester) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                for (ts listener : (ArrayList<ts>) this.target) {
                    listener.e(requester);
                }
                break;
            }
            case 1: {
                ScheduledExecutorService main = MainThreadUtils.getMainExecutor();
                u task = new u(this, (byte) 8);

                ((j61) main).execute(task);
            }
        }
    }
}
