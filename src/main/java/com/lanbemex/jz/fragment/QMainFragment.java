/*
 * Shows a job home screen: a banner carousel, a vertical job list, a two-line marquee built from
 * the first four jobs, and four category shortcuts. initView builds an OkHttp client, fills the
 * banner (bundled test data, or a request on that client) and calls initData, which posts a JSON
 * query through OkGo, fills workListBeans and marqueeBeans, and then builds the list adapter and
 * the marquee pages. Clicks on list rows, marquee lines and banner images open the job detail
 * screen, and a click report is sent first when the user is logged in. Every resume re-checks the
 * stored username with the server and sends the user to the login screen when the server refuses
 * it. workListBeans is shared by the list, the banner click handler and the reloads, and each
 * reload gives it a new list before calling initData.
 */
package com.lanbemex.jz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.Type2Activity;
import com.lanbemex.jz.activity.TypeActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.adapter.ImageTitleAdapter;
import com.lanbemex.jz.adapter.WNTJAdpater;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.BannerBean;
import com.lanbemex.jz.bean.BannerReturnBean;
import com.lanbemex.jz.bean.DataBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import com.lanbemex.jz.view.MyDialog;
import com.lanbemex.jz.web.H5Activity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class QMainFragment extends BaseFragment {

    /**
     * Marquee pages, each holding up to two jobs; setView clears it before refilling, so repeated
     * loads do not stack pages.
     */
    List<View> views = new ArrayList<>();
    @BindView(R.id.lay_rm)
    LinearLayout layRm;
    @BindView(R.id.lay_qyzz)
    LinearLayout layQyzz;
    @BindView(R.id.lay_xyzp)
    LinearLayout layXyzp;
    @BindView(R.id.lay_cdpf)
    LinearLayout layCdpf;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;
    @BindView(R.id.upview1)
    UPMarqueeView upview1;
    @BindView(R.id.mBanner)
    Banner mBanner;


    /**
     * Used only by banner(). initView builds it before the first banner() call, so calling
     * banner() earlier would throw on a null client.
     */
    public OkHttpClient client;
    /**
     * Replaced by a new adapter each time initAdapter runs, which happens after every successful
     * list load.
     */
    private WNTJAdpater typeWorkAdpater;
    /**
     * Rows of the job list, in response order. Reloads assign a new empty list here before
     * initData appends to it.
     */
    List<WorkListBean.DataBean> workListBeans = new ArrayList<>();
    /**
     * Holds the rows at indices 0 to 3 of the latest response, at most four, which setView shows
     * two per page.
     */
    List<WorkListBean.DataBean> marqueeBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_main;
    }

    /**
     * The RecyclerView gets its layout manager here, before initData's reply leads initAdapter to
     * attach an adapter.
     */
    @Override
    public void initView(View view) {
        client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)//设置读取超时时间
                .build();
        // An IP value of "0" shows the bundled test banner, and initData then queries the alpha
        // host. Any other value loads the banner from the beta host.
        if (spUtil.getIp().equals("0")) {
            initBanner();
        } else {
            banner();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * No click listener is set on this path, so tapping a test banner image does nothing.
     */
    private void initBanner() {
        mBanner.setAdapter(new ImageTitleAdapter(DataBean.getTestData()));
        //设置指示器，也可以通过xml设置，此处设置
        mBanner.setIndicator(new CircleIndicator(getContext()));
        //设置指示器位置
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        //设置间距
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
        //初始化banner的监听生命周期
        mBanner.addBannerLifecycleObserver(this);
        //设置圆角的弧度
        mBanner.setBannerRound(30);
    }

    /**
     * Both dialog buttons set the first-open flag to true, so the dialog keeps appearing on each
     * load until one of them is pressed.
     */
    @Override
    public void loadData() {
        if (spUtil.isFirstOpen() == false) {
            showAgreementDialog();
        }
    }

    /**
     * Loads page 1 with up to 1000 entries from channel 1. It fills workListBeans for the list and
     * marqueeBeans for the marquee.
     */
    private void initData() {
        String url = "";
        // Uses the same IP switch as initView: "0" picks the plain HTTP host and any other value
        // picks the HTTPS host.
        if (spUtil.getIp().equals("0")) {
            url = "http://api.alpha.example/app.ashx?";
        } else {
            url = "https://api.beta.example/app.ashx?";
        }
        // The action name goes after the "?" in url as a query parameter, and the serialised bean
        // is the JSON body.
        WorkListReturnBean workListReturnBean = new WorkListReturnBean();
        workListReturnBean.setChannelId(1);
        workListReturnBean.setPage(1);
        workListReturnBean.setLimit(1000);
        String json = ParseJsonUtil.toJson(workListReturnBean);
        OkGo.<String>post(url + "action=GetCommonListByJson").upJson(json).execute(new MCallBack<String>(getActivity()) {


            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment has left its activity.
                if (getActivity() == null) {
                    return;
                }
                WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);

                // Only code 1 counts as success. Any other code shows a toast and leaves the list
                // and the marquee as they were.
                if (workListBean.getCode() == 1) {
                    Log.w("请求数据", JSON.toJSONString(workListBean));
                    // This loop only appends. Callers swap workListBeans for a new list before
                    // calling again, so entries are not duplicated; the marquee list is emptied
                    // here. Each entry's postion is its index in this response.
                    marqueeBeans.clear();
                    for (int i = 0; i < workListBean.getData().size(); i++) {
                        workListBean.getData().get(i).setPostion(i);
                        workListBeans.add(workListBean.getData().get(i));
                        // Example: a reply with 10 jobs gives postion values 0 to 9, puts all ten
                        // in the list, and puts indices 0 to 3 in the marquee, which setView turns
                        // into two pages.
                        if (i <= 3) {
                            marqueeBeans.add(workListBean.getData().get(i));
                        }
                    }
                    // A fresh adapter is built on each success instead of notifying the old one.
                    initAdapter();
                    // An empty reply skips setView, so the marquee keeps its previous pages.
                    if (marqueeBeans.size() > 0) {
                        setView(marqueeBeans);
                    }
                } else {
                    MToast.showToast(getActivity(), "数据查询失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Attaches a new adapter over the current workListBeans and installs the row click handler,
     * which both reloads the page and opens the detail screen.
     */
    private void initAdapter() {
        typeWorkAdpater = new WNTJAdpater(workListBeans,
                getActivity());
        typeWorkAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setAdapter(typeWorkAdpater);
        typeWorkAdpater.openLoadAnimation();
        typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The banner and list reload waits 1 second. The lookups below read the rows this
                // adapter shows, not the replacement list created inside run().
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //要执行的操作
                        banner();
                        // The field gets a new empty list before initData, so the reply is not
                        // added after the old rows.
                        workListBeans = new ArrayList<>();
                        initData();
                    }
                }, 1000);//1秒后执行Runnable中的run方法


                // Only logged-in users send a click report, because reportClick needs a user id.
                // Both branches open the same detail screen with IsOpen = 1.
                if (spUtil.isLogin()) {
                    try {
                        reportClick(spUtil.getUserId(), typeWorkAdpater.getItem(position).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", typeWorkAdpater.getItem(position).getId()).putExtra("IsOpen", 1));
                    } catch (Exception e) {
                        // A failed lookup or a failed start is only logged, and the user stays on
                        // this screen.
                        Log.w("e", e.getMessage());
                    }

                } else {
                    try {
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", typeWorkAdpater.getItem(position).getId()).putExtra("IsOpen", 1));
                    } catch (Exception e) {
                        Log.w("e", e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Click report on channel 4 for a user id and job id. The reply is not read, so a failure does
     * not block opening the detail screen.
     */
    private void reportClick(int userId, int jobId) {

        SpeacClickBean speacClickBean = new SpeacClickBean();
        // The user id goes into setId and the job id into setJobId.
        speacClickBean.setChannelId(4);
        speacClickBean.setId(userId);
        speacClickBean.setJobId(jobId);
        String json = ParseJsonUtil.toJson(speacClickBean);
        Log.w("json", json);
        // Always posts to the HTTPS host, whatever the IP switch says.
        String url = "https://api.beta.example/app.ashx?action=UpdateOrderByJson";
        OkGo.<String>post(url).upJson(json).execute(new MCallBack<String>(getActivity()) {


            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Builds one marquee page per pair of jobs, so n jobs give (n + 1) / 2 pages. With 4 jobs the
     * pages hold jobs 0–1 and 2–3. With 3 jobs the second page shows job 2 and hides its second
     * line. Pages flip every 5000 ms.
     */
    private void setView(List<WorkListBean.DataBean> data) {
        upview1.setFlipInterval(5000);//设置上滚的间隔时间

        views.clear();

        for (int i = 0; i < data.size(); i = i + 2) {
            //设置每次滚动的View，这里面还可以加入图片、按钮等也是可以的。
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_upmqtextview, null);

            TextView textview1 = view1.findViewById(R.id.tv_mq1);

            TextView textview2 = view1.findViewById(R.id.tv_mq2);
            // A final copy of this page's first index for the listeners to capture; the second
            // line uses position + 1.
            final int position = i;
            view1.findViewById(R.id.tv_mq1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike list row clicks, marquee clicks do not pass the IsOpen extra and do
                    // not schedule a reload.
                    if (spUtil.isLogin()) {
                        reportClick(spUtil.getUserId(), data.get(position).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", data.get(position).getId()));
                    } else {
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", data.get(position).getId()));
                    }
                }
            });
            view1.findViewById(R.id.tv_mq2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (spUtil.isLogin()) {
                        reportClick(spUtil.getUserId(), data.get(position + 1).getId());
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", data.get(position + 1).getId()));
                    } else {
                        startActivity(new Intent(getContext(), JzxqActivity.class)
                                .putExtra("id", data.get(position + 1).getId()));
                    }
                }
            });
            // Each line shows the title, then on a second line the salary followed at once by the
            // pay type, with no separator.
            textview1.setText(data.get(i).getTitle() + "\n" + data.get(i).getSalary() + data.get(i).getPayType());
            if (data.size() > i + 1) {
                textview2.setText(data.get(i + 1).getTitle() + "\n" + data.get(i + 1).getSalary() + data.get(i + 1).getPayType());
            } else {
                // The page has no second job here, as on the last page of an odd count, so its
                // second line is hidden.
                view1.findViewById(R.id.tv_mq2).setVisibility(View.GONE);
            }

            views.add(view1);
        }
        // All pages go to the marquee in a single call, after every page is built.
        upview1.setViews(views);
    }

    @OnClick({R.id.lay_rm, R.id.lay_qyzz, R.id.lay_xyzp, R.id.lay_cdpf})
    public void onClick(View view) {
        // lay_rm opens TypeJskzActivity with no extras. The other three pass a fixed "title"
        // extra, and lay_qyzz and lay_cdpf share Type2Activity and differ only in that title.
        switch (view.getId()) {
            case R.id.lay_rm:
                startActivity(new Intent(getContext(), TypeJskzActivity.class));
                break;
            case R.id.lay_qyzz:
                startActivity(new Intent(getContext(), Type2Activity.class).putExtra("title", "企业直招"));
                break;
            case R.id.lay_xyzp:

                startActivity(new Intent(getContext(), TypeActivity.class).putExtra("title", "校园招聘"));

                break;
            case R.id.lay_cdpf:
                startActivity(new Intent(getContext(), Type2Activity.class)
                        .putExtra("title", "传单派发"));
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, with whatever username is stored at that
        // moment.
        checkLogin(spUtil.getUsername());

    }

    /**
     * Posts channel 22 with the username. Any reply code other than 1 clears the login flag and
     * the username, shows the server's message and switches to the login screen. This onError
     * changes no login state itself.
     */
    private void checkLogin(String username) {
        YJDLBean yjdlBean = new YJDLBean();
        yjdlBean.setChannelId(22);
        yjdlBean.setUser_name(username);
        String json = ParseJsonUtil.toJson(yjdlBean);
        Log.w("json", json);
        String url = "https://api.beta.example/app.ashx?action=UpdateOrderByJson22";
        OkGo.<String>post(url).upJson(json).execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment has left its activity.
                if (getActivity() == null) {
                    return;
                }
                // The reply is parsed with fastjson, unlike the ParseJsonUtil used in initData.
                YJDLFHBean appBean = JSON.parseObject(response.body(), YJDLFHBean.class);
                if (appBean.getCode() != 1) {
                    MToast.showToast(getContext(), appBean.getMsg());
                    spUtil.setLogin(false);
                    spUtil.setUsername("");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    // Finishing the host activity makes the login screen take its place instead of
                    // sitting above it.
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name. getIdentifier returns 0 when no such resource
        // exists, and in that case the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Both buttons do the same
     * thing: set the first-open flag, set isRead to 1, dismiss, and reload the list after one
     * second. The two text links open UserHttpsActivity with tag 1 or tag 2 and leave the dialog
     * open.
     */
    private void showAgreementDialog() {
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.user_mast_know1, null);

        final MyDialog dialog = new MyDialog(getContext(), 0, 0, dialogView,
                R.style.MyDialog);
        dialog.setCancelable(false);

        Button btnNo = dialogView.findViewById(R.id.btn_no_xian_ss);
        Button btnYes = dialogView.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView tvAgreement = dialogView.findViewById(R.id.user_http);
        TextView tvPrivacy = dialogView.findViewById(R.id.user_hide);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //要执行的操作
                        workListBeans = new ArrayList<>();
                        initData();
                    }
                }, 1000);//1秒后执行Runnable中的run方法

                spUtil.setFirstOpen(true);

                spUtil.setisRead(1);
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //要执行的操作
                        workListBeans = new ArrayList<>();
                        initData();
                    }
                }, 1000);//1秒后执行Runnable中的run方法

                spUtil.setFirstOpen(true);
                spUtil.setisRead(1);
                dialog.dismiss();
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 1));
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 2));
            }
        });
        dialog.show();
    }


    /**
     * Asks for up to 100 banner items on channel 103 from the HTTPS host. It uses the fragment's
     * own OkHttp client and Gson rather than OkGo. enqueue runs the callbacks on an OkHttp
     * background thread, so every view change goes through runOnUiThread.
     */
    private void banner() {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChannelId(103);
        bannerBean.setPage(1);
        bannerBean.setLimit(100);
        Gson gson = new Gson();
        String json = gson.toJson(bannerBean);
        Log.w("json", json);
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url("https://api.beta.example/app.ashx?action=GetCommonListByJson")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the banner keeps whatever adapter it
                // already had.
                Log.i("--->", e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The reply can arrive after the fragment has left its activity.
                final Activity activity = getActivity();
                if (activity == null) {
                    // The body is never read on this early return, so the response is closed here
                    // to release the connection.
                    response.close();
                    return;
                }
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it; parsing also happens here, off
                    // the UI thread.
                    String string = response.body().string();
                    Log.w("banner", string);
                    BannerReturnBean appBean = JSON.parseObject(string, BannerReturnBean.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each banner entry carries only its image URL, with a null title and
                            // type 1.
                            List<DataBean> data = new ArrayList<>();
                            for (int i = 0; i < appBean.getData().size(); i++) {
                                data.add(new DataBean(appBean.getData().get(i).getPicUrl(), null, 1));
                            }

                            //设置图片加载器
                            mBanner.setAdapter(new BannerImageAdapter<DataBean>(data) {
                                @Override
                                public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
                                    //图片加载自己实现
                                    Glide.with(holder.itemView)
                                            .load(data.imageUrl).thumbnail(Glide.with(holder.itemView).load(R.mipmap.loading))
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                            .into(holder.imageView);
                                }
                            });

                            mBanner.setIndicator(new RoundLinesIndicator(activity));
                            mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
                            //设置banner的点击监听
                            mBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // With an empty link, the banner index is used as an index
                                    // into workListBeans. Without an entry there, as while the
                                    // list loads, the click does nothing.
                                    if (appBean.getData().get(position).getLinkUrl().equals("")) {
                                        try {
                                            startActivity(new Intent(getContext(),
                                                    JzxqActivity.class)
                                                    .putExtra("id", workListBeans.get(position).getId()));
                                        } catch (Exception e) {
                                            Log.w("e", e.getMessage());
                                        }
                                    } else {
                                        // A non-empty link of type "外链" opens H5Activity with the
                                        // link in the "url" extra. Type "视频" and any other type do
                                        // nothing.
                                        if (appBean.getData().get(position).getTypeName().equals("外链")) {
                                            if (appBean.getData().get(position).getLinkUrl().equals("")) {
                                                startActivity
                                                        (new Intent(getContext(),
                                                                JzxqActivity.class)
                                                                .putExtra("id", workListBeans.get(0).getId()).putExtra("IsOpen", 1));
                                            } else {
                                                Intent intent = new Intent(getContext(),
                                                        H5Activity.class);
                                                intent.putExtra("url", appBean.getData().get(position).getLinkUrl());
                                                startActivity(intent);
                                            }
                                        } else if (appBean.getData().get(position).getTypeName().equals("视频")) {
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // The body is unread on failure, so it is closed before the toast.
                    response.close();
                    // Toast.makeText needs a Looper thread, so the toast is posted to the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }
}
