package unnamed;

/**
 * Told which button of the rate dialog was pressed: DialogInterface.BUTTON_POSITIVE (rate),
 * BUTTON_NEUTRAL (later) or BUTTON_NEGATIVE (never).
 */
public interface RateCallback {
    void onRate(int rate);
}
