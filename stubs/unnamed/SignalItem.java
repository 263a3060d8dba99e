// Stand-in for one signal waiting in the ads SDK's SignalQueue (not available here).
package unnamed;

public final class SignalItem {
}
