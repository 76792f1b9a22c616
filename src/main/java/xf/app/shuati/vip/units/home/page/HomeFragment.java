/*
 * Home page fragment that inflates a layout, binds its views through ButterKnife, and fills a
 * fading top bar and a RecyclerView of blocks from unit JSON. onActivityCreated measures the
 * header height once, then a scroll listener fades the top bar in and enables its right button. If
 * no subject is loaded yet, it requests unit data, which is handled in onConstructUnitData. That
 * callback shows the subject name and an exam countdown, and on its first run builds the
 * HomeAdapter from the block list read in initData; later runs only refresh it. The isFirst flag
 * stops reload from requesting data right after the first request, and hiding, pausing and
 * destroying the fragment pause the shared Adavertis banner.
 */
package xf.app.shuati.vip.units.home.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseMainFragment;
import xf.app.shuati.vip.units.home.adapter.HomeAdapter;
import xf.app.shuati.vip.units.home.blocks.Adavertis;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.widgets.ObservableNestedScrollView;

public class HomeFragment extends BaseMainFragment {
    /**
     * View fields are assigned by HomeFragment_ViewBinding during ButterKnife.bind and set to null
     * by its unbind, so they are usable only between those two points.
     */
    TextView tvTitle;
    RelativeLayout fl;
    RelativeLayout rl;
    ObservableNestedScrollView scrollView;
    ImageView ivReplace;
    FrameLayout rlReplace;
    TextView tvCourseName;
    TextView tvLabel;
    TextView tvReplace;
    TextView tvLastTime;
    RecyclerView recyclerView;
    private View view;

