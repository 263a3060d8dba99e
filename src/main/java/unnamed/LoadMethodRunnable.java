/*
 * Runnable that MethodLoader submits to the executor, so that method resolution runs off the
 * constructing thread.
 */
package unnamed;

final class LoadMethodRunnable implements Runnable {
    private MethodLoader loader;

    LoadMethodRunnable(MethodLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        this.loader.loadMethod();
    }
}
