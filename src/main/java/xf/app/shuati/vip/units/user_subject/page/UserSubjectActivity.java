/*
 * Opened with a unitKey extra, which becomes the unit that its "submit" request goes under.
 * initView binds the views, tints the back and replace icons, takes the user's exam key from
 * p.user.setting.subjectgroup and renders it with showSubjects; onActivityResult swaps in the key
 * the picker returns and renders again. A subject tap sends the held exam key and the subject key
 * behind the loading dialog, and a reply whose rt.s is "true" returns RESULT_OK to the opener and
 * closes the page.
 */
package xf.app.shuati.vip.units.user_subject.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.utils.LogUtil;

/**
 * Subject picker. It shows one exam's subjects, at first the user's exam; tapping a subject saves
 * the exam and the subject. The top bar and the bottom area open UserSubjectSecondActivity to pick
 * another exam.
 */
public class UserSubjectActivity extends BaseActivity {
    /**
     * Package-private, so tests in the same package read these views directly.
     */
    ImageView ivTopbarLeft;
    LinearLayout llTopbarLeft;
    TextView tvTopbarTitle;
    FrameLayout flTopbarMiddle;
    ImageView ivTopbarRight;
    TextView tvTopbarRight;
    LinearLayout llTopbarRight;
    View topbarUnderline;
    RelativeLayout barLayout;
    LinearLayout activityUserSubject;
    RecyclerView rvSubjectExtand;
    RecyclerView rvSubject;
    LinearLayout llSubjectBottom;
    ImageView ivPlace;
    View underline;
    LinearLayout llBottomArea;
    TextView tvDataNull;

    /** The key of the exam shown. */
    String subjectGroup;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_subject;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // iconStr resolves the braced names through c.style; back is tinted gray2 and replace
        // themeA1.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr("{icon.back}"), Style.gray2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr("{icon.replace}"), Style.themeA1, ivTopbarRight);
        rvSubject.setLayoutManager(new LinearLayoutManager(this));
        // If this key matches no exam, showSubjects falls to the empty view and the title keeps
        // its layout text.
        subjectGroup = Pdu.dp.get("p.user.setting.subjectgroup");
        showSubjects();
    }

    /** Shows the exam subjectGroup: its name and its subjects, or the empty view when it has none. */
    private void showSubjects() {
        SubjectGroupModel.ChildBean exam = CommonUtil.getExam(subjectGroup);
        // With no exam the title is left alone, so after a picker result it still names the
        // previous exam.
        if (exam != null) tvTopbarTitle.setText(exam.name);
        // A missing exam yields an empty list, so the checks and the adapter below always get a
        // list; exam.subject itself must not be null.
        final List<SubjectBean> list = exam == null ? new ArrayList<SubjectBean>() : exam.subject;
        boolean empty = list.isEmpty();
        // One flag drives three views: for example, the tests' 教师招聘 exam has no subjects, so the
        // list goes GONE and the placeholder and empty text show.
        rvSubject.setVisibility(empty ? View.GONE : View.VISIBLE);
        ivPlace.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvDataNull.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvSubject.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(UserSubjectActivity.this);
                row.setPadding(32, 32, 32, 32);
                row.setTextColor(Style.black1);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(list.get(position).name);
                // position is captured at bind; this adapter's list never changes, so it still
                // names the same subject when tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSubject(list.get(position).key);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    private void submitSubject(String subject) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subjectgroup", subjectGroup);
        jsonObject.put("subject", subject);
        // Both callbacks close the dialog, so each reply or error hides it.
        loading.start();
        new Api(unit.unitKey, "submit", jsonObject.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean sameRequest) {
                loading.finish();
                // Success only when rt.s is exactly the string "true".
                if ("true".equals(JsonUtil.getJsonData(JsonUtil.toJSONObject(success_result), "rt.s"))) {
                    // RESULT_OK tells the opener that the choice was saved; the home tests see the
                    // new subject after a resume.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // Any other reply keeps the page open and is only logged.
                    LogUtil.e("选择科目失败,success_result=" + success_result);
                }
            }

            @Override
            public void onError(String failed_result) {
                loading.finish();
                LogUtil.e("选择科目失败,failed_result=" + failed_result);
            }
        }, this).request();
    }

    /**
     * Any view other than the back area opens the exam picker for a result, with request code 1.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_topbar_Left) {
            finish();
        } else {
            startActivityForResult(new Intent(this, UserSubjectSecondActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current exam; a result must carry the exam key in the key
        // extra.
        if (resultCode == Activity.RESULT_OK) {
            subjectGroup = data.getStringExtra("key");
            showSubjects();
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onConstructUnitData(String json, boolean local, String msg) {

    }

    @Override
    public void reload(String unitKey) {

    }
}
