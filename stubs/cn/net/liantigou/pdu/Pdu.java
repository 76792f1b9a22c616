/*
 * Stand-in for the maker's pdu library, which no registry serves: its data store (dp), held in
 * memory and loaded from a JSON file, and its command runner (cmd), which opens registered pages.
 */
package cn.net.liantigou.pdu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Pdu {
    public static Dp dp;
    public static final Cmd cmd = new Cmd();

    /** Loads the file named by the system property pdu.data, by default stubs/pdu.json. */
    public static void init() {
        try {
            byte[] data = Files.readAllBytes(Paths.get(System.getProperty("pdu.data", "stubs/pdu.json")));
            dp = new Dp(JSON.parseObject(new String(data, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Dp {
        private final JSONObject root;

        Dp(JSONObject root) {
            this.root = root;
        }

        /** The value at a dotted path: text, JSON text for an object or array, null when absent. */
        public String get(String path) {
            Object value = JSONPath.eval(root, "$." + path);
            return value == null || value instanceof String ? (String) value : JSON.toJSONString(value);
        }

        public JSONArray getJsonArray(String path) {
            Object value = JSONPath.eval(root, "$." + path);
            return value instanceof JSONArray ? (JSONArray) value : null;
        }

        public void set(String path, Object value) {
            JSONPath.set(root, "$." + path, value);
        }
    }

    public static class Cmd {
        private final Map<String, Class<? extends Activity>> pages = new HashMap<>();

        public void register(String unitKey, Class<? extends Activity> page) {
            pages.put(unitKey, page);
        }

        /** cmdType "unit" opens the page registered for the unit key param; others are logged. */
        public void run(Context context, String cmdType, String param) {
            if ("unit".equals(cmdType) && pages.containsKey(param)) {
                context.startActivity(new Intent(context, pages.get(param)).putExtra("unitKey", param));
            } else {
                Log.w("Pdu", "command not run: " + cmdType + " " + param);
            }
        }
    }
}
