// Stand-in for the ads SDK's signal configuration (not available here): the values the signal
// tasks write.
package unnamed;

public final class AdConfig {
    public int flagState;
    public Long longCache;
    public long longFirst;
    public long longSecond;
    public String pairFirst;
    public String pairSecond;
    public String stackTraceValue;
    public int stackTraceMode;
    public SignalInfo signalInfo;
}
