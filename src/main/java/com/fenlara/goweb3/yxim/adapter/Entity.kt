/*
 * Intent extra keys for passing a team id and a fragment.
 */
package com.fenlara.goweb3.yxim.adapter

const val EXTRA_KEY_TEAM_ID = "EXTRA_KEY_TEAM_ID"
const val EXTRA_KEY_FRAGMENT = "EXTRA_KEY_FRAGMENT"
