/*
 * Binds YBaomingActivity's container, title bar, list, with-data layout and refresh layout by id,
 * from the source view or by default from the window's decor view. unbind nulls them again. The
 * binding keeps its target until unbind, which may run only once.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YBaomingActivity_ViewBinding implements Unbinder {
  private YBaomingActivity target;

  public YBaomingActivity_ViewBinding(YBaomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YBaomingActivity_ViewBinding(YBaomingActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view is not of the stated type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.typeHasDate = Utils.findRequiredViewAsType(source, R.id.type_has_date, "field 'typeHasDate'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YBaomingActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.mTitle = null;
    target.recyclerView = null;
    target.typeHasDate = null;
    target.swipeLayout = null;
  }
}
