package xf.app.shuati.vip.units.user_subject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

/** Row n is group n: its name over its exams. Tapping an exam hands its key to MyClick. */
public class SubjectRightAdapter extends BaseAdapter {
    public interface MyClick {
        void setData(String data);
    }

    private final Context context;
    private final List<SubjectGroupModel.SubjectgroupBean> list;
    private MyClick myClick;

    public SubjectRightAdapter(Context context, List<SubjectGroupModel.SubjectgroupBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setMyClick(MyClick myClick) {
        this.myClick = myClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        SubjectGroupModel.SubjectgroupBean group = list.get(position);
        TextView name = new TextView(context);
        name.setText(group.name);
        name.setTextColor(Style.gray2);
        row.addView(name);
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
