package xf.app.shuati.vip.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

public class JsonUtil {
    /** The parsed object, or null when the text does not parse. */
    public static JSONObject toJSONObject(String json) {
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The parsed object, or null when the text does not parse. */
    public static <T> T toJSONObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The value at a dotted path as text, JSON text for an object; "" when there is none. */
    public static String getJsonData(JSONObject object, String path) {
        Object value = object == null ? null : JSONPath.eval(object, "$." + path);
        return value == null ? "" : value instanceof String ? (String) value : JSON.toJSONString(value);
    }
}
