/*
 * Lists exam groups in a ListView, one TextView per group, reused through convertView. Each row's
 * look comes from the group's isSelected flag: theme colour on white when set, black on light grey
 * otherwise. Changing the flags therefore needs setList or notifyDataSetChanged to repaint.
 */
package xf.app.shuati.vip.units.user_subject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

/** The exam groups, a row each; the selected group stands out. */
public class SubjectLeftAdapter extends BaseAdapter {
    private final Context context;
    private List<SubjectGroupModel.SubjectgroupBean> list;

    public SubjectLeftAdapter(Context context, List<SubjectGroupModel.SubjectgroupBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<SubjectGroupModel.SubjectgroupBean> getList() {
        return list;
    }

    /**
     * Swaps the list and repaints; the list must not be null, as getCount reads its size.
     */
    public void setList(List<SubjectGroupModel.SubjectgroupBean> list) {
        this.list = list;
        notifyDataSetChanged();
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
        // A reused row keeps the previous group's colours, so the text, the padding and both
        // colours are set on every bind.
        TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
        SubjectGroupModel.SubjectgroupBean group = list.get(position);
        row.setText(group.name);
        row.setPadding(24, 32, 24, 32);
        row.setTextColor(group.isSelected ? Style.themeA1 : Style.black1);
        row.setBackgroundColor(group.isSelected ? Color.WHITE : Color.LTGRAY);
        return row;
    }
}
