package xf.app.shuati.vip.utils;

import android.net.Uri;
import android.widget.ImageView;

import cn.net.liantigou.pdu.Pdu;

import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

public class CommonUtil {
    /** The user's subject within the user's exam, null when there is none. */
    public static SubjectBean getSubject() {
        String exam = Pdu.dp.get("p.user.setting.subjectgroup");
        String subject = Pdu.dp.get("p.user.setting.subject");
        SubjectGroupModel model = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), SubjectGroupModel.class);
        if (model == null) return null;
        for (SubjectGroupModel.SubjectgroupBean group : model.getSubjectgroup()) {
            for (SubjectGroupModel.ChildBean child : group.child) {
                if (child.key.equals(exam)) {
                    for (SubjectBean bean : child.subject) {
                        if (bean.key.equals(subject)) return bean;
                    }
                }
            }
        }
        return null;
    }

    public static void bindImgWithColor(String url, int color, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
        imageView.setColorFilter(color);
    }
}
