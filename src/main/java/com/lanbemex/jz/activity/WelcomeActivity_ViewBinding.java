/*
 * Connects WelcomeActivity's clayout field and click handler to the view tree, and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as the root for the lookup.
 */
package com.lanbemex.jz.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View clayoutView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.clayout, "field 'clayout' and method 'onClick'");
    target.clayout = Utils.castView(view, R.id.clayout, "field 'clayout'", ConstraintLayout.class);
    clayoutView = view;
    // The debouncing listener forwards clicks to onClick and ignores rapid repeat taps, so one tap
    // can't open MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clayout = null;

    // Clearing the listener drops the view's reference to the activity through the anonymous
    // listener.
    clayoutView.setOnClickListener(null);
    clayoutView = null;
  }
}
