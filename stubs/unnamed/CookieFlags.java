// Stand-in for the ads SDK's cookie flags (not available here): a named flag and its state.
package unnamed;

public final class CookieFlags {
    private CookieFlags() {
    }

    public static final class Value {
        final String name;
        final boolean enabled;

        public Value(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }
}
