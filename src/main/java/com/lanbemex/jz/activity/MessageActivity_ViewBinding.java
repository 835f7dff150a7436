/*
 * Connects MessageActivity's annotated fields to views in its layout and routes clicks on four of
 * them to its onClick. The constructor looks up each id under source, failing if one is absent,
 * and keeps the clickable views so unbind can detach their listeners later. unbind clears the
 * fields and listeners and may run only once per binding.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View fzhyView;

  private View jhzwView;

  private View jhwxView;

  private View jhdhView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    view = Utils.findRequiredView(source, R.id.jhdh, "field 'jhdh' and method 'onClick'");
    target.jhdh = Utils.castView(view, R.id.jhdh, "field 'jhdh'", LinearLayout.class);
    jhdhView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then hands the clicked
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhwx, "field 'jhwx' and method 'onClick'");
    target.jhwx = Utils.castView(view, R.id.jhwx, "field 'jhwx'", LinearLayout.class);
    jhwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhzw, "field 'jhzw' and method 'onClick'");
    target.jhzw = Utils.castView(view, R.id.jhzw, "field 'jhzw'", LinearLayout.class);
    jhzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.lxfs, "field 'lxfs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fzhy, "field 'fzhy' and method 'onClick'");
    target.fzhy = Utils.castView(view, R.id.fzhy, "field 'fzhy'", TextView.class);
    fzhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.jhdh = null;
    target.jhwx = null;
    target.jhzw = null;
    target.lxfs = null;
    target.fzhy = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable through them.
    jhdhView.setOnClickListener(null);
    jhdhView = null;
    jhwxView.setOnClickListener(null);
    jhwxView = null;
    jhzwView.setOnClickListener(null);
    jhzwView = null;
    fzhyView.setOnClickListener(null);
    fzhyView = null;
  }
}
