/*
 * Binds each WorkListBean.DataBean to an item_baoming row, writing four text fields per row.
 */
package com.lanbemex.jz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

/**
 * The home tab's job list: title, pay type, salary with its unit, and company.
 */
public class WNTJAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    public WNTJAdpater(List<WorkListBean.DataBean> data, Context context) {
        // The list passed here becomes the adapter's data, and every row is built from
        // item_baoming.
        super(R.layout.item_baoming, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_ms, item.getPayType());
        // Salary and unit are joined with no separator, so Salary "150" with PayUnit "/h" shows
        // "150/h".
        helper.setText(R.id.item_price, item.getSalary() + item.getPayUnit());
        helper.setText(R.id.item_gs, item.getCompany());
    }
}
