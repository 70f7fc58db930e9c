/*
 * Shows either the user agreement or the privacy policy under a translucent status bar, chosen by
 * the "type" string extra of the launching intent. The top bar gets the matching title and a back
 * button that finishes the activity. Its top margin is set to the status bar height so that it
 * sits below the status bar. For the privacy policy, the body text is read line by line from the
 * bundled privacy.txt asset.
 */
package com.fenlara.goweb3.login;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServiceContractActivity extends AppCompatActivity {

    @BindView(R.id.qtb_sercive_contract)
    QMUITopBar qtbSerciveContract;
    @BindView(R.id.tv_content)
    TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_service_contract);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // Any value other than exactly "user_agreement" falls through to the privacy policy
        // branch.
        if (type.equals("user_agreement")) {
            qtbSerciveContract.setTitle(getString(R.string.user_agreement)).setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            qtbSerciveContract.setTitle(getString(R.string.privacy_policy)).setTypeface(Typeface.DEFAULT_BOLD);
            String privacyPolicyContent = getPrivacyString(this);
            contentTv.setText(privacyPolicyContent);
        }
        // The cast assumes the top bar's parent is a LinearLayout. The margin equals the status
        // bar height because the translucent status bar lets content start at the very top of the
        // screen.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) qtbSerciveContract.getLayoutParams();
        lp.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this);
        qtbSerciveContract.setLayoutParams(lp);
        qtbSerciveContract.addLeftBackImageButton().setOnClickListener(view -> finish());
    }


    public static String getPrivacyString(Context context) {
        String string = "";
        AssetManager am = context.getAssets();
        try {
            // If privacy.txt cannot be opened, the stack trace is printed and the empty starting
            // string is returned.
            string = getStringFromInputStream(am.open("privacy.txt"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;

    }

    private static String getStringFromInputStream(InputStream in) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // InputStreamReader without an explicit charset decodes with the platform default
            // charset.
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so each line gets "\n" back. For example,
                // "a\r\nb" becomes "a\nb\n", and the result ends in a newline unless the stream is
                // empty.
                stringBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            // keep whatever was read before the failure
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // closing failures are ignored
                }
            }
        }
        return stringBuilder.toString();
    }
}
