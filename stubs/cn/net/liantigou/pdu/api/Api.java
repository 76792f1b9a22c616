/*
 * Stand-in for the pdu library's server request, which no registry serves. It answers at once
 * from Pdu.dp: "construct" gives the unit's data, "submit" saves the posted fields as user
 * settings.
 */
package cn.net.liantigou.pdu.api;

import android.content.Context;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class Api {
    private final String unitKey;
    private final String action;
    private final String json;
    private final ApiCallBack callBack;

    public Api(String unitKey, String action, String json, ApiCallBack callBack, Context context) {
        this.unitKey = unitKey;
        this.action = action;
        this.json = json;
        this.callBack = callBack;
    }

    public void request() {
        if ("construct".equals(action)) {
            String data = Pdu.dp.get("unit." + unitKey);
            if (data != null) {
                callBack.onResponse(data, false);
            } else {
                callBack.onError("no data for unit " + unitKey);
            }
        } else if ("submit".equals(action)) {
            JSONObject fields = JSON.parseObject(json);
            for (String key : fields.keySet()) {
                Pdu.dp.set("p.user.setting." + key, fields.get(key));
            }
            callBack.onResponse("{\"rt\":{\"s\":\"true\"}}", false);
        } else {
            callBack.onError("unknown action " + action);
        }
    }
}
