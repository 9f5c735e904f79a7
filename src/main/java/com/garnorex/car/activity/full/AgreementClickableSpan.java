/*
 * Clickable text span that opens one of three agreement documents in FilePreviewActivity. The
 * document is chosen by the type fixed at construction, and the owning activity supplies the
 * launching context.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorex.car.activity.pre.FilePreviewActivity;

/**
 * 点击协议链接回调
 */
class AgreementClickableSpan extends ClickableSpan {
    final IdentityAuthenticationActivity activity;
    /**
     * Selects the agreement: 1, 2 or 3; any other value turns clicks into no-ops.
     */
    final int type;

    AgreementClickableSpan(IdentityAuthenticationActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Activity context;
        String title;
        String link;

        if(1 == type){
            context = activity.getContext();
            title = "SDK人脸信息处理协议";
            link = "https://docs.example/cdn/cfca/face_protocol_2023_1.0.htm";
        } else if(2 == type){
            context = activity.getContext();
            title = "cfca数字证书服务协议";
            link = "https://docs.example/cdn/cfca/digitalCertificate_CFCA_2023_1.0.htm";
        } else if(3 == type){
            context = activity.getContext();
            title = "电子签用户授权协议";
            link = "https://docs.example/cdn/cfca/userAuthorization_esgin_2023_1.0.htm";
        } else {
            // Unknown type: nothing is opened, because context, title and link would be
            // unassigned.
            return;
        }
        // Reached only for types 1 to 3, each of which assigned context, title and link above.
        FilePreviewActivity.start(context, 8880,title, link);
    }
}
