/*
 * Binds the views of UserSubjectActivity's layout to that activity's fields and routes clicks on
 * four containers to its single onClick method. The constructor looks up each id under a root
 * view, casts it to the field's type and stores it in the activity; ButterKnife's Utils fails at
 * once if a required view is missing or has another type. The four clickable containers are also
 * kept here, so that unbind can null the activity's fields, detach their listeners and refuse a
 * second call.
 */
package xf.app.shuati.vip.units.user_subject.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;

public class UserSubjectActivity_ViewBinding implements Unbinder {
  private UserSubjectActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners; the activity's
   * own fields are cleared separately.
   */
  private View llTopbarLeftView;

  private View flTopbarMiddleView;

  private View llTopbarRightView;

  private View llSubjectBottomView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public UserSubjectActivity_ViewBinding(UserSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSubjectActivity_ViewBinding(final UserSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // Fetched as a plain View first, so that one reference serves both the typed field and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // All four listeners call the same target.onClick, so the activity must tell the sources apart
    // by v's id; the debouncing base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_topbar_middle, "field 'flTopbarMiddle' and method 'onClick'");
    target.flTopbarMiddle = Utils.castView(view, R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    flTopbarMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    llTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityUserSubject = Utils.findRequiredViewAsType(source, R.id.activity_user_subject, "field 'activityUserSubject'", LinearLayout.class);
    target.rvSubjectExtand = Utils.findRequiredViewAsType(source, R.id.rv_subject_extand, "field 'rvSubjectExtand'", RecyclerView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    // The bottom container is the fourth and last view routed to onClick, after the two lists.
    view = Utils.findRequiredView(source, R.id.ll_subject_bottom, "field 'llSubjectBottom' and method 'onClick'");
    target.llSubjectBottom = Utils.castView(view, R.id.ll_subject_bottom, "field 'llSubjectBottom'", LinearLayout.class);
    llSubjectBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.llBottomArea = Utils.findRequiredViewAsType(source, R.id.ll_bottom_area, "field 'llBottomArea'", LinearLayout.class);
    target.tvDataNull = Utils.findRequiredViewAsType(source, R.id.tv_data_null, "field 'tvDataNull'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSubjectActivity target = this.target;
    // The target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.activityUserSubject = null;
    target.rvSubjectExtand = null;
    target.rvSubject = null;
    target.llSubjectBottom = null;
    target.ivPlace = null;
    target.underline = null;
    target.llBottomArea = null;
    target.tvDataNull = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the view
    // tree.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    flTopbarMiddleView.setOnClickListener(null);
    flTopbarMiddleView = null;
    llTopbarRightView.setOnClickListener(null);
    llTopbarRightView = null;
    llSubjectBottomView.setOnClickListener(null);
    llSubjectBottomView = null;
  }
}
