/*
 * Lists job entries fetched for the stored user id, in a pull-to-refresh list. initView calls
 * initData, which posts a query carrying the user id in its search params. A non-empty reply is
 * copied into workListBeans with each entry's index, and initAdapter then builds a new adapter
 * over that list; an empty reply shows the empty-state layout instead. Tapping a row opens
 * JzxqActivity with the entry's job id.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class YBaomingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.type_has_date)
    RelativeLayout typeHasDate;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    List<WorkListBean.DataBean> workListBeans;
    private SImg1Adpater typeWorkAdpater;

    @Override
    public int bindLayout() {
        return R.layout.activity_ybaoming;
    }

    @Override
    public void initView() {
        MobclickAgent.setSessionContinueMillis(1000L);

        workListBeans = new ArrayList<>();

        // This second call overrides the 1000 ms set just above, so 3000 ms is the interval in
        // effect.
        MobclickAgent.setSessionContinueMillis(3000L);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads after 1000 ms. The toast and spinner stop happen here, before the reply
                // from initData arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                         // A new list keeps the displayed adapter's rows intact until the reply
                         // rebuilds it, and avoids appending onto old entries.
                         workListBeans = new ArrayList<>();
                        initData();
                        Toast.makeText(YBaomingActivity.this, "刷新完成", Toast.LENGTH_LONG).show();
                        swipeLayout.setRefreshing(false);
                    }
                }, 1000);

            }
        });
    }

    @Override
    public void loadData() {

    }

    private void initAdapter() {

        typeWorkAdpater = new SImg1Adpater(workListBeans);
        recyclerView.setAdapter(typeWorkAdpater);
        typeWorkAdpater.openLoadAnimation();
        typeWorkAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches open the detail screen identically, passing getJobId rather than
                // getId.
                if (spUtil.isLogin()){
                    startActivity(new Intent(YBaomingActivity.this,JzxqActivity.class)
                            .putExtra("id",typeWorkAdpater.getItem(position).getJobId()));
                } else{
                    startActivity(new Intent(YBaomingActivity.this,JzxqActivity.class)
                            .putExtra("id",typeWorkAdpater.getItem(position).getJobId()));
                }
            }
        });

        swipeLayout.setRefreshing(false);
        typeWorkAdpater.setEnableLoadMore(false);

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(typeWorkAdpater);
    }

    /**
     * Binds each entry to an item_baoming row: title, pay type, salary joined with its pay unit,
     * and company.
     */
    public class SImg1Adpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {

        public SImg1Adpater(List<WorkListBean.DataBean> data) {
            super(R.layout.item_baoming, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {


            helper.setText(R.id.item_title, item.getTitle());

            helper.setText(R.id.item_ms,item.getPayType());

            helper.setText(R.id.item_price,item.getSalary()+item.getPayUnit());

            helper.setText(R.id.item_gs,item.getCompany());

        }
    }

    private void initData() {
        CollectBean collectBean = new CollectBean();
        collectBean.setChannelId(6);
        collectBean.setPage(1);
        collectBean.setLimit(10000);

        // The search params object must be attached before getSearchParams is used two lines down;
        // otherwise that call would return nothing to set the user id on.
        CollectBean.SearchParamsBean searchParamsBean = new CollectBean.SearchParamsBean();

        collectBean.setSearchParams(searchParamsBean);

        // The stored user id is what narrows the list to this user.
        collectBean.getSearchParams().setUserId(spUtil.getUserId());

        final String json = ParseJsonUtil.toJson(collectBean);

         Log.w("bm",json);

        // The base address here is fixed rather than chosen from the server setting.
        String url = "https://app.beta.example/app.ashx?";

        OkGo.<String>post(url + "action=GetCommonListByJson").upJson(json).execute(new MCallBack<String>(YBaomingActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {


                WorkListBean typeWorkListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                // Only code 1 counts as success; any other code toasts the server's message and
                // leaves the screen unchanged.
                if (typeWorkListBean.getCode() == 1) {
                    if (typeWorkListBean.getData().size() == 0) {
                        layout.setVisibility(View.VISIBLE);
                        typeHasDate.setVisibility(View.GONE);
                    } else {
                        layout.setVisibility(View.GONE);
                        typeHasDate.setVisibility(View.VISIBLE);


                        Log.w("请求数据", JSON.toJSONString(typeWorkListBean));

                        // Each entry's position in the reply is stored through setPostion before
                        // it is appended.
                        for (int i = 0; i < typeWorkListBean.getData().size(); i++) {
                            typeWorkListBean.getData().get(i).setPostion(i);

                            workListBeans.add(typeWorkListBean.getData().get(i));
                        }

                        // Runs only for non-empty data, so each non-empty load replaces the
                        // adapter.
                        initAdapter();
                    }

                } else {
                    MToast.showToast(YBaomingActivity.this, typeWorkListBean.getMsg());
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }



    @Override
    public void onRefresh() {
        workListBeans = new ArrayList<>();
        initData();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so Umeng can count time spent on this page.
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
