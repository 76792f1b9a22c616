/*
 * Wraps one ProgressDialog for a context; each start needs a matching finish to take it down.
 */
package xf.app.shuati.vip.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/** A progress dialog shown while a request runs. */
public class Loading {
    private final ProgressDialog dialog;

    public Loading(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void start() {
        dialog.show();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void finish() {
        dialog.dismiss();
    }
}
