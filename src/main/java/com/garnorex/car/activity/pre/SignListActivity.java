/*
 * Lists the documents to sign for the current application and leads into identity authentication.
 * init reads title, frole and cjCode from the intent and posts the list request to
 * SignListResponseCallback. Results from request 100 replace signFiles and store them in
 * PreMainUtils, where the verification methods read them. Tapping submit posts CountHolder(0) on
 * EventBus, and the activity, registered only between onStart and onStop, receives it in SignEvent
 * to start the path chosen by cjCode. A SigningFileSignEvent requests one file by its aid.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.full.IdentityAuthenticationActivity;
import com.garnorex.car.adapter.SigningFileAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.FaceVerificationResultBean;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.event.CountHolder;
import com.garnorex.car.event.SigningFileSignEvent;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * File list
 */
public class SignListActivity extends BaseActivity {
    /**
     * Assigned by SignListActivity_ViewBinding from rv_signing and tv_submit.
     */
    RecyclerView rvSigning;
    TextView tvSubmit;
    private String title;
    /**
     * Role sent as frole, defaults to 1
     */
    String role;
    /**
     * Picks the path in startIdentityAuthentication: 0 pre-credit, 1 personal, 2 enterprise. It is
     * read from the intent and defaults to 0.
     */
    private int cjCode;
    /**
     * Created empty in init; updateSubmitButton looks only at the first group's sign-empower
     * files.
     */
    List<SignFile> signFiles;
    /**
     * Must already be set whenever signFiles is non-empty, because onStart and onActivityResult
     * call notifyDataSetChanged on it.
     */
    SigningFileAdapter signingAdapter;

