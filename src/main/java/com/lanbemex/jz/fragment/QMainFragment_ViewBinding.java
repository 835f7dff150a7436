/*
 * Connects QMainFragment's annotated fields and its click method to the inflated layout. The
 * constructor looks up each required view in source, stores it in the target's fields, and sends
 * clicks on the four shortcut layouts to target.onClick through a debouncing listener. unbind
 * clears those fields and listeners, and it can run only once: a second call throws
 * IllegalStateException.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.lanbemex.jz.R;
import com.youth.banner.Banner;

public class QMainFragment_ViewBinding implements Unbinder {
  private QMainFragment target;

  /**
   * These references are kept so unbind can remove the click listeners after the target's fields
   * have been nulled.
   */
  private View layRmView;
  private View layQyzzView;
  private View layXyzpView;
  private View layCdpfView;

  public QMainFragment_ViewBinding(final QMainFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.lay_rm, "field 'layRm' and method 'onClick'");
    target.layRm = Utils.castView(view, R.id.lay_rm, "field 'layRm'", LinearLayout.class);
    layRmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qyzz, "field 'layQyzz' and method 'onClick'");
    target.layQyzz = Utils.castView(view, R.id.lay_qyzz, "field 'layQyzz'", LinearLayout.class);
    layQyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xyzp, "field 'layXyzp' and method 'onClick'");
    target.layXyzp = Utils.castView(view, R.id.lay_xyzp, "field 'layXyzp'", LinearLayout.class);
    layXyzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cdpf, "field 'layCdpf' and method 'onClick'");
    target.layCdpf = Utils.castView(view, R.id.lay_cdpf, "field 'layCdpf'", LinearLayout.class);
    layCdpfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three display views need no listener, so only a typed lookup is done for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView'", RecyclerView.class);
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    QMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes the check above throw on any later call.
    this.target = null;

    target.layRm = null;
    target.layQyzz = null;
    target.layXyzp = null;
    target.layCdpf = null;
    target.recyclerView = null;
    target.upview1 = null;
    target.mBanner = null;

    layRmView.setOnClickListener(null);
    layRmView = null;
    layQyzzView.setOnClickListener(null);
    layQyzzView = null;
    layXyzpView.setOnClickListener(null);
    layXyzpView = null;
    layCdpfView.setOnClickListener(null);
    layCdpfView = null;
  }
}
