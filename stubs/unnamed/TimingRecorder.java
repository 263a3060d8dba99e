// Stand-in for the ads SDK's timing recorder (not available here): it keeps each record as
// {eventCode, eventType, elapsedUs}.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimingRecorder {
    public final List<long[]> records = Collections.synchronizedList(new ArrayList<long[]>());

    public void record(int eventCode, int eventType, long elapsedUs) {
        records.add(new long[]{eventCode, eventType, elapsedUs});
    }
}
