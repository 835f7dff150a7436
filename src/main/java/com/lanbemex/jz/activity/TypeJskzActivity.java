/*
 * Shows job entries fetched from the server in one request, in a pull-to-refresh list. initView
 * sets up the list and calls initData, which posts a JSON query. On a successful reply initData
 * copies the returned entries into workListBeans, tags each with its index, and builds a fresh
 * adapter over that list through initAdapter. An empty result hides the list area and shows the
 * empty-state view instead. Tapping a row opens JzxqActivity with the entry's id; for a logged-in
 * user it first sends a click report through reportClick.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class TypeJskzActivity extends BaseActivity {
    @BindView(R.id.type_has_date)
    RelativeLayout typeHasDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.type_null)
    LinearLayout typeNull;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tab_ban)
    Banner tabBan;
    @BindView(R.id.msTV)
    TextView msTV;

    /**
     * Backing list for the adapter. initData only appends to it, so a refresh swaps in a new empty
     * list before reloading; otherwise the old entries would appear twice.
     */
    List<WorkListBean.DataBean> workListBeans;
    /**
     * Recreated by initAdapter after every non-empty load, and read by the item click listener to
     * find the tapped entry.
     */
    private SImg1Adpater typeWorkAdpater;

    @Override
    public int bindLayout() {
        return R.layout.activity_type_jskz;
    }

    @Override
    public void initView() {

        workListBeans = new ArrayList<>();

        // Sets the Umeng session continuation interval to 3000 ms.
        MobclickAgent.setSessionContinueMillis(3000L);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The load starts once the layout manager is set, but no adapter is attached until the
        // first non-empty reply arrives.
        initData();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms after the pull. The spinner stops and the toast shows
                // inside this runnable, while the request started by initData may still be in
                // flight; its reply rebuilds the adapter later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A new list is used rather than clearing the old one, so the adapter now
                        // on screen keeps its rows until initAdapter replaces it.
                        workListBeans = new ArrayList<>();
                        initData();
                        Toast.makeText(TypeJskzActivity.this, "刷新完成", Toast.LENGTH_LONG).show();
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

        // Each successful load gets its own adapter built over the current workListBeans, and it
        // is set on the RecyclerView at once.
        typeWorkAdpater = new SImg1Adpater(workListBeans);
        recyclerView.setAdapter(typeWorkAdpater);
        typeWorkAdpater.openLoadAnimation();
        // The second call picks the scale-in style for items appearing.
        typeWorkAdpater.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        typeWorkAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches open the same detail screen with the row's getId. Only a logged-in
                // user triggers reportClick first, with the stored user id.
                if (spUtil.isLogin()){
                    reportClick(spUtil.getUserId(),typeWorkAdpater.getItem(position).getId());
                    startActivity(new Intent(TypeJskzActivity.this,JzxqActivity.class)
                            .putExtra("id",typeWorkAdpater.getItem(position).getId()));
                } else{
                    startActivity(new Intent(TypeJskzActivity.this,JzxqActivity.class)
                            .putExtra("id",typeWorkAdpater.getItem(position).getId()));
                }
            }
        });

        // Stops the spinner once data is shown. Load-more is off because the whole list arrives in
        // a single page.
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
     * Binds each entry to an item_jrbz1 row showing title, salary, pay unit and a picture picked
     * at random.
     */
    public class SImg1Adpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {

        public SImg1Adpater(List<WorkListBean.DataBean> data) {
            super(R.layout.item_jrbz1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {

            ImageView someImageView = helper.getView(R.id.item_ph);

            // 随机显示一张图片
            int[] arrays = new int[]{R.mipmap.w1,R.mipmap.w2,R.mipmap.w3,R.mipmap.w4,R.mipmap.w5};
            // Math.random() times 5, truncated, gives an index from 0 to 4; for example 0.73 gives
            // 3.65, which becomes 3, the fourth picture. A new pick happens every time convert
            // binds a row.
            someImageView.setImageResource(arrays[(int) (Math.random() * arrays.length)]);

            helper.setText(R.id.item_bt, item.getTitle());

            helper.setText(R.id.item_price,"" +item.getSalary());
            helper.setText(R.id.item_pricedw,item.getPayUnit());

        }
    }

    private void initData(){

        // 按服务器设置选择接口地址
        String url;

        // The stored server setting picks the base address: "0" selects the first host, anything
        // else the second. getIp must not return null, or equals throws.
        if (spUtil.getIp().equals("0")){
            url = "http://app.alpha.example/app.ashx?";
        }else{
            url ="https://app.beta.example/app.ashx?";
        }

        WorkListReturnBean workListReturnBean = new WorkListReturnBean();
        // Page 1 with a limit of 10000 asks for every entry in one response, which is why paging
        // and load-more aren't used.
        workListReturnBean.setChannelId(1);
        workListReturnBean.setPage(1);
        workListReturnBean.setLimit(10000);
        final String json = ParseJsonUtil.toJson(workListReturnBean);

        OkGo.<String>post(url + "action=GetCommonListByJson").upJson(json).execute(new MCallBack<String>(TypeJskzActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {

                WorkListBean typeWorkListBean = ParseJsonUtil.getBean(response.body(),WorkListBean.class);
                // Only code 1 is treated as success; any other code shows the server's message and
                // leaves the list as it was.
                if (typeWorkListBean.getCode()==1){
                    if (typeWorkListBean.getData().size()==0){
                        typeNull.setVisibility(View.VISIBLE);
                        typeHasDate.setVisibility(View.GONE);
                    }else{
                        typeNull.setVisibility(View.GONE);
                        typeHasDate.setVisibility(View.VISIBLE);


                        Log.w("请求数据",JSON.toJSONString(typeWorkListBean));

                        // Each entry records its position in the reply through setPostion before
                        // it is appended.
                        for (int i =0;i<typeWorkListBean.getData().size();i++){
                            typeWorkListBean.getData().get(i).setPostion(i);
                            workListBeans.add(typeWorkListBean.getData().get(i));
                        }
                        // initAdapter runs only for a non-empty result, so an empty reply leaves
                        // any earlier adapter attached but hidden.
                        initAdapter();
                    }

                }else {
                    MToast.showToast(TypeJskzActivity.this,typeWorkListBean.getMsg());
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Posts the user id and job id to UpdateOrderByJson. The reply is only logged, and the base
     * address is always the second host whatever the server setting is.
     */
    private void reportClick(int userId,int jobId) {

        SpeacClickBean speacClickBean = new SpeacClickBean();
        speacClickBean.setChannelId(4);
        speacClickBean.setId(userId);
        speacClickBean.setJobId(jobId);
        final String json = ParseJsonUtil.toJson(speacClickBean);

        String url ="https://app.beta.example/app.ashx?";

        OkGo.<String>post(url + "action=UpdateOrderByJson").upJson(json).execute(new MCallBack<String>(this,false) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.w("扣费成功！",response.body());

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}
