/*
 * Runnable that puts one item into a SignalQueue's items, so the put, which can block, runs on
 * another thread. An interrupt drops the item.
 */
package unnamed;

final class QueuePutRunnable implements Runnable {
    private SignalQueue queue;
    private SignalItem item;

    QueuePutRunnable(SignalQueue queue, SignalItem item) {
        this.queue = queue;
        this.item = item;
    }

    public final void run() {
        try {
            queue.items.put(item);
        } catch (InterruptedException e) {
        }
    }
}
