/*
 * Dialog fragment holding a progress bar, a message and confirm and cancel views. onCreate applies
 * a no-title style, onCreateView inflates the layout, and bindViews looks up the views, blocks
 * closing on outside touches and wires the clicks. Confirm runs startCallback when one is set,
 * cancel forwards to the listener given through onCancel, and onDismiss runs dismissCallback when
 * one is set.
 */
package com.garnorex.car.wedgit.progress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnorex.car.R;

public class DownloadProgressDialog extends DialogFragment {

    private TextView messageView;
    private TextView cancelView, confirmView;
    private OnDismissCallback dismissCallback;
    private OnStartCallback startCallback;
    private View.OnClickListener cancelListener;
    private LinearLayout rightContent, leftContent;
    private AnimProgressBar progressBar;

    private void bindListeners() {
        confirmView.setOnClickListener(v -> {
            if (startCallback != null) {
                startCallback.start();
            }
        });
        // The listener is read at click time, so onCancel may be called after binding. It must be
        // called before any tap, though, because it is used without a null check.
        cancelView.setOnClickListener(view -> cancelListener.onClick(view));
    }

    protected void bindViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        messageView = view.findViewById(R.id.message);
        cancelView = view.findViewById(R.id.cancel);
        confirmView = view.findViewById(R.id.confirm);
        leftContent = view.findViewById(R.id.left_content);
        rightContent = view.findViewById(R.id.right_content);
        // Relies on the dialog already existing, as it does while onCreateView runs.
        getDialog().setCanceledOnTouchOutside(false);
        bindListeners();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Stores the handler for taps on the cancel view; it does not register a DialogInterface
     * cancel listener.
     */
    public void onCancel(View.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_download_progress, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    public interface OnDismissCallback {

        void dismiss();

    }

    public interface OnStartCallback {

        void start();

    }
}
