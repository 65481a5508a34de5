// Stand-in for the Facebook SDK feature (an AAR) that the dead AppInitializer switches on: the
// enable flag and the start call, under the names it uses.
package app.init;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitTask {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private InitTask() {
    }

    public static void start() {
    }
}
