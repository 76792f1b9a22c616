/*
 * Connects HomeFragment's view fields to views in its inflated layout by id, and routes clicks on
 * rl_replace and tv_replace to onViewClicked. The constructor looks up each required view through
 * the ButterKnife Utils helpers, failing if one is absent or of the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears every field and both
 * listeners, and it may run only once; a second call throws.
 */
package xf.app.shuati.vip.units.home.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.widgets.ObservableNestedScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View rlReplaceView;
  private View tvReplaceView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableNestedScrollView.class);
    target.ivReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'ivReplace'", ImageView.class);
    // rl_replace is first fetched as a plain View so the same reference can be cast to the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.rl_replace, "field 'rlReplace' and method 'onViewClicked'");
    target.rlReplace = Utils.castView(view, R.id.rl_replace, "field 'rlReplace'", FrameLayout.class);
    rlReplaceView = view;
    // The debouncing listener guards against a quick repeated click running the right top command
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    tvReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fl = null;
    target.rl = null;
    target.scrollView = null;
    target.ivReplace = null;
    target.rlReplace = null;
    target.tvCourseName = null;
    target.tvLabel = null;
    target.tvReplace = null;
    target.tvLastTime = null;
    target.recyclerView = null;

    // Removing the listeners releases their hold on the fragment through the captured target.
    rlReplaceView.setOnClickListener(null);
    rlReplaceView = null;
    tvReplaceView.setOnClickListener(null);
    tvReplaceView = null;
  }
}
