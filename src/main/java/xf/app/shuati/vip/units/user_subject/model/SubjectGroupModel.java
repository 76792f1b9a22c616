/*
 * Shape that fastjson fills from p.subjectgroup: groups, each holding exams in child, whose
 * subjects are SubjectBeans.
 */
package xf.app.shuati.vip.units.user_subject.model;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.model.SubjectBean;

/** The exams of p.subjectgroup: groups, each with its exams and their subjects. */
public class SubjectGroupModel {
    public List<SubjectgroupBean> subjectgroup = new ArrayList<>();

    public List<SubjectgroupBean> getSubjectgroup() {
        return subjectgroup;
    }

    public static class SubjectgroupBean {
        public String key;
        public String name;
        public List<ChildBean> child;
        /**
         * Drives the left list's highlight; it is false unless something sets it.
         */
        public boolean isSelected;
    }

    public static class ChildBean {
        public String key;
        public String name;
        /**
         * Tests write it as yyyy-MM-dd text for the home countdown.
         */
        public String exam_time;
        public List<SubjectBean> subject;
    }
}
