/*
 * Prepares app-wide state when the process starts: the shared Style, the Pdu runtime, and the
 * "user_subject" command that opens UserSubjectActivity.
 */
package xf.app.shuati.vip;

import android.app.Application;

import cn.net.liantigou.pdu.Pdu;

import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;

public class SkbApp extends Application {
    public static Style style;

    @Override
    public void onCreate() {
        super.onCreate();
        style = new Style();
        Pdu.init();
        Pdu.cmd.register("user_subject", UserSubjectActivity.class);
    }
}
