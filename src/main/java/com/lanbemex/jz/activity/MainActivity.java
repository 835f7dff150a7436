/*
 * Hosts four fragment pages in a swipeable pager with a bottom tab bar, and polls location to
 * store the address text and a "0"/"1" flag through spUtil. initView fills mFragments, attaches
 * MyAdapter and builds the tab bar in initTab, then starts location polling at once (below API 23,
 * or when permissions are already held) or later from onRequestPermissionsResult once they are
 * granted. The polling runnable and updateView share gpsUtils, location, latitude, longitude and
 * adress, and onDestroy removes the runnable from handler. A back press shows a toast, and only a
 * second press within two seconds finishes the activity.
 */
package com.lanbemex.jz.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.fragment.GSFragment;
import com.lanbemex.jz.fragment.MessageFragment;
import com.lanbemex.jz.fragment.QMainFragment;
import com.lanbemex.jz.fragment.QUserFragment;
import com.lanbemex.jz.util.GPSUtils;
import com.lanbemex.jz.view.SViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import krt.wid.util.MGlideUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainActivity extends BaseActivity {
    /**
     * Page fragments in tab order; index i here matches titles[i], icons[i] and icons_s[i], and
     * both adapters take their count from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyAdapter mAdapter;
    private CommonNavigatorAdapter bottomAdapter;
    @BindView(R.id.viewpager)
    SViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    /**
     * Tab labels, parallel to icons (unselected) and icons_s (selected); each array needs at least
     * mFragments.size() entries, because getTitleView indexes them by tab position.
     */
    private String[] titles = {"首页", "精选", "消息", "我的",};
    private int[] icons = {R.mipmap.tb_01, R.mipmap.tb_02, R.mipmap.tb_03, R.mipmap.tb_04,};
    private int[] icons_s = {R.mipmap.tb_05, R.mipmap.tb_06, R.mipmap.tb_07, R.mipmap.tb_08,};
    ImageView ivImage;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long mExitTime;
    private int noticCount = 0;

    /**
     * Address text from gpsUtils, set only once a fix exists and also saved through
     * spUtil.setAddress.
     */
    private String adress = "";
    private GPSUtils gpsUtils;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * showContacts' request.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 100;//定位权限请求
    Location location;
    double latitude;
    double longitude;
    /**
     * Created with the activity on the main thread, so runnable is queued on and runs on that
     * thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Reruns every 1000 ms until getLocation() returns non-null or the activity is destroyed. setIp
     * is rewritten on every pass, including passes before a fix, based on the address text at that
     * moment.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            location = gpsUtils.getLocation();
            // setIp gets "0" when the address text contains any of the ten listed place names, and
            // "1" when it contains none of them.
            if ((gpsUtils.getAddressStr().indexOf("上海") != -1)
                    || (gpsUtils.getAddressStr().indexOf("北京") != -1)
                    || (gpsUtils.getAddressStr().indexOf("深圳") != -1)
                    || (gpsUtils.getAddressStr().indexOf("成都") != -1)
                    || (gpsUtils.getAddressStr().indexOf("广州") != -1)
                    || (gpsUtils.getAddressStr().indexOf("廊坊") != -1)
                    || (gpsUtils.getAddressStr().indexOf("天津") != -1)
                    || (gpsUtils.getAddressStr().indexOf("福建") != -1)
                    || (gpsUtils.getAddressStr().indexOf("武汉") != -1)
                    || (gpsUtils.getAddressStr().indexOf("杭州") != -1)) {
                spUtil.setIp("0");
            } else {
                spUtil.setIp("1");
            }
            if (location != null) {
                // Because handler runs on the main thread, this is already the UI thread, so
                // updateView runs at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateView(location);

                    }
                });
                // This pass does not repost itself, and removing the runnable also drops any other
                // queued copy of it, so polling ends here.
                handler.removeCallbacks(runnable);
            } else {
                // No fix yet: check again in one second.
                handler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        mFragments.add(new QMainFragment());
        mFragments.add(new GSFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new QUserFragment());
        mAdapter = new MyAdapter(getSupportFragmentManager());


        // A limit equal to the page count keeps every fragment alive while off screen, so
        // switching tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mAdapter);
        initTab();

        // Analytics session setting: returning to the app within 3000 ms continues the same
        // session.
        MobclickAgent.setSessionContinueMillis(3000);
        // From API 23 location needs a runtime grant, so polling starts in showContacts or in
        // onRequestPermissionsResult; below that, permissions come with the install and polling
        // starts now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts();
        } else {
            gpsUtils = new GPSUtils(this);
            handler.postDelayed(runnable, 0);
        }
        // Read once right away, so a cached fix fills latitude, longitude and adress before the
        // polling runnable runs. gpsUtils is still null while the permission request is open.
        location = gpsUtils == null ? null : gpsUtils.getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            adress = gpsUtils.getAddressStr();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so the runnable does not keep reposting itself and touching gpsUtils after
        // the activity is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    /**
     * Builds the bottom tab bar: one title view per fragment, each an icon above a label inflated
     * from layout_bottom, linked both ways with mViewPager.
     */
    private void initTab() {
        mIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator =
                new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the bar's width instead of letting the bar
        // scroll.
        commonNavigator.setAdjustMode(true);
        bottomAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                final View v = LayoutInflater.from(context).inflate(R.layout.layout_bottom,
                        null);
                final ImageView titleImg = v.findViewById(R.id.img);
                final TextView titleText = v.findViewById(R.id.title);


                // Every tab starts with the unselected icon; onSelected swaps in the icons_s image
                // and the primary color when the pager reports this tab selected.
                MGlideUtil.load(MainActivity.this, icons[index], titleImg);
                titleText.setText(titles[index]);

                commonPagerTitleView.setContentView(v);
                commonPagerTitleView.setOnPagerTitleChangeListener(new
                        CommonPagerTitleView.OnPagerTitleChangeListener() {

                            @Override
                            public void onSelected(int index, int totalCount) {
                                //选中的状态
                                MGlideUtil.load(MainActivity.this, icons_s[index], titleImg);
                                titleText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                MGlideUtil.load(MainActivity.this, icons[index], titleImg);
                                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_9f9f9f));


                            }

                            // Shrinks the icon while the pager leaves this tab: scale is 1.5 at
                            // leavePercent 0 and about 1.0 at leavePercent 1, for example 1.25
                            // halfway.
                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                                //离开该Tab的过程中逐渐缩小
                                titleImg.setScaleX(1.5f - 0.49999994f * leavePercent);
                                titleImg.setScaleY(1.5f - 0.49999994f * leavePercent);

                            }

                            // Grows the icon while the pager enters this tab: scale is 0.7 at
                            // enterPercent 0 and about 1.1 at enterPercent 1, for example 0.9
                            // halfway.
                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                                //进去该Tab的过程中不断变大
                                titleImg.setScaleX(0.7f + 0.39999998f * enterPercent);
                                titleImg.setScaleY(0.7f + 0.39999998f * enterPercent);
                            }
                        });

                // A tap only moves the pager; the icon, color and scale changes then arrive
                // through the listener above via the ViewPagerHelper binding.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; selection shows only through the icon, color and
                // scale changes.
                return null;
            }
        };
        commonNavigator.setAdapter(bottomAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which in turn calls
        // the title callbacks above.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Requests all three permissions if any one is missing; otherwise creates gpsUtils and starts
     * polling at once. When a request is made, polling waits for onRequestPermissionsResult.
     */
    public void showContacts() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE}, LOCATION_PERMISSION_REQUEST);
        }
        else {
            gpsUtils = new GPSUtils(this);
            handler.postDelayed(runnable, 0);

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST:
                // Only the first result, ACCESS_COARSE_LOCATION, decides; the fine location and
                // phone state results are not checked. Denial writes "1", the same flag as an
                // address that matches none of the listed names.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gpsUtils = new GPSUtils(this);
                    handler.postDelayed(runnable, 0);
                } else {
                    spUtil.setIp("1");
                }
                break;
            default:
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments by position instead of creating new ones.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Copies the fix into latitude and longitude and stores the current address text in adress and
     * through spUtil.setAddress; a null location changes nothing.
     */
    private void updateView(Location location) {
        if (location != null) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            adress = gpsUtils.getAddressStr();
            Log.w("adress", adress);
            spUtil.setAddress(adress);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a second press at
            // 11500 is 1500 ms later, not over 2000, so the activity finishes.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "返回两次退出应用", Toast.LENGTH_LONG).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }

            // Back is consumed in both branches, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
