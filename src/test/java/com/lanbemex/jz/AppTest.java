/*
 * Base for the Robolectric screen tests. Before each test it starts, once per JVM, a local HTTP
 * and HTTPS server on ports 80 and 443 that answers from a JSON data file. Its helpers seed the
 * stored login, run the main looper until asynchronous replies are handled, launch screens, and
 * find and click list rows. State shared between tests lives in the static server field and in the
 * preferences file that prefs() reads.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.util.SPUtil;

import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Runs the app's screens against the stand-in back end, which the JVM settings in pom.xml reach.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so the server outlives each test instance; only the first test starts it.
     */
    private static StandInServer server;

    @Before
    public void startBackEnd() throws Exception {
        if (server == null) {
            try {
                server = new StandInServer("stubs/standin/data.json", "target/certs/standin-server.p12",
                        "changeit".toCharArray(), 80, 443).start();
            } catch (BindException alreadyRunning) {
                // Started by an earlier sandbox of this JVM.
            }
        }
    }

    protected static SPUtil prefs() {
        return new SPUtil(RuntimeEnvironment.getApplication());
    }

    protected static void logIn(String name, int id) {
        prefs().setLogin(true);
        prefs().setUsername(name);
        prefs().setUserId(id);
        // Marking first open as done keeps the first-open dialog out of tests that do not expect
        // it.
        prefs().setFirstOpen(true);
    }

    /** Runs the main thread until the condition holds (replies arrive on OkHttp's threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows 15 seconds. Each pass idles the main looper, then sleeps 20 ms so the OkHttp
        // threads can post their replies.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    protected static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        });
        // Peeking first leaves other intents alone, and the get then consumes the matched intent,
        // so a later check sees the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the action just after what the screen put off by a second, before replies that come meanwhile. */
    protected static void oneSecondLater(Runnable action) {
        // Posted after the screen's own one-second task, so at the same due time it runs second.
        // idleFor moves the clock forward without waiting for real replies.
        new Handler(Looper.getMainLooper()).postDelayed(action, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setClass points the intent at the screen, and setup takes it through create, start and
        // resume.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static RecyclerView.Adapter<?> awaitList(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list.getAdapter();
    }

    /** Lays the list out and clicks its row. */
    protected static void clickRow(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Without a measure and layout no rows are bound and the holder lookup returns null. The
        // 5000 px height lets every row of a short list be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();
    }

    protected static void assertShown(View view, boolean shown) {
        // Hidden means GONE here, not INVISIBLE.
        assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }

    protected static int childCount(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }
}
