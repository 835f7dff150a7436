/*
 * Assigns TypeJskzActivity's seven view fields by looking up each id in the source view, or in the
 * decor view when none is given. The fields cover the list, the refresh layout, the banner, the
 * title bar, a text view, and the with-data and empty containers. unbind nulls every field and
 * clears its target, so a second call throws.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;
import com.youth.banner.Banner;

import krt.wid.util.MTitle;

public class TypeJskzActivity_ViewBinding implements Unbinder {
  private TypeJskzActivity target;

  public TypeJskzActivity_ViewBinding(TypeJskzActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public TypeJskzActivity_ViewBinding(TypeJskzActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent or belongs to another view type, so the layout must
    // provide all seven.
    target.typeHasDate = Utils.findRequiredViewAsType(source, R.id.type_has_date, "field 'typeHasDate'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.typeNull = Utils.findRequiredViewAsType(source, R.id.type_null, "field 'typeNull'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tabBan = Utils.findRequiredViewAsType(source, R.id.tab_ban, "field 'tabBan'", Banner.class);
    target.msTV = Utils.findRequiredViewAsType(source, R.id.msTV, "field 'msTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeJskzActivity target = this.target;
    // The check runs before target is cleared, so a repeated unbind fails instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeHasDate = null;
    target.recyclerView = null;
    target.mTitle = null;
    target.typeNull = null;
    target.swipeLayout = null;
    target.tabBan = null;
    target.msTV = null;
  }
}
