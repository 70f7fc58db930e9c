/*
 * Lets a team member pick other members to remove and returns their accounts to the caller.
 * initData fills allMembers from the intent extras. The search box's watcher rebuilds members, the
 * list the adapter shows, as a filtered view of allMembers. Item clicks toggle a row's check and
 * keep checkAccounts in step. Both lists hold the same GroupMember objects, so a check made while
 * a search is active survives when the search is cleared. The finish button returns checkAccounts
 * under "accounts" with RESULT_OK.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.ChoseGroupMemberAdapter
import com.fenlara.goweb3.yxim.adapter.GroupMember
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class DeleteMemberActivity : IMBaseActivity() {
    /**
     * Full candidate list, built once in initData and never filtered.
     */
    private val allMembers = ArrayList<GroupMember>()
    private val members = ArrayList<GroupMember>()
    /**
     * The adapter is given the members list itself, so each rebuild of members followed by
     * notifyDataSetChanged changes what is shown.
     */
    private val adapter = ChoseGroupMemberAdapter(members)
    /**
     * Selected accounts in click order. An account is added when its row becomes checked and
     * removed when it becomes unchecked.
     */
    private val checkAccounts = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_member)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.common_title))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressedSupport() }
        findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.string_delete_group_member)
        findViewById<QMUIRoundButton>(R.id.btnRight).visibility = View.VISIBLE
        // A grey background and a count of 0 show that nothing is selected yet; the item click
        // listener repaints both on each toggle.
        findViewById<QMUIRoundButton>(R.id.btnRight).setBackgroundColor(Color.parseColor("#DCDCDC"))
        findViewById<QMUIRoundButton>(R.id.btnRight).text =
                String.format(getString(R.string.string_format_finish), 0)
        findViewById<QMUIRoundButton>(R.id.btnRight).setOnClickListener {
            // With nothing selected the button does nothing, so no result is set and the page
            // stays open.
            if (checkAccounts.size > 0) {
                val intent = Intent()
                intent.putStringArrayListExtra("accounts", checkAccounts)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.rvMember).layoutManager =
                LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvMember).adapter = adapter

        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
        }

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s; both hold the same text at this point.
                val keyword = findViewById<EditText>(R.id.etSearch).text.toString()
                members.clear()
                if (keyword.isNotEmpty()) {
                    val memberList = ArrayList<GroupMember>()
                    for (account in allMembers) {
                        // Case-sensitive substring match on the display name; for example, the
                        // keyword "an" keeps "Dana" but not "Andy".
                        if (account.name.contains(keyword)) {
                            memberList.add(account)
                        }
                    }
                    // Rows whose account is in checkAccounts are marked checked again. This loop
                    // never clears isCheck; only a click does that.
                    for (account in memberList) {
                        for (check in checkAccounts) {
                            if (account.account == check) {
                                account.isCheck = true
                            }
                        }
                    }
                    members.addAll(memberList)
                } else {
                    for (account in allMembers) {
                        for (check in checkAccounts) {
                            if (account.account == check) {
                                account.isCheck = true
                            }
                        }
                    }
                    members.addAll(allMembers)
                }
                adapter.notifyDataSetChanged()
            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            for ((i, account) in members.withIndex()) {
                if (i == position) {
                    account.isCheck = !members[position].isCheck
                    if (account.isCheck) {
                        checkAccounts.add(account.account)
                    } else {
                        checkAccounts.remove(account.account)
                    }
                }
            }
            if (checkAccounts.size > 0) {
                findViewById<QMUIRoundButton>(R.id.btnRight).setBackgroundColor(
                    Color.parseColor("#18A5F1")
                )
            } else {
                findViewById<QMUIRoundButton>(R.id.btnRight).setBackgroundColor(
                    Color.parseColor("#DCDCDC")
                )
            }

            // The button label shows how many rows are selected; for example, three checked rows
            // format the string with 3.
            findViewById<QMUIRoundButton>(R.id.btnRight).text =
                    String.format(getString(R.string.string_format_finish), checkAccounts.size)
            adapter.notifyDataSetChanged()
        }
        initData()
    }

    private fun initData() {
        // Both list extras are required, and a missing one throws here.
        val members = intent.getStringArrayListExtra("accounts")!!
        val managers = intent.getStringArrayListExtra("managers")!!
        val teamId = intent.getStringExtra("teamId")
        val isSelfAdmin: Boolean =
                intent.getBooleanExtra("isSelfAdmin", false)
        // An admin sees every member except the current account. Otherwise only accounts not
        // listed in managers are shown.
        if (isSelfAdmin) {
            for (account in members) {
                if (account != NimUIKit.getAccount()) {
                    val name = TeamHelper.getTeamMemberDisplayName(teamId, account)
                    allMembers.add(GroupMember(false, name, account))
                }
            }
        } else {
            for (account in members) {
                if (!managers.contains(account)) {
                    val name = TeamHelper.getTeamMemberDisplayName(teamId, account)
                    allMembers.add(GroupMember(false, name, account))
                }
            }
        }
        // this. is needed because the local val members hides the field of the same name.
        this.members.addAll(allMembers)
        adapter.notifyDataSetChanged()
    }
}
