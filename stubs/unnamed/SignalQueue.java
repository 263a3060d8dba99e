// Stand-in for the ads SDK's queue of signals waiting to be sent (not available here).
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class SignalQueue {
    public final BlockingQueue<SignalItem> items = new LinkedBlockingQueue<>();
}
