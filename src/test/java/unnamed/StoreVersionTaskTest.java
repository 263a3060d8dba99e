package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreVersionTaskTest {
    @Test
    public void executeHandsTheFetchedVersionToGet() throws Exception {
        // The store itself is not reached: the fetch is replaced, the task wiring is what runs.
        StoreVersionTask task = new StoreVersionTask() {
            @Override
            protected String fetchVersion(String... params) {
                return "version for " + params[0];
            }
        };
        assertEquals("version for page", task.execute("page").get());
    }
}
