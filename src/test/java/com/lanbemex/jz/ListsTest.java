/*
 * Robolectric tests for the category list, sign-up list, job detail and contact screens. The first
 * test chains screens: a category tap opens job 3, the test waits for the 扣费成功！ log tag, and only
 * then opens the sign-up list, which must hold that job. The other tests check the empty sign-up
 * view, job 2's fields and contact link, and what MessageActivity does for each contact type.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.MessageActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.YBaomingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Category list, my sign-ups, job detail and contact. */
public class ListsTest extends AppTest {
    /**
     * A missing id throws NullPointerException and an id of another view type throws
     * ClassCastException, rather than failing an assert.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh and taps the row as the reload starts, while the rows shown stay. */
    private static void refreshAndClickRow(android.app.Activity activity, int position) {
        // Calls the private mListener by reflection, the listener a pull gesture fires, so no
        // touch events are needed; renaming that androidx field breaks every caller.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(activity.findViewById(R.id.swipeLayout), "mListener");
        listener.onRefresh();
        // Deferred a second so the tap lands while the reload runs; position indexes the rows
        // bound before it.
        oneSecondLater(() -> clickRow(activity, R.id.recycler_view, position));
    }

    @Test
    public void categoryClickRecordsSignUpThatMySignUpsList() throws Exception {
        logIn("zhangsan", 1);
        TypeJskzActivity category = launch(TypeJskzActivity.class, new Intent());
        awaitList(category, R.id.recycler_view, 6);
        assertShown(category.findViewById(R.id.type_null), false);
        refreshAndClickRow(category, 2);
        // Row index 2 must open id 3, so the intent carries the job's id, not the row position.
        assertEquals(3, awaitStarted(category, JzxqActivity.class).getIntExtra("id", 0));

        // Waiting for this tag keeps the sign-up list from loading before the sign-up is recorded.
        await(() -> !ShadowLog.getLogsForTag("扣费成功！").isEmpty());

        YBaomingActivity mine = launch(YBaomingActivity.class, new Intent());
        // With only one row, findViewById on the activity reaches that row's item_title and
        // item_price.
        awaitList(mine, R.id.recycler_view, 1);
        refreshAndClickRow(mine, 0);
        assertEquals("快递分拣员", text(mine, R.id.item_title));
        assertEquals("4500元/月", text(mine, R.id.item_price));
        assertEquals(3, awaitStarted(mine, JzxqActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void noSignUpsShowsEmptyView() throws Exception {
        logIn("wangwu", 3);
        YBaomingActivity mine = launch(YBaomingActivity.class, new Intent());
        // wangwu has no sign-ups, so the layout view must show and type_has_date must stay hidden.
        await(() -> mine.findViewById(R.id.layout).isShown());
        assertShown(mine.findViewById(R.id.type_has_date), false);
    }

    @Test
    public void detailShowsJobAndOpensItsContact() throws Exception {
        JzxqActivity detail = launch(JzxqActivity.class, new Intent().putExtra("id", 2));
        await(() -> text(detail, R.id.jz_title).equals("奶茶店店员"));
        assertEquals("20元/小时", text(detail, R.id.jz_salary));
        assertEquals("蜜茶饮品", text(detail, R.id.jz_company));
        detail.findViewById(R.id.jz_contact).performClick();
        Intent contact = awaitStarted(detail, MessageActivity.class);
        assertEquals("微信", contact.getStringExtra("type"));
        // The raw lx string must reach MessageActivity with its <br/> separator kept.
        assertEquals("mc_hr01<br/>mc_hr02", contact.getStringExtra("lx"));
        assertEquals(2, contact.getIntExtra("id", 0));
    }

    /**
     * Idles the main looper after the fzhy tap, so a posted toast or started activity is in place
     * before the caller asserts.
     */
    private static MessageActivity contact(String type, String lx) {
        MessageActivity activity = launch(MessageActivity.class,
                new Intent().putExtra("type", type).putExtra("lx", lx).putExtra("id", 4));
        activity.findViewById(R.id.fzhy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void contactButtonFollowsType() throws Exception {
        MessageActivity wechat = contact("微信", "wx_a<br/>wx_b");
        ClipboardManager clipboard = (ClipboardManager) wechat.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // lx holds two accounts split by <br/>; either may be copied, but the copied one must
        // appear in lxfs.
        assertTrue(copied.matches("wx_[ab]"));
        assertTrue(text(wechat, R.id.lxfs).contains(copied));

        Intent dial = shadowOf(contact("手机号", "13800000001")).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        MessageActivity qq = contact("QQ", "100001");
        // Robolectric has no QQ app installed, so the tap only toasts; jhzw then opens the detail
        // for the id passed in, 4.
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        qq.findViewById(R.id.jhzw).performClick();
        assertEquals(4, awaitStarted(qq, JzxqActivity.class).getIntExtra("id", 0));
    }
}
