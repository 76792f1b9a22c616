/*
 * Renders the home's block list as recycled FrameLayout rows that are refilled on each bind. A
 * block keyed "adavertis" gets the shared banner built from the "adavertis" entry of the config
 * given to setKey; any other block shows only its name.
 */
package xf.app.shuati.vip.units.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.units.home.blocks.Adavertis;
import xf.app.shuati.vip.utils.JsonUtil;

/** A row a block of c.other.block_list, built from its entry in the blocks' config. */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final JSONArray blocks;
    private JSONObject blocksConfig;

    public HomeAdapter(Context context, JSONArray blocks) {
        this.context = context;
        this.blocks = blocks;
    }

    /**
     * Must run before an adavertis row binds; text that fails to parse leaves the config null.
     */
    public void setKey(String unitKey, String blocksConfig, RecyclerView recyclerView) {
        this.blocksConfig = JsonUtil.toJSONObject(blocksConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout row = (FrameLayout) holder.itemView;
        // A recycled row still holds the last block's view, so it is emptied first.
        row.removeAllViews();
        JSONObject block = blocks.getJSONObject(position);
        if ("adavertis".equals(block.getString("key"))) {
            row.addView(Adavertis.build(context, blocksConfig.getJSONObject("adavertis")));
        } else {
            TextView name = new TextView(context);
            name.setText(block.getString("name"));
            row.addView(name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return blocks == null ? 0 : blocks.size();
    }
}
