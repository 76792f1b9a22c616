/*
 * Reuses the left adapter's list handling but builds its own rows: every call makes a fresh
 * vertical LinearLayout, without reusing convertView, that holds the group's name in gray and a
 * padded row for each exam. A tap on an exam passes that exam's key to the MyClick listener.
 */
package xf.app.shuati.vip.units.user_subject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

/** Row n is group n: its name over its exams. Tapping an exam hands its key to MyClick. */
public class SubjectRightAdapter extends SubjectLeftAdapter {
    public interface MyClick {
        void setData(String data);
    }

    /**
     * Must be set before an exam is tapped, since every exam's click calls it.
     */
    private MyClick myClick;

    public SubjectRightAdapter(Context context, List<SubjectGroupModel.SubjectgroupBean> list) {
        super(context, list);
    }

    public void setMyClick(MyClick myClick) {
        this.myClick = myClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is taken from the parent rather than the one held by the base class.
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        SubjectGroupModel.SubjectgroupBean group = getList().get(position);
        TextView name = new TextView(context);
        name.setText(group.name);
        name.setTextColor(Style.gray2);
        row.addView(name);
        // group.child must not be null; an empty list leaves only the name.
        for (final SubjectGroupModel.ChildBean exam : group.child) {
            TextView item = new TextView(context);
            item.setText(exam.name);
            item.setTextColor(Style.black1);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myClick.setData(exam.key);
                }
            });
            row.addView(item);
        }
        return row;
    }
}
