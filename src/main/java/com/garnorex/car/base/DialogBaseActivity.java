/*
 * Base for activities shown as dialogs. onCreate inflates the subclass layout, makes a tap on the
 * surrounding content frame close the screen, and then calls initialize, so subclasses can rely on
 * their views existing there. showAlert gives subclasses a one-button message and dismissDialog a
 * way to close.
 */
package com.garnorex.car.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.utils.string.StringUtil;

/**
 * Base for screens shown as a dialog. Subclasses supply the layout through getLayoutId() and their
 * setup through initialize(); a tap on the window area around the layout closes the dialog.
 */
public abstract class DialogBaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookup below, because the inflated layout becomes the first child
        // of the content frame that getChildAt(0) reads.
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        // The layout itself takes its taps, so only taps beside it reach the content frame.
        content.getChildAt(0).setClickable(true);
        content.setOnClickListener(new DismissClickListener(this));
        // Runs last so subclass setup finds the views and the outside-tap handler already in
        // place.
        initialize();
    }

    protected abstract int getLayoutId();

    protected abstract void initialize();

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the message in an alert with one confirm button; blank messages open nothing.
     */
    public void showAlert(String message) {
        if (StringUtil.isBlank(message)) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setMessage(message);
        messageDialog.setNegativeOnly("确认", 1, null);
        messageDialog.build();
        messageDialog.show();
    }

    public void dismissDialog() {
        finish();
    }
}
