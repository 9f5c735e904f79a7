/*
 * Runnable that paints the controller's tip view in error colours chosen from the session config
 * style, then sets the tip text. It does nothing when tipView is null.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.R;

class ApplyTipColorTask implements Runnable {

    final DetectController                 owner;
    final String                            tip;

    ApplyTipColorTask (
            final DetectController outer,
            final String tip) {
        this.owner = outer;
        this.tip = tip;
    }

    @Override
    public void run() {
        if (owner.tipView != null) {
            // "custom" uses dedicated error colours and "black" uses red. Any other style goes to
            // red_white, including a null style, because equals is called on the literal.
            if ("custom".equals(owner.session.getConfig()
                    .getStyle())) {
                owner.tipView.setTextColor(owner.context.getResources()
                        .getColor(R.color.wbcf_custom_tips_text_error));
                owner.tipView.setBorderColor(owner.context.getResources()
                        .getColor(R.color.wbcf_custom_border_error));
            } else if ("black".equals(owner.session.getConfig()
                    .getStyle())) {
                owner.tipView.setTextColor(owner.context.getResources()
                        .getColor(R.color.wbcf_red));
                owner.tipView.setBorderColor(owner.context.getResources()
                        .getColor(R.color.wbcf_red));
            } else {
                owner.tipView.setTextColor(owner.context.getResources()
                        .getColor(R.color.wbcf_red_white));
                owner.tipView.setBorderColor(owner.context.getResources()
                        .getColor(R.color.wbcf_red_white));
            }

            // The text is set only inside the null check, after the colours, so the new tip
            // appears already styled.
            owner.tipView.setTip(tip);
        }
    }
}
