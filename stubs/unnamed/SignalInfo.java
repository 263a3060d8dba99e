// Stand-in for the ads SDK's view signal record (not available here).
package unnamed;

public final class SignalInfo {
    public String first;
    public String second;
    public String third;
}
