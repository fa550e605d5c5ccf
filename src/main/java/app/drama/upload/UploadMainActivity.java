/*
 * Entry screen that opens one of three upload screens after checking a typed code. Each button
 * handler first calls validateInput, which stores the typed text in validationCode and compares
 * its MD5 digest with a fixed value; on mismatch it shows a toast and returns true, so the handler
 * stops. The two handlers that need an app id also reject a blank one, and every started screen
 * receives the code as the "code" extra.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.ad.factory.DigestUtils;
import app.ad.factory.ToastHelper;

import session.UserSession;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }

    /**
     * Set by each validateInput call and forwarded unchanged to the next screen.
     */
    private String validationCode;

  @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> {
            startCdpUpload();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> {
            startCsjUpload();
        });

        EditText ksAppIdEditText = findViewById(R.id.et_ks_app_id);
        // Prefills the field from the session's content id; the user can still edit it before
        // starting.
        ksAppIdEditText.setText(String.valueOf(UserSession.getInstance().getKsContentId()));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> {
            startKsUpload(ksAppIdEditText);
        });
    }

    private void startCdpUpload() {
        if (validateInput()) return;
        
        EditText cdpAppIdEditText = findViewById(R.id.et_cdp_app_id);
        String cdpAppId = cdpAppIdEditText.getText().toString();
        
        if (cdpAppId == null || cdpAppId.trim().length() == 0) {
            ToastHelper.showToast("请输入容量appId");
            return;
        }
        
        startActivity(new Intent(contentActivityRef.get(), UploadDramaActivity.class)
                .putExtra("appId", cdpAppId.trim())
                .putExtra("code", validationCode));
    }

    private void startCsjUpload() {
        if (validateInput()) return;
        
        startActivity(new Intent(contentActivityRef.get(), DramaUploadActivity.class)
                .putExtra("code", validationCode));
    }

    private void startKsUpload(EditText ksAppIdEditText) {
        if (validateInput()) return;

        String ksAppId = ksAppIdEditText.getText().toString();
        if (ksAppId == null || ksAppId.trim().length() == 0) {
            ToastHelper.showToast("请输入快手内容appId");
            return;
        }

        startActivity(new Intent(contentActivityRef.get(), DramaUploadActivity2.class)
                .putExtra("appId", ksAppId.trim())
                .putExtra("code", validationCode));
    }
        
    /**
     * Returns true when the check fails, which is why callers return early on true; validationCode
     * is overwritten even when the check fails.
     */
    private boolean validateInput() {
        // Check validation code
        EditText validationEditText = findViewById(R.id.et_validate);
        validationCode = validationEditText.getText().toString();

        String cl = "c090b0e779f0417e502cc371a392489a";

        if (!cl.equals(DigestUtils.md5(validationCode))) {
            ToastHelper.showToast("校验错误");
            return true;
        }

        return false;
    }

}
