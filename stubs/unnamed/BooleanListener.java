// Stand-in for the ads SDK's listener of a boolean setting (not available here).
package unnamed;

public interface BooleanListener {
    void onBooleanChanged(boolean isEnabled);
}