    /**
     * Height of fl in pixels, recorded once after the first layout pass; it stays 0 until then.
     */
    int height = 0;
    private HomeAdapter adapter;
    /**
     * Read from the Pdu data store on each view creation and handed unchanged to the adapter.
     */
    private JSONArray blockArray;//模块数组

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        // bind must run before initView, which touches the bound views.
        initData();
        initView();
        return view;
    }

    /**
     * True only between the first data request in onActivityCreated and the next hide or pause;
     * while it is true, reload makes no request.
     */
    boolean isFirst = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again requests unit data with LOCAL.
            constructUnitData(LOCAL);
        } else {
            if (Adavertis.banner != null) Adavertis.banner.pause();
            isFirst = false;
        }

    }

    private void initData() {
        blockArray = Pdu.dp.getJsonArray("c.other.block_list");


    }

    private void initView() {
        // The top bar starts fully transparent with its right button unclickable; the scroll
        // listener changes both.
        rl.setAlpha(0);
        rlReplace.setClickable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the list moves with the outer scrollView, whose offset drives
        // the fade.
        recyclerView.setNestedScrollingEnabled(false);
        tvLabel.setTextColor(Style.black1);
        tvReplace.setTextColor(Style.themeA1);
        tvLastTime.setTextColor(Style.themeA1);
        tvCourseName.setTextColor(Style.gray2);
        tvTitle.setTextColor(Style.gray2);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("TAG", "initView: " + Pdu.dp.get("p"));
        // The header has no height until layout, so it is read in the first global layout
        // callback, and the listener removes itself so height is set only once.
        fl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = fl.getHeight();
            }
        });
        //给控件设置监听
        scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Alpha follows scroll progress. For example, with height 200 and y 50, alpha is
                // 0.25. The button can be clicked once alpha passes 0.5, which is y above 100.
                // Past the height, alpha is 1 and the button can be clicked.
                if (y <= height) {
                    float scale = (float) y / height;
                    rl.setAlpha(scale);
                    if (scale > 0.5) {
                        rlReplace.setClickable(true);
                    } else {
                        rlReplace.setClickable(false);
                    }
                } else {
                    rl.setAlpha(1f);
                    rlReplace.setClickable(true);
                }
            }
        });
        // Data is requested only when no subject is shown yet, and isFirst marks that request so
        // reload doesn't repeat it.
        if (subjectBean == null) {
            isFirst = true;
            constructUnitData();
        }
    }

    /**
     * Set on each onConstructUnitData call; null until data first arrives or when
     * CommonUtil.getSubject returns null.
     */
    SubjectBean subjectBean = null;

    @Override
    public void onConstructUnitData(String json, boolean local, String msg) {
        subjectBean = CommonUtil.getSubject();
        if (subjectBean != null) {
            tvTitle.setText(subjectBean.name);
            tvCourseName.setText(subjectBean.name);
            String curSubjectgroup = Pdu.dp.get("p.user.setting.subjectgroup");
            // Every subject group is searched for the user's exam. If none matches, deadline and
            // the label stay empty.
            SubjectGroupModel.ChildBean userExam = CommonUtil.getExam(curSubjectgroup);
            String exam = "";
            deadline = "";
            if (userExam != null) {
                deadline = userExam.exam_time;
                exam = userExam.name;
            }
            deadlineLabel = Pdu.dp.get("c.other.bulletincd.content");
            // The countdown of an earlier exam is cleared. An empty deadline skips the countdown.
            // A date that fails to parse gives 0, which is never later than now, so no text is set.
            tvLastTime.setText("");
            if (!deadline.equals("")) {
                // The pattern parses to midnight of that day in the default time zone, so an exam
                // dated today is already earlier than now and shows no countdown.
                Long examTime = date2TimeStamp(deadline, "yyyy-MM-dd");
                Long now = System.currentTimeMillis();
                if (examTime > now) {
                    // For example, at 15:00 on the 10th with an exam on the 12th, both dates are
                    // cut to midnight and the gap is 2 days.
                    int gapCount = getGapCount(new Date(now), new Date(examTime));
                    if (gapCount > 0) {
                        tvLastTime.setText("距离" + exam + "考试还有" + gapCount + "天");
                    }
                }
            }

        }
        // The top bar and adapter are built only on the first callback, so topbar and
        // blocks_config in later JSON are not read; later calls only notify the existing adapter.
        if (adapter == null) {
            JSONObject object = JsonUtil.toJSONObject(json);
            tvLabel.setText(JsonUtil.getJsonData(object, "data.topbar.title"));
            tvReplace.setText(JsonUtil.getJsonData(object, rightJson + "label"));
            String icon = JsonUtil.getJsonData(object, rightJson + "icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.gray2, ivReplace);
            rightTopCmdType = JsonUtil.getJsonData(object, rightJson + "cmd_click.cmdType");
            rightTopCmdParam = JsonUtil.getJsonData(object, rightJson + "cmd_click.param");
            String blocksConfig = JsonUtil.getJsonData(object, "data.blocks_config");//模块配置
            Adavertis.oldBanner = null;
            adapter = new HomeAdapter(activity, blockArray);
            // The adapter gets the unit key, the raw block config string and the list it belongs
            // to.
            adapter.setKey(activity.baseUnit.unitKey, blocksConfig, recyclerView);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        activity.passivecmd();
    }

    private String rightTopCmdType;//右上角按钮cmdType
    private String rightTopCmdParam;//右上角按钮params

    /**
     * Path prefix of the right top button in the unit JSON; label, icon and cmd_click keys are
     * appended to it.
     */
    private String rightJson = "data.topbar.right.btn.";

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pause, the next reload requests data again.
        isFirst = false;
        if (Adavertis.banner != null) Adavertis.banner.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Adavertis.banner != null) {
            Adavertis.banner.pause();
            // The static banner reference is dropped here; hiding and pausing only pause it.
            Adavertis.banner = null;
        }
    }

    @Override
    public void reload(String unitKey) {
        if (!isFirst) {
            constructUnitData(LOCAL);
        }
    }


    private String deadline = "";
    private String deadlineLabel = "";

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_replace:
            case R.id.tv_replace:
                // The frame and its text run the same command read from the unit JSON; before the
                // first data load both values are still null.
                Pdu.cmd.run(getActivity(), rightTopCmdType, rightTopCmdParam);
                break;
        }
    }

    /*
     * 将时间转换为时间戳
     */
    public Long date2TimeStamp(String dateStr, String format) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Counts calendar days from startDate to endDate by zeroing the time of day on both and
     * dividing the millisecond difference by 86,400,000, truncating toward zero; the result is
     * negative when endDate is the earlier date.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

}
