/*
 * Base activity that switches the status bar to QMUI light mode before the normal creation steps
 * run.
 */
package com.netease.nim.uikit.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class VNBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
    }
}
