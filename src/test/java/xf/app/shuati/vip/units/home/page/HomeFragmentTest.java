/*
 * Robolectric tests of the home screen. Each test starts MainActivity through its controller,
 * idles the main looper so that posted work settles, then reads HomeFragment's views; settings
 * written to Pdu.dp before a start, or between pause and resume, change what the screen shows. The
 * tests cover the subject and texts shown, the exam countdown, the header fading with scroll,
 * opening the subject page, rebuilding on resume or show, the ad banner's life, and passive
 * commands that run once.
 */
package xf.app.shuati.vip.units.home.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.net.liantigou.pdu.Pdu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.ui.MainActivity;
import xf.app.shuati.vip.units.home.blocks.Adavertis;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * exam_time of the first exam in the second group; the countdowns name this exam 事业单位联考.
     */
    private static final String LK_EXAM_TIME = "p.subjectgroup.subjectgroup[1].child[0].exam_time";

    /**
     * JUnit makes a new instance per test, so each test drives a fresh activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private HomeFragment start() {
        // setup runs create, start, post-create, resume and visible; the idle then runs what they
        // posted, such as the fragment commit.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) controller.get().getFragmentManager().findFragmentById(R.id.container);
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * Today plus the given days as yyyy-MM-dd text, the form exam_time is written in.
     */
    private static String inDays(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    private void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The launcher entry is MainActivity, and the home shows the user's subject 职测.
     */
    @Test
    public void launcherStartsHomeWithUserSubject() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("xf.app.shuati.vip");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("职测", start().tvCourseName.getText().toString());
    }

    @Test
    public void showsHomeData() {
        HomeFragment home = start();
        assertEquals("职测", home.tvTitle.getText().toString());
        assertEquals("刷题备考", home.tvLabel.getText().toString());
        assertEquals("切换科目", home.tvReplace.getText().toString());
        assertNotNull(home.ivReplace.getDrawable());
        // Two block rows; row 1 starts with a TextView, so it is a named block rather than the ad
        // banner.
        assertEquals(2, home.recyclerView.getChildCount());
        assertEquals("每日一练", ((TextView) ((android.view.ViewGroup) home.recyclerView.getChildAt(1)).getChildAt(0)).getText());
    }

    @Test
    public void countdownForExamInAnyGroup() {
        // An exam three days ahead shows 3; the exam sits in the second group, so the lookup must
        // search beyond the first group.
        Pdu.dp.set(LK_EXAM_TIME, inDays(3));
        assertEquals("距离事业单位联考考试还有3天", start().tvLastTime.getText().toString());
    }

    @Test
    public void countdownRules() {
        // From 23:00 to midnight two days later counts as 2, so the gap is in calendar days, not
        // whole 24-hour spans, which would give 1.
        Date at23 = Date.from(LocalDateTime.of(2027, 3, 1, 23, 0).atZone(ZoneId.systemDefault()).toInstant());
        Date midnight = Date.from(LocalDate.of(2027, 3, 3).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals(2, HomeFragment.getGapCount(at23, midnight));
        Pdu.dp.set(LK_EXAM_TIME, inDays(5));
        HomeFragment home = start();
        // Moving to the sk subject after start shows 省考行测 with an empty countdown once resumed.
        Pdu.dp.set("p.user.setting.subjectgroup", "sk");
        Pdu.dp.set("p.user.setting.subject", "sk_xc");
        controller.pause().resume();
        assertEquals("省考行测", home.tvCourseName.getText().toString());
        assertEquals("", home.tvLastTime.getText().toString());
        Pdu.dp.set("p.user.setting.subjectgroup", "lk");
        Pdu.dp.set("p.user.setting.subject", "lk_zc");
        controller.pause().resume();
        assertEquals("距离事业单位联考考试还有5天", home.tvLastTime.getText().toString());
        // A past exam date also leaves the countdown empty rather than showing a negative count.
        Pdu.dp.set(LK_EXAM_TIME, "2020-01-01");
        controller.pause().resume();
        assertEquals("", home.tvLastTime.getText().toString());
    }

    @Test
    public void headerFadesInWithScroll() {
        HomeFragment home = start();
        // Alpha follows scrollY over height: 0 at the top, 0.25 at a quarter of the height.
        assertEquals(0f, home.rl.getAlpha(), 0);
        home.scrollView.scrollTo(0, home.height / 4);
        assertEquals((float) (home.height / 4) / home.height, home.rl.getAlpha(), 0.001);
        // The replace area is not clickable at a quarter of the height but is at three quarters.
        assertFalse(home.rlReplace.isClickable());
        home.scrollView.scrollTo(0, home.height * 3 / 4);
        assertTrue(home.rlReplace.isClickable());
    }

    @Test
    public void headerClickablePastHeightAfterOneJump() {
        HomeFragment home = start();
        // One jump past the height lands alpha at exactly 1, so alpha is capped, and the area is
        // clickable.
        home.scrollView.scrollTo(0, home.height + 10);
        assertEquals(home.height + 10, home.scrollView.getScrollY());
        assertEquals(1f, home.rl.getAlpha(), 0);
        assertTrue(home.rlReplace.isClickable());
    }

    @Test
    public void rightButtonOpensSubjectPage() {
        click(start().tvReplace);
        Intent started = nextStarted();
        assertEquals(UserSubjectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("user_subject", started.getStringExtra("unitKey"));
    }

    @Test
    public void rebuildsWhenResumed() {
        HomeFragment home = start();
        Pdu.dp.set("p.user.setting.subject", "lk_zy");
        Pdu.dp.set(LK_EXAM_TIME, inDays(2));
        controller.pause().resume();
        assertEquals("综应", home.tvCourseName.getText().toString());
        assertEquals("距离事业单位联考考试还有2天", home.tvLastTime.getText().toString());
    }

    @Test
    public void rebuildsWhenShownAgainAndPausesBannerWhenHidden() {
        HomeFragment home = start();
        // banner is the static one that Adavertis hands out; hiding stops it, and showing again
        // rebuilds the home and restarts it.
        assertTrue(Adavertis.banner.isFlipping());
        home.getFragmentManager().beginTransaction().hide(home).commitNow();
        assertFalse(Adavertis.banner.isFlipping());
        Pdu.dp.set("p.user.setting.subject", "lk_zy");
        home.getFragmentManager().beginTransaction().show(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("综应", home.tvCourseName.getText().toString());
        assertTrue(Adavertis.banner.isFlipping());
    }

    @Test
    public void adBannerFlipsOpensItsCommandAndIsReleased() {
        start();
        // One ad in the config gives one child, whose cmd_click here opens the subject page.
        assertEquals(1, Adavertis.banner.getChildCount());
        click(Adavertis.banner.getChildAt(0));
        assertEquals(UserSubjectActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pause stops the flipping, and destroy leaves Adavertis.banner null.
        controller.pause();
        assertFalse(Adavertis.banner.isFlipping());
        controller.stop().destroy();
        assertNull(Adavertis.banner);
    }

    @Test
    public void passiveCommandsRunOnce() {
        // One queued command opens the subject unit during start; the resume after it starts
        // nothing, as the queue is empty.
        Pdu.dp.set("p.passivecmd", com.alibaba.fastjson.JSON.parseArray("[{\"cmdType\":\"unit\",\"param\":\"user_subject\"}]"));
        start();
        assertEquals(UserSubjectActivity.class.getName(), nextStarted().getComponent().getClassName());
        controller.pause().resume();
        assertNull(nextStarted());
    }
}
