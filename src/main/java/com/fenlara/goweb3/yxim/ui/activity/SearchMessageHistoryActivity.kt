/*
 * Hosts message search for a single chat session: it reads the session id and type from the
 * launching intent and loads a SearchNormalMessageFragment for them as the root fragment in
 * flContent, with horizontal slide animations between fragments.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.fragment.SearchNormalMessageFragment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class SearchMessageHistoryActivity : IMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_message_history)

        // Both extras are required; if either is missing, !! throws and the screen fails to open.
        val sessionId = intent.getStringExtra("sessionId")!!
        val sessionType = (intent.getSerializableExtra("sessionType") as SessionTypeEnum?)!!
        loadRootFragment(R.id.flContent, SearchNormalMessageFragment.newInstance(sessionId, sessionType))
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }
}
