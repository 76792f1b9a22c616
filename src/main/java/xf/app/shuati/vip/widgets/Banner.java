package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.widget.ViewFlipper;

/** Ad images that flip by themselves once started. */
public class Banner extends ViewFlipper {
    public Banner(Context context) {
        super(context);
    }

    public void pause() {
        stopFlipping();
    }
}
