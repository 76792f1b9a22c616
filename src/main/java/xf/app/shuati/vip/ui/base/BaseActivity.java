/*
 * Base for unit pages. onCreate reads the unitKey extra into unit and makes the loading dialog,
 * then calls initData, inflates bindLayout's layout as the content, passes it to initView, and
 * ends with doBusiness; views exist only from initView on.
 */
package xf.app.shuati.vip.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import xf.app.shuati.vip.widgets.Loading;

public abstract class BaseActivity extends Activity {
    public BaseUnit unit = new BaseUnit();
    public Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the starting intent carries no unitKey extra.
        unit.unitKey = getIntent().getStringExtra("unitKey");
        loading = new Loading(this);
        initData(savedInstanceState);
        View contentView = getLayoutInflater().inflate(bindLayout(), null);
        setContentView(contentView);
        initView(savedInstanceState, contentView);
        doBusiness();
    }

    public abstract int bindLayout();

    public abstract void initView(Bundle savedInstanceState, View contentView);

    public abstract void doBusiness();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void onConstructUnitData(String json, boolean local, String msg);

    public abstract void reload(String unitKey);
}
