/*
 * Robolectric tests drive UnlockWifiActivity by moving the paused main looper's clock forward,
 * which runs its delayed work. They then check which stage layouts are visible or which activity
 * was started next. Five layouts are expected to appear one after another. The back key, back
 * arrow and details row are each expected to start another screen and finish this one, with the
 * back arrow only doing so once every stage is done.
 */
package hacker.password.router.wifi.technology.wifihackerprank;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnlockWifiActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity,
     * already created, started and resumed.
     */
    private final UnlockWifiActivity activity = Robolectric.setupActivity(UnlockWifiActivity.class);

    /**
     * Runs every posted task that falls due within millis; idle(0) runs only tasks that are
     * already due.
     */
    private void idle(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity takes the recorded intent off the queue, so a later call only sees a
     * newer start.
     */
    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stagesShowInTurn() {
        int[] ids = {R.id.verifyinLayout, R.id.decodingLayout, R.id.hackingLayout, R.id.doneLayout, R.id.seeHackedDetailsLayout};
        // times[i] is when layout i should appear, and each check falls between two of them: at
        // 1200, verifyin (800) is visible but decoding (1600) is not.
        int[] times = {800, 1600, 2400, 3200, 3500};
        int now = 0;
        for (int check : new int[] {400, 1200, 2000, 2800, 3350, 3700}) {
            // Advances by the gap since the last check: 400, 800, 800, 800, 550 and 350 add up to
            // 3700.
            idle(check - now);
            now = check;
            for (int i = 0; i < ids.length; i++) {
                assertEquals(check > times[i] ? View.VISIBLE : View.INVISIBLE, activity.findViewById(ids[i]).getVisibility());
            }
        }
    }

    @Test
    public void backOpensSearch() {
        activity.onBackPressed();
        assertOpened(SearchWifiActivity.class);
        activity.onDestroy();
        // Idling past every stage after onDestroy must leave doneLayout hidden, so the stage
        // callbacks are expected to stop when the activity is destroyed.
        idle(3700);
        assertFalse(activity.findViewById(R.id.doneLayout).isShown());
    }

    @Test
    public void backArrowOpensSearchOnlyAfterStages() {
        View arrow = activity.findViewById(R.id.goBackFromUnlock);
        arrow.performClick();
        // Before the stages finish, the arrow click must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(3700);
        arrow.performClick();
        assertOpened(SearchWifiActivity.class);
    }

    @Test
    public void detailsRowOpensHackedDetails() {
        idle(3700);
        activity.findViewById(R.id.seeHackedDetailsLayout).performClick();
        assertOpened(HackedDetails.class);
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        // The stub's loadAd posts its loaded callback, and idle(0) runs it; the activity is then
        // expected to call show, which logs under this tag.
        idle(0);
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
