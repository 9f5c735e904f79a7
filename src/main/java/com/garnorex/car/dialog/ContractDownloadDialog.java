/*
 * Shows a list of contract files in a dialog and reports user actions through one IntPairCallback.
 * The constructors only store the files, the flags and the callback. onCreate builds the views,
 * sets the secondary button's visibility from the admin check and showSecondary, and hands the
 * files, canDownload and the admin flag to ContractDownloadAdapter. Events from the adapter, the
 * confirm button and the secondary button all reach the same callback, each through its own small
 * listener class. removeFileAt and its aliases shrink the stored file list and push it to the
 * adapter again.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.ContractDownloadAdapter;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.UserUtil;
import com.garnorex.car.wedgit.WatermarkHelper;

import java.util.List;

public class ContractDownloadDialog extends Dialog {
    private View contentView;
    private TextView confirmView;
    /**
     * Package-visible so that ContractSecondaryClickListener can read this button's view id.
     */
    TextView secondaryView;
    private boolean showSecondary = true;
    /**
     * Stays true when the dialog is built with the four-argument constructor.
     */
    private boolean canDownload = true;
    private boolean isAdmin;

    private static Context context;

    private ContractDownloadAdapter adapter;
    private RecyclerView recyclerView;

    private List<SignEmpowerFile> files;

    private boolean checkedFlag = false;

    /**
     * May be null; each listener that uses it checks for null before calling.
     */
    IntPairCallback callback;


    public ContractDownloadDialog(Context context, List<SignEmpowerFile> files, boolean showSecondary, IntPairCallback callback) {
        super(context);
        ContractDownloadDialog.context = context;
        this.showSecondary = showSecondary;
        this.files = files;
        this.callback = callback;
    }

    public ContractDownloadDialog(Context context, List<SignEmpowerFile> files, boolean showSecondary, boolean canDownload, IntPairCallback callback) {
        super(context);
        ContractDownloadDialog.context = context;
        this.showSecondary = showSecondary;
        this.canDownload = canDownload;
        this.files = files;
        this.callback = callback;
    }

    private void applyWatermark() {
        WatermarkHelper.getInstance().apply(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.frameViewContract);
    }


    private void initViews() {
        // The flag is read once here and passed to the adapter, so later changes to the user's
        // status do not affect a dialog that is already open.
        isAdmin = UserUtil.checkAppUserBm();
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_contract_download_layout, null);
        setContentView(contentView);
        this.confirmView = contentView.findViewById(R.id.actionNegative);
        this.secondaryView = contentView.findViewById(R.id.secondButton);
        this.recyclerView = contentView.findViewById(R.id.contractRv);

        // An admin never sees the secondary button. For anyone else showSecondary decides, so
        // isAdmin false with showSecondary true gives VISIBLE, while isAdmin true gives GONE
        // whatever showSecondary is.
        secondaryView.setVisibility(isAdmin ? View.GONE : showSecondary ? View.VISIBLE : View.GONE);

        confirmView.setOnClickListener(new ContractConfirmListener(this));

        secondaryView.setOnClickListener(new ContractSecondaryClickListener(this));

        adapter = new ContractDownloadAdapter(context, canDownload, isAdmin, files);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        // The adapter's events go through the same callback as the buttons, so the receiver has to
        // tell them apart by the values it is given.
        adapter.setListener(new ContractCallbackAdapter(this));

        // Back can still close the dialog, but a tap outside it does nothing.
        setCanceledOnTouchOutside(false);

        // The translucent background replaces the default window frame so the watermark shows through.
        this.getWindow().setBackgroundDrawableResource(R.color.color_translucent);

        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // On a display 1080 px wide the dialog is 980 px wide, leaving 50 px on each side when it
        // is centred.
        params.width = display.getWidth() - 100;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Runs last because the watermark host is looked up in the decor view, which only contains
        // the layout after setContentView.
        applyWatermark();

    }

    /**
     * Removes the entry from the same list object that was passed to the constructor, so the
     * caller's list changes as well. The position must be in range or List.remove throws, and the
     * adapter only exists after onCreate, so call this once the dialog has been shown. For
     * example, with 3 files, removing position 1 returns 2.
     */
    public int removeFileAt(int position) {
        files.remove(position);
        adapter.setFiles(files);
        return files.size();
    }

    /**
     * Same as removeFileAt.
     */
    public int removeItem(int position) {
        return removeFileAt(position);
    }

    /**
     * Same as removeFileAt: drops the deleted file at position and returns how many are left.
     */
    public int getFileCount(int position) {
        return removeFileAt(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }


}
