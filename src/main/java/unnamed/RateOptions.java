package unnamed;

/**
 * What AppRater hands the rate dialog: its listener and whether Back may cancel it.
 */
public final class RateOptions {
    private RateCallback listener;
    private boolean cancelable;

    public RateCallback getListener() {
        return listener;
    }

    public void setListener(RateCallback listener) {
        this.listener = listener;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