    /**
     * Loads the file with the given aid
     */
    private void loadSignFile(String aid, int fileType, int isOrder, int startFlag, String file) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("aid", aid);
        // Only the aid is sent; the file kind, fileType, isOrder and startFlag travel with
        // SignFileDownloadCallback, which handles the reply.
        RequestHelper.postJsonWithLoading(getContext(), "appService/common/newShow/file", baseRequest, true,
                new SignFileDownloadCallback(this,file, fileType, isOrder, startFlag));
    }

    /**
     * Get the list of signature authorization files
     */
    private void loadSignFileList() {

        // Initial capacity 16. The request carries a fixed fdlCode, the role, and the application
        // number from AppPrefs.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("fdlCode", "FJDL101100");
        params.put("frole", role);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/fullDataAcquisition", params, true,
                new SignListResponseCallback(this));
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        setTitleOnly("文件列表");
        title = getIntent().getStringExtra("title");
        role = getIntent().getStringExtra("frole");
        cjCode = getIntent().getIntExtra("cjCode", 0);
        // Uses the same default title when the title extra is missing or empty.
        setTitleOnly(!TextUtil.isEmpty(title) ? title : "文件列表");
        // A missing or empty frole becomes "1", the first branch in verifyPersonalIdentity.
        if (TextUtil.isEmpty(role)) {
            role = "1";
        }
        // signFiles must exist before the request goes out and before onStart reads its size.
        signFiles = new ArrayList<>();
        loadSignFileList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result of request 100 carries the updated files as JSON in sqFileList.
            case 100:
                if (data == null) {
                    return;
                }
                String sqFileList = data.getStringExtra("sqFileList");
                List<SignFile> signFileList = DataDictionaryUtils.json2SignEmpowerFile(sqFileList);
                // A null or empty list leaves the current files untouched, whatever the result
                // code.
                if (signFileList == null || signFileList.size() == 0) {
                    return;
                }

                // RESULT_OK replaces the whole list rather than merging, refreshes the adapter and
                // stores the list in PreMainUtils.
                if (Activity.RESULT_OK == resultCode) {
                    if (signFiles.size() > 0) {
                        signFiles.clear();
                    }
                    signFiles.addAll(signFileList);
                    signingAdapter.notifyDataSetChanged();
                    PreMainUtils.getInstance().setSignFileList(signFiles);
                } else if (200 == resultCode) {
                    startIdentityAuthentication();
                }
                break;
            // When request 200 returns RESULT_OK, this screen also closes with RESULT_OK.
            case 200:
                if (Activity.RESULT_OK == resultCode) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Submit does not verify directly; SignEvent picks up this event on the main thread
            // while the activity is registered.
            EventBus.getDefault().post(new CountHolder(0));
        }
    }

    /**
     * Starts identity authentication for the current cjCode (0, 1 or 2); other codes do nothing.
     */
    private void startIdentityAuthentication() {
        if (0 == cjCode) {
            verifyPreCarIdentity();
        } else if (1 == cjCode) {
            verifyPersonalIdentity();
        } else if (2 == cjCode) {
            verifyEnterpriseIdentity();
        }

    }

    /**
     * Identity authentication for role 1 or 2
     */
    private void verifyPersonalIdentity() {
        List<SignFile> dictionaryBeans = PreMainUtils.getInstance().getSignFileList();
        List<String> notices = new ArrayList<>();
        // Collects noticeType for each file in the first group whose signStatus is "1"; statuses
        // 1, 0, 1 give two notices. The list must hold at least one group.
        for (int i = 0; i < dictionaryBeans.get(0).getSignEmpowerFiles().size(); i++) {
            if ("1".equals(dictionaryBeans.get(0).getSignEmpowerFiles().get(i).getSignStatus())) {
                notices.add(dictionaryBeans.get(0).getSignEmpowerFiles().get(i).getNoticeType());
            }
        }

        String akhxm;
        String azjhm;
        String role1;

        // Any role other than "1" is sent as role 2 and takes axm from getDbInfoBean instead of
        // akhxm.
        if ("1".equals(role)) {
            CustomerInfoBean grBean = PreMainUtils.getInstance().getGrInfoBean();
            akhxm = grBean.getAkhxm();
            azjhm = grBean.getAzjhm();
            role1 = "1";
        } else {
            CustomerInfoBean gjrBean = PreMainUtils.getInstance().getDbInfoBean();
            akhxm = gjrBean.getAxm();
            azjhm = gjrBean.getAzjhm();
            role1 = "2";
        }
        // Personal and enterprise paths send the same fixed "2", "0" and "" arguments; only the
        // pre-credit path sends "1" in place of "2".
        FaceVerificationResultBean bean = new FaceVerificationResultBean(akhxm,
                AppPrefs.getSqbh(), azjhm, "2", "0", "",
                role1, notices);
        IdentityAuthenticationActivity.start(getContext(), bean,0,"",200);
    }

    /**
     * Identity authentication for role 3 or 4
     */
    private void verifyEnterpriseIdentity() {
        List<SignFile> dictionaryBeans = PreMainUtils.getInstance().getSignFileList();
        // A null or empty list ends here without starting authentication.
        if (dictionaryBeans == null || dictionaryBeans.size() == 0) {
            return;
        }

        List<String> notices = new ArrayList<>();
        for (int i = 0; i < dictionaryBeans.get(0).getSignEmpowerFiles().size(); i++) {
            if ("1".equals(dictionaryBeans.get(0).getSignEmpowerFiles().get(i).getSignStatus())) {
                notices.add(dictionaryBeans.get(0).getSignEmpowerFiles().get(i).getNoticeType());
            }
        }

        String akhxm;
        String azjhm;
        String roleSign;


        // Any role other than "3" is sent as role 4 and reads getQyDbrInfoBean.
        if ("3".equals(role)) {
            CustomerInfoBean qyBean = PreMainUtils.getInstance().getQyZcrInfoBean();
            akhxm = qyBean.getAqyfrxm();
            azjhm = qyBean.getAqyfrsfz();
            roleSign = "3";
        } else {
            CustomerInfoBean dbrInfoBean = PreMainUtils.getInstance().getQyDbrInfoBean();
            akhxm = dbrInfoBean.getAxm();
            azjhm = dbrInfoBean.getAzjhm();
            roleSign = "4";
        }

        FaceVerificationResultBean bean = new FaceVerificationResultBean(akhxm,
                AppPrefs.getSqbh(), azjhm, "2", "0", "",
                roleSign, notices);
        IdentityAuthenticationActivity.start(getContext(), bean,0,"",200);

    }


    /**
     * Enables the submit button according to the sign state of the files
     */
    final void updateSubmitButton() {
        // With no files it disables the button and returns before setVisibility, so visibility
        // stays as it was.
        if (signFiles.size() == 0){
            tvSubmit.setEnabled(false);
            return;
        }
        // The button is enabled only when getSignFileUnread is true and getSignList is false for
        // the first group; every other combination greys it out.
        boolean adapter = PreMainUtils.getInstance().getSignFileUnread(signFiles.get(0).getSignEmpowerFiles());
        boolean signList = PreMainUtils.getInstance().getSignList(signFiles.get(0).getSignEmpowerFiles());
        System.out.println("签署列表：" + adapter + "\t\t" + signList);
        if (adapter && !signList) {
            tvSubmit.setEnabled(true);
            tvSubmit.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvSubmit.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvSubmit.setTextColor(getResources().getColor(R.color.c_FF999999));
        }
        tvSubmit.setVisibility(View.VISIBLE);

    }

    /**
     * Pre-credit identity verification
     */
    private void verifyPreCarIdentity() {
        // Ignores role: it always sends role "1" and "1" as the fourth argument, taking akhxm and
        // azjhm from getPreCarInfo.
        List<SignFile> signFiles = PreMainUtils.getInstance().getSignFileList();
        PreApprovalCarInfo info = PreMainUtils.getInstance().getPreCarInfo();
        List<String> notices = new ArrayList<>();

        for (int i = 0; i < signFiles.get(0).getSignEmpowerFiles().size(); i++) {
            if ("1".equals(signFiles.get(0).getSignEmpowerFiles().get(i).getSignStatus())) {
                notices.add(signFiles.get(0).getSignEmpowerFiles().get(i).getNoticeType());
            }
        }
        String akhxm = info.getAkhxm();
        String azjhm = info.getAzjhm();
        FaceVerificationResultBean bean = new FaceVerificationResultBean(akhxm,
                AppPrefs.getSqbh(), azjhm, "1", "0", "",
                "1", notices);
        IdentityAuthenticationActivity.start(getContext(), bean,0,"",200);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SignEvent(CountHolder event) {
        // Only count 0, the value onViewClicked posts, starts authentication.
        if (event.count == 0) {
            startIdentityAuthentication();
        }
    }

    /**
     * Loads the file of a sign file event
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SignFileEvent(SigningFileSignEvent event) {
        // Every file opened from the list is requested with fileType 1 and the kind "pdf".
        loadSignFile(event.aid,  1, event.isOrder, event.startFlag, "pdf");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration, which EventBus rejects when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each time the screen becomes visible with files loaded, it refreshes the list and the
        // submit button.
        if (signFiles.size() > 0) {
            signingAdapter.notifyDataSetChanged();
            updateSubmitButton();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // While the activity is stopped, submit events and file events are not delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
