/*
 * One subject of an exam; its key is matched against p.user.setting.subject.
 */
package xf.app.shuati.vip.model;

public class SubjectBean {
    public String key;
    public String name;
}
