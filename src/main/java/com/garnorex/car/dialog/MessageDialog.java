/*
 * Builds a message popup with an icon, the message text, a remind line and one or two buttons, set
 * up through chained setters followed by build. The setters only store fields. build then inflates
 * the layout and binds the remind line, the message and the buttons in that order, so every setter
 * call has to come before build. Icon type 2 selects the success icon, and any other value selects
 * the error icon. Button clicks go to PositiveButtonClickListener and NegativeButtonClickListener,
 * and each of them is given this dialog.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.utils.DeviceUtils;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.LogUtil;
import com.garnorex.car.wedgit.WatermarkHelper;

public class MessageDialog extends Dialog {
    private String positiveText;
    private String negativeText;
    public TextView positiveButton;

    public TextView negativeButton;
    private View contentView;
    public TextView messageView;
    public LinearLayout remindLayout;
    public ImageView iconView;
    public TextView remindView;

    /**
     * Must be a Spanned or a String by the time build runs. bindMessage calls toString on it, so a
     * null fails there, and any other type fails the String cast.
     */
    private Object message;

    /**
     * Defaults to 1, which shows the error icon unless a button setter changes it.
     */
    private int iconType = 1;

    /**
     * Both flags stay false, so build makes the dialog ignore the back key and taps outside; only
     * the buttons close it.
     */
    private boolean cancelable = false;
    private boolean canceledOnTouchOutside = false;

    private boolean showRemind = true;
    private boolean showButtons = true;
    private boolean centered = false;

    private static Context context;

    private String remindText;

    /**
     * Package-visible; each button setter stores its listeners here, and bindButtons passes this
     * dialog to the click listener objects.
     */
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;

    public MessageDialog(Context context) {
        // The default remind, confirm and cancel texts come from string resources, so a dialog
        // built without any button setter already has labelled buttons.
        super(context, R.style.Dialog);
        MessageDialog.context = context;
        this.remindText = MessageDialog.context.getString(R.string.remind_parent_contract);
        this.positiveText = MessageDialog.context.getString(R.string.button_confirm);
        this.negativeText = MessageDialog.context.getString(R.string.button_cancel);
    }

    private void applyWatermark() {
        WatermarkHelper.getInstance().apply(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.frameViewHistory);
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message_layout, null);
        this.negativeButton = contentView.findViewById(R.id.negativeButton);
        this.positiveButton = contentView.findViewById(R.id.positiveButton);
        this.messageView = contentView.findViewById(R.id.messageView);
        this.remindLayout = contentView.findViewById(R.id.layoutProtocol);
        this.iconView = contentView.findViewById(R.id.iconIndicator);
        this.remindView = contentView.findViewById(R.id.protocolText);

        // icon type 2 shows the success icon, any other type the error icon
        iconView.setBackground(2 == iconType ? context.getResources().getDrawable(R.mipmap.icon_dialog_success)
                : context.getResources().getDrawable(R.mipmap.icon_dialog_error));

        // The content view is set before the watermark is applied, because the decor container lookup
        // needs the inflated layout in the window.
        setContentView(contentView);
        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        applyWatermark();
    }

    private void bindButtons() {
        // When showButtons is false, only the positive button is hidden; the negative button is
        // shown in every case and always gets negativeText.
        if (showButtons) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setVisibility(View.GONE);
            negativeButton.setVisibility(View.VISIBLE);
        }
        negativeButton.setText(negativeText);
        // Listeners are attached even to a hidden positive button, so the same dialog reacts
        // correctly if the button is shown again later.
        positiveButton.setOnClickListener(new PositiveButtonClickListener(this));
        negativeButton.setOnClickListener(new NegativeButtonClickListener(this));
    }

    private void bindMessage() {
        String text = message.toString();
        float maxWidth = DeviceUtils.convertDpToPixel(context, 270);
        float charWidth = DisplayUtil.getCharWidth(messageView, '.');
        LogUtil.d("TextView width " + maxWidth);

        // The text is left-aligned when three dot widths plus the message width reach the maximum,
        // which gives a margin before the message fills the line; otherwise it is centred. For
        // example, with maxWidth 540 px, a dot 10 px wide and a message 520 px wide, 30 + 520 =
        // 550 ≥ 540, so it is left-aligned unless centered is true. centered forces centring
        // whatever the width.
        if (charWidth * 3 + DisplayUtil.getStringWidth(messageView, text, 0) >= maxWidth && !centered) {
            messageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            messageView.setGravity(Gravity.CENTER);
        }

        if (message instanceof Spanned) {
            messageView.setText((Spanned) message);
        } else {
            messageView.setText((String) message);
        }

        // LinkMovementMethod makes links inside a Spanned message clickable, and the transparent
        // highlight stops a tapped link from flashing a colour.
        messageView.setHighlightColor(Color.TRANSPARENT);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindRemind() {
        if (showRemind) {
            remindLayout.setVisibility(View.VISIBLE);
            remindView.setText(this.remindText);
        } else {
            remindLayout.setVisibility(View.GONE);
        }
    }

    /**
     * initViews has to run first because the three bind steps use the views it finds. Call this
     * once, before show, after all setters.
     */
    public MessageDialog build() {
        initViews();
        bindRemind();
        bindMessage();
        bindButtons();
        return this;
    }

    /**
     * Resets both labels to the resource texts, which overrides any labels from an earlier
     * setButtons or setNegativeOnly call.
     */
    public MessageDialog setDefaultButtons(
            int iconType, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        this.showButtons = true;
        this.positiveText = context.getString(R.string.button_confirm);
        this.negativeText = context.getString(R.string.button_cancel);
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.iconType = iconType;
        return this;
    }

    public MessageDialog setMessage(Object msg) {
        this.message = msg;
        return this;
    }

    /**
     * Setting this text also makes the remind line visible.
     */
    public MessageDialog setRemindText(String text) {
        this.showRemind = true;
        this.remindText = text;
        return this;
    }

    /**
     * Only the negative button stays visible, showing text. positiveListener keeps whatever value
     * an earlier setter gave it.
     */
    public MessageDialog setNegativeOnly(
            String text, int iconType, View.OnClickListener negativeListener) {
        this.showButtons = false;
        this.negativeText = text;
        this.negativeListener = negativeListener;
        this.iconType = iconType;
        return this;
    }

    /**
     * The negative label is the first parameter and the positive label the second, the reverse of
     * the listener order.
     */
    public MessageDialog setButtons(String negativeText, String positiveText, int iconType,
                                    View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        this.showButtons = true;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.iconType = iconType;
        return this;
    }

    /**
     * true keeps the message centred even when it is too wide for the width test in bindMessage.
     */
    public MessageDialog setCentered(boolean centered) {
        this.centered = centered;
        return this;
    }
}
