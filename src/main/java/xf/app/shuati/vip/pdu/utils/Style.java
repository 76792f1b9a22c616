package xf.app.shuati.vip.pdu.utils;

import cn.net.liantigou.pdu.Pdu;

public class Style {
    public static int black1 = 0xFF212121;
    public static int themeA1 = 0xFF1565C0;
    public static int gray2 = 0xFF616161;

    /** "{icon.back}" becomes the value at c.style.icon.back; other text comes back as it is. */
    public String iconStr(String str) {
        if (str != null && str.startsWith("{") && str.endsWith("}")) {
            return Pdu.dp.get("c.style." + str.substring(1, str.length() - 1));
        }
        return str;
    }
}
