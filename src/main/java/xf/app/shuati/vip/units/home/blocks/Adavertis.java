/*
 * Builds the home's ad banner once and reuses it. The first call makes a Banner with one ImageView
 * per entry of config.list, and a tap on each runs that ad's cmd_click through Pdu; later calls
 * ignore config and detach the cached banner from its old parent so it can be added again. Every
 * call starts it flipping.
 */
package xf.app.shuati.vip.units.home.blocks;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.widgets.Banner;

/** The home's ad block: a banner of the ads in its config. */
public class Adavertis {
    /** The banner shown now. */
    public static Banner banner;
    /** The banner built last, reused until it is cleared. */
    public static Banner oldBanner;

    public static Banner build(final Context context, JSONObject config) {
        // After the first build, a changed ad list shows only once oldBanner is null again.
        if (oldBanner == null) {
            oldBanner = new Banner(context);
            JSONArray list = config.getJSONArray("list");
            for (int i = 0; i < list.size(); i++) {
                final JSONObject ad = list.getJSONObject(i);
                ImageView image = new ImageView(context);
                image.setImageURI(Uri.parse(ad.getString("img")));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject cmd = ad.getJSONObject("cmd_click");
                        Pdu.cmd.run(context, cmd.getString("cmdType"), cmd.getString("param"));
                    }
                });
                oldBanner.addView(image);
            }
        } else if (oldBanner.getParent() != null) {
            ((ViewGroup) oldBanner.getParent()).removeView(oldBanner);
        }
        banner = oldBanner;
        // Flipping is restarted on each call, since the banner may have been stopped in between.
        banner.startFlipping();
        return banner;
    }
}
