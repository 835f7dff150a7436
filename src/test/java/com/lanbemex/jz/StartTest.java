/*
 * Robolectric tests for the launch screen's routing and for login by name. Each test sets or omits
 * a stored login through logIn, runs WelcomeActivity or LoginActivity, and then checks which
 * screen is started, whether the starting screen finishes, and what prefs() keeps afterwards.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher's login check and the login screen. */
public class StartTest extends AppTest {
    private WelcomeActivity splash() {
        WelcomeActivity activity = launch(WelcomeActivity.class, new Intent());
        // One second of fake time lets the splash screen's delayed work run; the routing asserts
        // depend on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void knownStoredUserReachesMainScreen() throws Exception {
        logIn("lisi", 2);
        WelcomeActivity activity = splash();
        awaitStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(prefs().isLogin());
    }

    @Test
    public void rejectedStoredUserIsClearedAndSentToLogin() throws Exception {
        // ghost with id 9 is expected to be refused, so the stored login is cleared to false with
        // an empty username.
        logIn("ghost", 9);
        WelcomeActivity activity = splash();
        awaitStarted(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().isLogin());
        assertEquals("", prefs().getUsername());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLoginGoesToLoginAndTapGoesToMain() throws Exception {
        WelcomeActivity activity = splash();
        awaitStarted(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());

        // A second splash, under its own controller so it can be destroyed after the tap; a tap on
        // clayout must open MainActivity.
        ActivityController<WelcomeActivity> screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity tapped = screen.get();
        tapped.findViewById(R.id.clayout).performClick();
        awaitStarted(tapped, MainActivity.class);
        assertTrue(tapped.isFinishing());
        screen.pause().stop().destroy();
        // One more second after destroy: the delayed route must not start a second screen once the
        // tap has already left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(tapped).getNextStartedActivity());
    }

    @Test
    public void loginKeepsNameAndIdOfKnownUser() throws Exception {
        LoginActivity activity = launch(LoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_username)).setText("wangwu");
        // Only the name is typed; the id 3 checked below comes from the app's lookup of wangwu.
        activity.findViewById(R.id.btn_login).performClick();
        awaitStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("wangwu", prefs().getUsername());
        assertEquals(3, prefs().getUserId());
    }

    @Test
    public void loginRejectsUnknownOrEmptyName() throws Exception {
        LoginActivity activity = launch(LoginActivity.class, new Intent());
        // An empty name must give the same toast as an unknown one and leave the screen open.
        for (String name : new String[]{"nobody", ""}) {
            // Cleared so the await sees this click's toast, not the one left by the previous name.
            ShadowToast.reset();
            ((EditText) activity.findViewById(R.id.et_username)).setText(name);
            activity.findViewById(R.id.btn_login).performClick();
            await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(activity.isFinishing());
        assertFalse(prefs().isLogin());
    }
}
