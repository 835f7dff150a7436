/*
 * Robolectric tests for MainActivity: its four-page pager and tab colours, the location choice it
 * stores through prefs().setIp, the back-key exit and the 我的 tab. The location tests grant the
 * permissions, give the shadow LocationManager a GPS fix and make every Geocoder return the
 * province and city the test sets, so the stored choice depends only on that address. Each
 * location test seeds the opposite of the value it expects, so a pass shows that MainActivity
 * wrote the value itself.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.YBaomingActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Main screen: tabs, the location rule, back twice and the 我的 tab. */
public class MainScreenTest extends AppTest {
    /**
     * Walks the indicator's tree by fixed indexes, child 0 twice to reach the tab row and then the
     * tab index, so any change in that nesting breaks every caller.
     */
    private static TextView tabTitle(MainActivity activity, int index) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0)).getChildAt(0);
        return tabs.getChildAt(index).findViewById(R.id.title);
    }

    @Test
    public void tabsSwitchPagesAndColours() {
        logIn("lisi", 2);
        MainActivity activity = launch(MainActivity.class, new Intent());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("我的", tabTitle(activity, 3).getText().toString());
        int selected = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(selected, tabTitle(activity, 0).getCurrentTextColor());

        ((ViewGroup) tabTitle(activity, 3).getParent().getParent()).performClick();
        // The click above goes to the title's grandparent, taken as the tab view; tab 3 must then
        // select page 3 and swap the two colours.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(selected, tabTitle(activity, 3).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_9f9f9f), tabTitle(activity, 0).getCurrentTextColor());
    }

    private static String ipAfterFixIn(String province, String city) {
        // Seeds the opposite result: 1 when the province is 上海市, expected to become 0, and 0
        // otherwise, expected to become 1.
        prefs().setIp(province.equals("上海市") ? "1" : "0");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Must be set before launch; a null address would come back as a list holding one null.
        CityGeocoder.address = new Address(Locale.CHINA);
        CityGeocoder.address.setAdminArea(province);
        CityGeocoder.address.setLocality(city);
        launch(MainActivity.class, new Intent());
        // Runs the main thread's queued work so the location result is stored before getIp reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return prefs().getIp();
    }

    /** Answers every new Geocoder with the address a test sets. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static, so one value serves every Geocoder and carries over between tests unless it is
         * reassigned.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void listedCitySelectsAlphaAndStoresAddress() {
        assertEquals("0", ipAfterFixIn("上海市", "上海市"));
        // Worked case: 上海市/上海市 stores 0, and the jz preferences keep address as province then
        // city, with no separator.
        assertEquals("上海市上海市", RuntimeEnvironment.getApplication()
                .getSharedPreferences("jz", Context.MODE_PRIVATE).getString("address", null));
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void otherCitySelectsBeta() {
        // 江苏省/南京市 is not a listed city, so the seeded 0 becomes 1.
        assertEquals("1", ipAfterFixIn("江苏省", "南京市"));
    }

    @Test
    public void deniedPermissionSelectsBetaWithoutCrash() {
        prefs().setIp("0");
        MainActivity activity = launch(MainActivity.class, new Intent());
        // Calls the callback directly with request code 100 and grant result -1, which is
        // PackageManager.PERMISSION_DENIED; the seeded 0 must become 1.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{-1});
        assertEquals("1", prefs().getIp());
    }

    @Test
    public void leftMainScreenStopsPollingAndIgnoresReplies() {
        logIn("ghost", 9);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Torn down before the value is seeded; the three idle seconds then let any leftover poll
        // or reply run, and the seeded 0 must stay.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        prefs().setIp("0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0", prefs().getIp());
    }

    @Test
    public void backTwiceFinishes() {
        logIn("lisi", 2);
        MainActivity activity = launch(MainActivity.class, new Intent());
        // Moves the clock on three seconds so the first press is not read as the second of a pair
        // timed from zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("返回两次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The clock has not moved since the first press, so this one falls inside the window and
        // finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myTabOpensMySignUps() throws Exception {
        logIn("lisi", 2);
        MainActivity activity = launch(MainActivity.class, new Intent());
        // The name is read through the activity, so the 我的 page's views must exist before that tab
        // is chosen.
        assertEquals("lisi", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        activity.findViewById(R.id.my_baoming).performClick();
        awaitStarted(activity, YBaomingActivity.class);
    }
}
