/*
 * Shows a two-list exam picker built from the subject-group JSON stored under "p.subjectgroup".
 * The left list shows the groups and marks the first as selected. Tapping a left row moves that
 * mark and scrolls the right list to the same index. When the right adapter reports a choice, the
 * chosen string goes back to the caller under "key" with RESULT_OK and the page closes.
 * submitSubject sends the subject group, the subject, the user's subject-extend keys and the
 * incoming nextaction in one "submit" request, and it closes the page when the reply's "rt.s" is
 * "true".
 */
package xf.app.shuati.vip.units.user_subject.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_subject.adapter.SubjectLeftAdapter;
import xf.app.shuati.vip.units.user_subject.adapter.SubjectRightAdapter;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.utils.LogUtil;

public class UserSubjectSecondActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.lvLeft)
    ListView lvLeft;
    @BindView(R.id.lvRight)
    ListView lvRight;
    //上个页面传过来的 nextaction
    String nextaction;
    /**
     * Starts as a style token; initView replaces it with the icon string resolved by
     * SkbApp.style.iconStr.
     */
    String backUrl = "{icon.back}";
    private SubjectGroupModel subjectGroupModel;
    SubjectLeftAdapter leftAdapter;
    SubjectRightAdapter rightAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_subject_second;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setText("选择考试");
        // The assignment inside the argument list stores the resolved icon string back into
        // backUrl.
        CommonUtil.bindImgWithColor(backUrl = SkbApp.style.iconStr(backUrl), Style.gray2, ivTopbarLeft);
        //dp.get("p.subjectgroup")  存的是所有的考试科目 json串
        String pSubject = Pdu.dp.get("p.subjectgroup");
        subjectGroupModel = JsonUtil.toJSONObject(pSubject, SubjectGroupModel.class);
        // Absent or unparsable data opens the lists empty.
        if (subjectGroupModel == null) subjectGroupModel = new SubjectGroupModel();
        // Preselects the first group so the left list starts with a highlighted row; this is
        // skipped when the group list is null or empty.
        if (subjectGroupModel.getSubjectgroup() != null && subjectGroupModel.getSubjectgroup().size() > 0) {
            subjectGroupModel.getSubjectgroup().get(0).isSelected = true;
        }
        // Both adapters are built from the same group list taken from subjectGroupModel.
        leftAdapter = new SubjectLeftAdapter(this, subjectGroupModel.getSubjectgroup());
        lvLeft.setAdapter(leftAdapter);
        rightAdapter = new SubjectRightAdapter(this, subjectGroupModel.getSubjectgroup());
        lvRight.setAdapter(rightAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.list_empty_footer, null);
        lvRight.addFooterView(view);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<SubjectGroupModel.SubjectgroupBean> list = leftAdapter.getList();
                // Exactly one row ends up flagged. For example, tapping position 2 of 4 rows
                // leaves the flags false, false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).isSelected = true;
                    } else {
                        list.get(i).isSelected = false;
                    }
                }
                leftAdapter.setList(list);
                // The tapped group index is used directly as the right list's row position.
                lvRight.setSelection(position);
            }
        });
        rightAdapter.setMyClick(new SubjectRightAdapter.MyClick() {
            @Override
            public void setData(String data) {
                Intent intent = new Intent();
                // The picked string travels under the extra "key", which the calling screen reads
                // from its activity result.
                intent.putExtra("key", data);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        ivTopbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // nextaction is read from the launching intent and used only by submitSubject.
        nextaction = getIntent().getStringExtra("nextaction");

    }

    @Override
    public void onConstructUnitData(String json, boolean local, String msg) {

    }

    @Override
    public void reload(String unitKey) {

    }

    /**
     * Holds up to five subject-extend keys; slots past the length of the "subject_extend" array
     * stay null.
     */
    private String[] subExKeys = new String[5];

    private void initSubExKeys() {
        // The settings are re-read on each submission, so the current stored values are the ones
        // sent.
        String pSetting = Pdu.dp.get("p.user.setting");
        JSONObject jsRoot = JsonUtil.toJSONObject(pSetting);// 读取到用户设置信息
        if (jsRoot != null) {
            JSONArray jsonArray = jsRoot.getJSONArray("subject_extend");
            for (int i = 0; i < jsonArray.size(); i++) {
                subExKeys[i] = jsonArray.getString(i);
            }
        }
    }

    private void submitSubject(String subjectGroup, String subject, int subjectExtend) {
        initSubExKeys();
        // These map keys, spelled as they stand, become the field names of the JSON request body.
        Map<String, Object> map = new HashMap<>();
        map.put("subjectgroup", subjectGroup);
        map.put("subejct", subject);
        map.put("subejct_extend", subExKeys);
        map.put("nextaction", nextaction);
        JSONObject jsonObject = new JSONObject(map);
        // The loading indicator started here is finished in both onResponse and onError.
        loading.start();
        Api api = new Api(unit.unitKey, "submit", jsonObject.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean sameRequest) {
                try {
                    // This is wrapped so that a failure while closing the indicator is only logged
                    // and the reply is still handled.
                    if (loading.isShow()) loading.finish();
                } catch (Exception ex) {
                    LogUtil.e("user Subject loading.finish error");
                }
                JSONObject pdu = JsonUtil.toJSONObject(success_result);
                // The reply counts as success only when the path "rt.s" holds exactly "true"; any
                // other value or a missing path logs the result and keeps the page open.
                String rt = JsonUtil.getJsonData(pdu, "rt.s");
                boolean isRt = "true".equals(rt);
                if (isRt) {
                    LogUtil.e("选择科目成功,success_result=" + success_result);
                    // This path returns RESULT_OK with no extras, unlike the right-adapter path,
                    // which adds "key".
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    LogUtil.e("选择科目失败,success_result=" + success_result);
                }
            }

            @Override
            public void onError(String failed_result) {
                loading.finish();
                LogUtil.e("选择科目失败,failed_result=" + failed_result);
            }
        }, this);
        api.request();
    }
}
