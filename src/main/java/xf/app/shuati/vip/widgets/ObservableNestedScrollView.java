/*
 * Relays each scroll change, after the base view has handled it, to one listener, passing the view
 * and its new and old offsets.
 */
package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** A NestedScrollView that reports every scroll change to its listener. */
public class ObservableNestedScrollView extends NestedScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * A single listener: setting another replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base runs first, so the listener sees the view already scrolled.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
