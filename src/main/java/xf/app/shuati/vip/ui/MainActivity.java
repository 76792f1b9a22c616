/*
 * Hosts the home screen: creation sets the unit key to "home" and adds a HomeFragment to the
 * container, and every resume asks that fragment to reload with the key. passivecmd runs the
 * queued Pdu commands from p.passivecmd with this activity as their context.
 */
package xf.app.shuati.vip.ui;

import android.app.Activity;
import android.os.Bundle;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.ui.base.BaseUnit;
import xf.app.shuati.vip.units.home.page.HomeFragment;

public class MainActivity extends Activity {
    /**
     * Key that the home fragment's requests go out under; it is set before the fragment is added.
     */
    public BaseUnit baseUnit = new BaseUnit();
    private HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        baseUnit.unitKey = "home";
        homeFragment = new HomeFragment();
        getFragmentManager().beginTransaction().add(R.id.container, homeFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment skips the reload that follows its first load.
        homeFragment.reload(baseUnit.unitKey);
    }

    /** Runs each command waiting in p.passivecmd once, emptying the list. */
    public void passivecmd() {
        JSONArray cmds = Pdu.dp.getJsonArray("p.passivecmd");
        // Each command is removed before it runs, so it runs once; an absent list skips the loop.
        while (cmds != null && !cmds.isEmpty()) {
            JSONObject cmd = cmds.getJSONObject(0);
            cmds.remove(0);
            Pdu.cmd.run(this, cmd.getString("cmdType"), cmd.getString("param"));
        }
    }
}
