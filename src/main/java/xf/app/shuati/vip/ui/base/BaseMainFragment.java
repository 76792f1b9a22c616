/*
 * Base for fragments inside MainActivity. onAttach keeps the host, and constructUnitData sends a
 * "construct" request with an empty JSON body under the host's unit key; a reply goes to
 * onConstructUnitData with the caller's local flag and a null message, while a failure is only
 * logged.
 */
package xf.app.shuati.vip.ui.base;

import android.app.Fragment;
import android.content.Context;

import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import xf.app.shuati.vip.ui.MainActivity;
import xf.app.shuati.vip.utils.LogUtil;

public abstract class BaseMainFragment extends Fragment {
    public static final boolean LOCAL = true;
    protected MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other activity throws ClassCastException here.
        activity = (MainActivity) context;
    }

    public void constructUnitData() {
        // The no-argument form marks the data as not local.
        constructUnitData(false);
    }

    /** Asks for the unit's data and hands it to onConstructUnitData. */
    public void constructUnitData(final boolean local) {
        new Api(activity.baseUnit.unitKey, "construct", "{}", new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean sameRequest) {
                onConstructUnitData(success_result, local, null);
            }

            @Override
            public void onError(String failed_result) {
                LogUtil.e("construct " + activity.baseUnit.unitKey + " failed: " + failed_result);
            }
        }, activity).request();
    }

    public abstract void onConstructUnitData(String json, boolean local, String msg);

    public abstract void reload(String unitKey);
}
