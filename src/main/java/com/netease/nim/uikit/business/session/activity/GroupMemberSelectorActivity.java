/*
 * Lets the user pick members of a team and returns the chosen accounts as RESULT_DATA with
 * RESULT_OK. Members are loaded asynchronously from the team service, leaving out accounts already
 * selected and the current user. allGroupMembers holds every loaded Member, while groupMembers is
 * the visible, search-filtered list that backs the adapter. checkAccounts records which accounts
 * are checked so the selection survives filtering. Both lists share the same Member objects, so a
 * check flag set through one list shows in the other.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.adapter.MemberAdapter;
import com.netease.nim.uikit.business.session.module.Member;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.activity.VNBaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberSelectorActivity extends VNBaseActivity {


    /**
     * Read from the launching intent in initData; it supplies teamId and alreadySelectedAccounts.
     */
    private ContactSelectActivity.Option option;
    /**
     * The rows the adapter shows. The list is cleared and refilled in place, then
     * notifyDataSetChanged is called.
     */
    private final ArrayList<Member> groupMembers = new ArrayList<>();
    /**
     * The complete member list as loaded, which every search is rebuilt from.
     */
    private final ArrayList<Member> allGroupMembers = new ArrayList<>();
    private MemberAdapter adapter;
    /**
     * Checked accounts in the order they were clicked. An account is added when its row becomes
     * checked, removed when it becomes unchecked, and returned as the result.
     */
    private final ArrayList<String> checkAccounts = new ArrayList<>();
    private QMUIRoundButton btnRight;
    private EditText etSearch;

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     */
    public static void startActivityForResult(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(context, GroupMemberSelectorActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_selector);
        RecyclerView rvMember = findViewById(R.id.rvMember);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(adapter = new MemberAdapter(groupMembers));

        // position indexes the visible filtered list, so only that row is toggled, and
        // checkAccounts is kept in step with its new flag.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < groupMembers.size(); i++) {
                if (i == position) {
                    groupMembers.get(i).setCheck(!groupMembers.get(i).isCheck());
                    if (groupMembers.get(i).isCheck()) {
                        checkAccounts.add(groupMembers.get(i).getAccount());
                    } else {
                        checkAccounts.remove(groupMembers.get(i).getAccount());
                    }
                }
            }
            // The label shows the selected count; with three accounts checked, for example, the
            // finish format receives 3. The button is blue when anything is checked and grey when
            // nothing is.
            btnRight.setText(String.format(getString(R.string.format_finish), checkAccounts.size()));
            if (checkAccounts.size() > 0) {
                btnRight.setBackgroundColor(Color.parseColor("#18A5F1"));
            } else {
                btnRight.setBackgroundColor(Color.parseColor("#DCDCDC"));
            }

            adapter.notifyDataSetChanged();
        });

        // The click listener above reads btnRight only when a row is clicked, by which point this
        // assignment has already run.
        btnRight = findViewById(R.id.btnRight);
        btnRight.setText(String.format(getString(R.string.format_finish), 0));
        etSearch = findViewById(R.id.etSearch);
        ImageView ivClear = findViewById(R.id.ivClear);
        ivClear.setOnClickListener((v) -> {
            etSearch.setText("");
        });

        // Tapping finish with nothing selected does nothing; otherwise the activity returns
        // checkAccounts and closes.
        btnRight.setOnClickListener(v -> {
            if (checkAccounts.size() > 0) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("RESULT_DATA", checkAccounts);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = etSearch.getText().toString();
                // Each edit rebuilds the visible list from allGroupMembers, never from the
                // previous filtered result.
                groupMembers.clear();
                // An empty key shows everyone again and reapplies the check flag to every account
                // in checkAccounts.
                if (TextUtils.isEmpty(key)) {
                    for (Member groupMember : allGroupMembers) {
                        for (String checkAccount : checkAccounts) {
                            if (groupMember.getAccount().equals(checkAccount)) {
                                groupMember.setCheck(true);
                            }
                        }
                    }
                    groupMembers.addAll(allGroupMembers);
                } else {
                    ArrayList<Member> members = new ArrayList<>();
                    for (Member groupMember : allGroupMembers) {
                        // Filtering is a case-sensitive substring match on the display name: the
                        // key "an" matches a name containing "an" but not one containing only
                        // "AN".
                        if (groupMember.getName().contains(key)) {
                            members.add(groupMember);
                        }
                    }
                    for (Member member : members) {
                        for (String checkAccount : checkAccounts) {
                            if (member.getAccount().equals(checkAccount)) {
                                member.setCheck(true);
                            }
                        }
                    }
                    groupMembers.addAll(members);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Runs last, so the adapter and listeners already exist when the loaded members arrive.
        initData();
    }

    /**
     * 初始化数据
     */
    @SuppressWarnings("unchecked")
    private void initData() {
        Intent intent = getIntent();
        option = (ContactSelectActivity.Option) intent.getSerializableExtra("EXTRA_DATA");
        ArrayList<String> alreadySelectedAccounts = option.alreadySelectedAccounts;
        groupMembers.clear();
        allGroupMembers.clear();

        //获取群成员列表
        NIMClient.getService(TeamService.class).queryMemberList(option.teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, final List<TeamMember> members, Throwable exception) {
                // Only code 200 with a non-empty member list fills the lists; any other code or an
                // empty result leaves them empty.
                if (code == 200) {
                    if (members == null || members.size() <= 0) {
                        return;
                    }
                    for (TeamMember member : members) {
                        // Members already chosen before and the logged-in user are left out of the
                        // choices.
                        if (!alreadySelectedAccounts.contains(member.getAccount()) && !NimUIKit.getAccount().equals(member.getAccount())) {
                            // Each row starts unchecked and is labelled with the member's display
                            // name within this team.
                            allGroupMembers.add(new Member(false, TeamHelper.getTeamMemberDisplayName(option.teamId, member.getAccount()), member.getAccount()));
                        }
                    }
                    // The full list is copied into the visible list so everything is shown at
                    // first.
                    groupMembers.addAll(allGroupMembers);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Closes without setting a result, so the caller receives no selected accounts.
     */
    public void goBack(View view) {
        finish();
    }
}
