/*
 * Finds the five views named by UserSubjectSecondActivity's @BindView fields, either under the
 * activity's decor view or under a given root such as the contentView passed to ButterKnife.bind.
 * It casts each view to its field's type and stores it in the activity. No click listeners are
 * attached here, so unbind only nulls the fields and throws if it is called a second time.
 */
package xf.app.shuati.vip.units.user_subject.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;

public class UserSubjectSecondActivity_ViewBinding implements Unbinder {
  private UserSubjectSecondActivity target;

  public UserSubjectSecondActivity_ViewBinding(UserSubjectSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSubjectSecondActivity_ViewBinding(UserSubjectSecondActivity target, View source) {
    this.target = target;

    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lvLeft, "field 'lvLeft'", ListView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lvRight, "field 'lvRight'", ListView.class);
  }

  @Override
  public void unbind() {
    UserSubjectSecondActivity target = this.target;
    // After the first call the target is null, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.lvLeft = null;
    target.lvRight = null;
  }
}
