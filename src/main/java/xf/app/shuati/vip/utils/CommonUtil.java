/*
 * Looks up the user's exam and subject in the exam tree stored at p.subjectgroup, which is parsed
 * afresh on each call, and loads a tinted image.
 */
package xf.app.shuati.vip.utils;

import android.net.Uri;
import android.widget.ImageView;

import cn.net.liantigou.pdu.Pdu;

import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

public class CommonUtil {
    /** The user's subject within the user's exam, null when there is none. */
    public static SubjectBean getSubject() {
        // Both keys come from the saved settings; no exam, or no matching subject key, gives null.
        SubjectGroupModel.ChildBean exam = getExam(Pdu.dp.get("p.user.setting.subjectgroup"));
        String subject = Pdu.dp.get("p.user.setting.subject");
        if (exam != null) {
            for (SubjectBean bean : exam.subject) {
                if (bean.key.equals(subject)) return bean;
            }
        }
        return null;
    }

    /** The exam with this key in p.subjectgroup, null when there is none. */
    public static SubjectGroupModel.ChildBean getExam(String key) {
        // Unparseable text gives no exam; a key held by several exams returns the first in group
        // order.
        SubjectGroupModel model = JsonUtil.toJSONObject(Pdu.dp.get("p.subjectgroup"), SubjectGroupModel.class);
        if (model == null) return null;
        for (SubjectGroupModel.SubjectgroupBean group : model.getSubjectgroup()) {
            for (SubjectGroupModel.ChildBean child : group.child) {
                if (child.key.equals(key)) return child;
            }
        }
        return null;
    }

    public static void bindImgWithColor(String url, int color, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
        // The int form of setColorFilter applies the colour in SRC_ATOP mode over whatever the URI
        // loads.
        imageView.setColorFilter(color);
    }
}
