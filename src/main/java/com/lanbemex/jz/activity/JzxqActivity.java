/*
 * Loads the whole channel-1 list in one request and picks the entry whose Id equals the "id"
 * extra. It fills the title, salary, pay type and company views from that entry. The entry is kept
 * in job, which the contact button reads, so until a reply with a match arrives the button does
 * nothing. The stored ip setting chooses which host is asked.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * The job of the "id" extra, found in the channel-1 list, with a way to contact its employer.
 */
public class JzxqActivity extends BaseActivity {
    /**
     * Null until show runs, and it stays null if the reply has no entry with the wanted id.
     */
    private WorkListBean.DataBean job;

    @Override
    public int bindLayout() {
        return R.layout.activity_jzxq;
    }

    @Override
    public void initView() {
        findViewById(R.id.jz_contact).setOnClickListener(v -> {
            if (job != null) {
                // Hands the job's contact type, contacts and id on to MessageActivity.
                startActivity(new Intent(this, MessageActivity.class).putExtra("type", job.getContactType())
                        .putExtra("lx", job.getContacts()).putExtra("id", job.getId()));
            }
        });
    }

    @Override
    public void loadData() {
        // getIp returns "1" unless it was set, so only an explicit "0" selects the first host.
        String url = spUtil.getIp().equals("0") ? "http://app.alpha.example/app.ashx?" : "https://app.beta.example/app.ashx?";
        WorkListReturnBean workListReturnBean = new WorkListReturnBean();
        workListReturnBean.setChannelId(1);
        workListReturnBean.setPage(1);
        // A single page with a limit of 10000 brings the list in one go, so the wanted id is found
        // without more requests.
        workListReturnBean.setLimit(10000);
        OkGo.<String>post(url + "action=GetCommonListByJson").upJson(ParseJsonUtil.toJson(workListReturnBean))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        // Any code other than 1 is a failure: its msg is toasted and nothing is
                        // shown.
                        if (workListBean.getCode() != 1) {
                            MToast.showToast(JzxqActivity.this, workListBean.getMsg());
                            return;
                        }
                        // A missing extra reads as 0, which matches only an entry whose Id is 0.
                        int id = getIntent().getIntExtra("id", 0);
                        // The loop does not stop at a match, so with duplicate ids the last
                        // matching entry is the one shown and kept.
                        for (WorkListBean.DataBean item : workListBean.getData()) {
                            if (item.getId() == id) {
                                show(item);
                            }
                        }
                    }
                });
    }

    private void show(WorkListBean.DataBean item) {
        job = item;
        ((TextView) findViewById(R.id.jz_title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.jz_salary)).setText(item.getSalary() + item.getPayUnit());
        ((TextView) findViewById(R.id.jz_paytype)).setText(item.getPayType());
        ((TextView) findViewById(R.id.jz_company)).setText(item.getCompany());
    }
}
