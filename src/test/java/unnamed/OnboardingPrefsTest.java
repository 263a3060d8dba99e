/*
 * Checks that first launch reads true on a fresh app, and that false set through one
 * OnboardingPrefs is seen by a new one, so the flag outlives the object.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingPrefsTest {
    @Test
    public void firstLaunchUntilFlagIsSetFalse() {
        assertTrue(new OnboardingPrefs(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());
        new OnboardingPrefs(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertFalse(new OnboardingPrefs(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());
    }
}
