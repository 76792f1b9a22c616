/*
 * Robolectric tests of the subject page and the exam picker. Most tests open the page as the home
 * does: start MainActivity, click its replace text, and build UserSubjectActivity from the started
 * intent. They check the shown exam and subjects, saving a subject and the home following it, the
 * picker handing an exam back, the picker's single selection, and empty pages when p.subjectgroup
 * does not parse.
 */
package xf.app.shuati.vip.units.user_subject.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.liantigou.pdu.Pdu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.ui.MainActivity;
import xf.app.shuati.vip.units.home.page.HomeFragment;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

@RunWith(RobolectricTestRunner.class)
public class UserSubjectActivityTest {
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    /** Opens the subject page as the home's right button does. */
    private UserSubjectActivity openFromHome() {
        main.setup();
        click(main.get().findViewById(R.id.tv_replace));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Building from the captured intent carries the unitKey extra that the submit request is
        // sent under.
        return Robolectric.buildActivity(UserSubjectActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(View list, int row) {
        // Casts row n straight to TextView, which holds for the subject list's plain rows.
        return ((TextView) ((android.view.ViewGroup) list).getChildAt(row)).getText().toString();
    }

    @Test
    public void showsUserExamAndItsSubjects() {
        UserSubjectActivity page = openFromHome();
        assertEquals("事业单位联考", page.tvTopbarTitle.getText().toString());
        // The user's exam has two subjects, and row 1 is 综应, whose key lk_zy the next test saves.
        assertEquals(2, page.rvSubject.getChildCount());
        assertEquals("综应", rowText(page.rvSubject, 1));
        assertEquals(View.GONE, page.tvDataNull.getVisibility());
        click(page.llTopbarLeft);
        assertTrue(page.isFinishing());
    }

    @Test
    public void tappingSubjectSavesItAndHomeFollows() {
        UserSubjectActivity page = openFromHome();
        click(page.rvSubject.getChildAt(1));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        // The saved key is read back from Pdu.dp; after a resume the home's course name follows
        // it.
        assertEquals("lk_zy", Pdu.dp.get("p.user.setting.subject"));
        main.pause().resume();
        HomeFragment home = (HomeFragment) main.get().getFragmentManager().findFragmentById(R.id.container);
        assertEquals("综应", ((TextView) home.getView().findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void pickerReturnsExamShownOnSubjectPage() {
        UserSubjectActivity page = openFromHome();
        // All three openers start the picker for a result.
        for (View opener : new View[]{page.flTopbarMiddle, page.llTopbarRight, page.llSubjectBottom}) {
            click(opener);
            assertEquals(UserSubjectSecondActivity.class.getName(),
                    shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
        // The picker is built on its own, and its result is handed to the page by hand below.
        UserSubjectSecondActivity picker = Robolectric.buildActivity(UserSubjectSecondActivity.class).setup().get();
        // The second group's exam with no subjects.
        click(((LinearLayout) picker.lvRight.getChildAt(1)).getChildAt(2));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // receiveResult runs onActivityResult with the picker's key extra; 教师招聘 has no subjects,
        // so the list hides and the placeholder and empty text show.
        shadowOf(page).receiveResult(new Intent(page, UserSubjectSecondActivity.class), Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        assertEquals("教师招聘", page.tvTopbarTitle.getText().toString());
        assertEquals(View.GONE, page.rvSubject.getVisibility());
        assertEquals(View.VISIBLE, page.ivPlace.getVisibility());
        assertEquals(View.VISIBLE, page.tvDataNull.getVisibility());
    }

    @Test
    public void leftListKeepsOneGroupSelectedAndBringsItsRowUp() {
        UserSubjectSecondActivity picker = Robolectric.buildActivity(UserSubjectSecondActivity.class).setup().get();
        // Group 0 starts selected; clicking group 1 moves the flag to it alone and scrolls the
        // right list so that group 1 is the first visible row.
        assertTrue(((SubjectGroupModel.SubjectgroupBean) picker.lvLeft.getItemAtPosition(0)).isSelected);
        picker.lvLeft.performItemClick(picker.lvLeft.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SubjectGroupModel.SubjectgroupBean) picker.lvLeft.getItemAtPosition(0)).isSelected);
        assertTrue(((SubjectGroupModel.SubjectgroupBean) picker.lvLeft.getItemAtPosition(1)).isSelected);
        assertEquals(1, picker.lvRight.getFirstVisiblePosition());
        click(picker.ivTopbarLeft);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pagesOpenEmptyWhenExamsDoNotParse() {
        // Unparseable exam text makes every lookup find nothing: the page shows its empty text and
        // the picker lists no groups.
        Pdu.dp.set("p.subjectgroup", "not json");
        assertEquals(View.VISIBLE, openFromHome().tvDataNull.getVisibility());
        UserSubjectSecondActivity picker = Robolectric.buildActivity(UserSubjectSecondActivity.class).setup().get();
        assertEquals(0, picker.lvLeft.getCount());
    }
}
