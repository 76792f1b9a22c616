package xf.app.shuati.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xf.app.shuati.vip.ui.MainActivity;

/**
 * The app's start: Robolectric runs only under JUnit, so this launches MainActivity and prints the
 * texts the screen shows, one a line. Run it with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        print(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
