/*
 * Logs in through the stored preferences, opens MainActivity and waits for its six-row job list.
 * It then checks what the marquee, banner, category tiles and first-open dialog do, by reading the
 * started intents and, where needed, launching the screens they name. The banner's click listener
 * is not exposed, so it is taken by reflection from the adapter's private field.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.Type2Activity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.adapter.ImageTitleAdapter;
import com.lanbemex.jz.web.H5Activity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home tab, and the agreement and web pages it opens. */
public class HomeTest extends AppTest {
    private MainActivity home() throws Exception {
        MainActivity activity = launch(MainActivity.class, new Intent());
        // Waits until the job list holds six rows, the size every test here relies on.
        awaitList(activity, R.id.recycler_view1, 6);
        return activity;
    }

    private static OnBannerListener<Object> bannerListener(MainActivity activity) throws Exception {
        Banner<?, ?> banner = activity.findViewById(R.id.mBanner);
        // Waits because the field may still be null when the list is ready.
        await(() -> ReflectionHelpers.getField(banner.getAdapter(), "mOnBannerListener") != null);
        return ReflectionHelpers.getField(banner.getAdapter(), "mOnBannerListener");
    }

    @Test
    public void listAndMarqueeShowJobsAndReloadKeepsTwoPages() throws Exception {
        logIn("lisi", 2);
        MainActivity activity = home();
        // Two marquee entries are expected both before and after the reload, so the reload must
        // not add to them.
        assertEquals(2, childCount(activity, R.id.upview1));
        TextView first = activity.findViewById(R.id.tv_mq1);
        assertEquals("超市理货员\n150日结", first.getText().toString());

        RecyclerView list = activity.findViewById(R.id.recycler_view1);
        RecyclerView.Adapter<?> before = list.getAdapter();
        OnBannerListener<Object> banner = bannerListener(activity);
        clickRow(activity, R.id.recycler_view1, 1);
        // Row position 1 carries job id 2.
        assertEquals(2, awaitStarted(activity, JzxqActivity.class).getIntExtra("id", 0));
        // As the reload starts, the rows shown still open their jobs and the banner's opens none.
        oneSecondLater(() -> {
            clickRow(activity, R.id.recycler_view1, 1);
            banner.OnBannerClick(null, 0);
        });
        // The row click gives the first intent. The banner click gives the second, whose component
        // is null because it opens no screen.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
        // A new adapter instance marks the finished reload, and it must again hold six rows.
        await(() -> list.getAdapter() != before && list.getAdapter().getItemCount() == 6);
        assertEquals(2, childCount(activity, R.id.upview1));

        // The first marquee item still opens job 1 after the reload.
        first.performClick();
        assertEquals(1, awaitStarted(activity, JzxqActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void alphaRegionShowsBundledBannerAndAlphaJobs() throws Exception {
        logIn("lisi", 2);
        // Set before home(), so the activity reads "0" when it loads its data.
        prefs().setIp("0");
        Banner<?, ?> banner = home().findViewById(R.id.mBanner);
        assertTrue(banner.getAdapter() instanceof ImageTitleAdapter);
        assertEquals(3, banner.getAdapter().getRealCount());
    }

    @Test
    public void tileOpensCategoryWithItsTitle() throws Exception {
        logIn("lisi", 2);
        MainActivity activity = home();
        // Tapping the lay_qyzz tile must start Type2Activity, and the launched screen takes its
        // title from the intent's "title" extra.
        activity.findViewById(R.id.lay_qyzz).performClick();
        Intent category = awaitStarted(activity, Type2Activity.class);
        TextView title = launch(Type2Activity.class, category).findViewById(R.id.mTitle);
        assertEquals("企业直招", title.getText().toString());
    }

    @Test
    public void firstOpenDialogLinksAgreementsAndShowsOnce() throws Exception {
        logIn("lisi", 2);
        // Clearing the flag makes the dialog appear for this launch.
        prefs().setFirstOpen(false);
        MainActivity activity = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.user_hide).performClick();
        // The user_hide link opens the privacy page, so the launched screen shows the privacy
        // title.
        TextView title = launch(UserHttpsActivity.class, awaitStarted(activity, UserHttpsActivity.class))
                .findViewById(R.id.mTitle);
        assertEquals("隐私政策", title.getText().toString());
        dialog.findViewById(R.id.user_http).performClick();
        // The user_http link opens the agreement, with tag 1.
        assertEquals(1, awaitStarted(activity, UserHttpsActivity.class).getIntExtra("tag", 0));

        dialog.findViewById(R.id.btn_yes_xiaxian_ss).performClick();
        assertFalse(dialog.isShowing());
        // Accepting closes the dialog and records first open as done.
        assertTrue(prefs().isFirstOpen());
        home();
        // The second launch shows no new dialog, so the latest dialog is still the first one.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rejectedUserOnResumeGoesToLogin() throws Exception {
        // A user the server rejects: MainActivity must clear the login, finish and start
        // LoginActivity.
        logIn("ghost", 9);
        MainActivity activity = launch(MainActivity.class, new Intent());
        awaitStarted(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void bannerClicksOpenJobOrPage() throws Exception {
        logIn("lisi", 2);
        MainActivity activity = home();
        OnBannerListener<Object> listener = bannerListener(activity);
        // Page 0 opens a job, page 1 opens a web page and page 2 opens nothing.
        listener.OnBannerClick(null, 0);
        assertEquals(1, awaitStarted(activity, JzxqActivity.class).getIntExtra("id", 0));
        listener.OnBannerClick(null, 1);
        Intent page = awaitStarted(activity, H5Activity.class);
        assertEquals("https://app.beta.example/news.html", page.getStringExtra("url"));
        ViewGroup content = launch(H5Activity.class, page).findViewById(android.R.id.content);
        // The WebView, which is the only child of the launched H5Activity's content frame, loaded
        // the same url.
        assertEquals("https://app.beta.example/news.html", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        listener.OnBannerClick(null, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Page 2 either starts nothing or starts an intent with no component.
        assertTrue(next == null || next.getComponent() == null);
    }
}
