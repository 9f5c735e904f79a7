/*
 * Lets the user draw a signature, saves it as local image files, uploads them, and then hands the
 * flow on to identity authentication. init prepares a signName folder under the SD path and places
 * the drawing view inside signature_ll; the clear and save buttons both act on that view.
 * saveBitmap writes JPEG files into the folder and records each path in savedImagePaths,
 * uploadSignature reads every recorded file back as Base64 for the request, and onDestroy deletes
 * them. A RESULT_OK coming back under request code 200 passes RESULT_OK on to this screen's caller
 * and closes it.
 */
package com.garnorex.car.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.activity.full.IdentityAuthenticationActivity;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.FaceVerificationResultBean;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.signaturecanvas.SignatureView;
import com.garnorex.car.utils.BitmapUtil;
import com.garnorex.car.utils.ComUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignatureCanvasActivity extends BaseActivity {
    /**
     * Taken from the "name" extra that start puts into the intent.
     */
    String customerName;

    TextView tvSignatureTips;
    TextView tvDelete;
    TextView tvSave;
    LinearLayout signature_ll;
    CheckBox ckWt;
    /**
     * 签名的文件保存的dir路径
     */
    private String saveDir;
    /**
     * 添加一个图片list，用于保存临时在本地生成的图片
     */
    List<String> savedImagePaths;
    private List<String> fileIds;
    /**
     * Parsed again from the stored JSON in prefs each time it is used, so it always shows the
     * current saved signer.
     */
    private SigningListBean signingInfo;

    /**
     * The screen is started for a result; code is the request code the caller will get back in its
     * own onActivityResult.
     */
    public static void start(Activity activity, String customer, String signScene, int code) {

        Intent intent = new Intent(activity, SignatureCanvasActivity.class);

        intent.putExtra("name", customer);
        intent.putExtra("signScene", signScene);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        customerName = getIntent().getStringExtra("name");
        fileIds = getIntent().getStringArrayListExtra("fileId");


        String sdPath = ComUtil.getSDPath();
        // 获取sdcard该应用目录下是否有signName子文件夹，没有则创建
        File dir = new File(sdPath + File.separator + "BsjDownload" + File.separator + "signName");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Ends with a separator so saveBitmap can append a file name directly.
        saveDir = dir.getPath() + File.separator;
        // Created here so onDestroy and uploadSignature never see a null list after init has run.
        // It may still be empty.
        savedImagePaths = new ArrayList<>();

        // The inflated signature layout is wrapped in a centered, full-size horizontal row before
        // it is added to signature_ll.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        View view = LayoutInflater.from(this).inflate(R.layout.layout_signature_view, null);
        SignatureView signatureView = (SignatureView) view.findViewById(R.id.signature_view);
        linearLayout.addView(view);
        signature_ll.addView(linearLayout);

        // Both buttons get the same SignatureView, so clearing and saving act on one drawing.
        tvDelete.setOnClickListener(new SignatureClearClickListener(this, signatureView));
        // 保存按钮
        tvSave.setOnClickListener(new SignatureSaveClickListener(this, signatureView));
    }

    /**
     * Encodes the bitmap to PNG, measures the result without decoding it, and decodes it again
     * with a sample size so the longer side comes near 480 (width) or 800 (height). Example:
     * 1920x1080 is wider than tall and over 480 wide, so be = (int)(1920 / 480) = 4 and the decode
     * gives about 480x270; 600x2000 gives be = (int)(2000 / 800) = 2. A square image takes neither
     * branch and keeps be = 1. Android rounds a sample size that is not a power of two down to
     * one.
     */
    public static Bitmap scaleBitmap(Bitmap bmp) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {    //判断压缩后图片是否大于1024kb,大于则再压缩一次
            baos.reset();//重置baos即清空baos
            bmp.compress(Bitmap.CompressFormat.PNG, 50, baos);//以质量50重新压缩，把压缩后的数据存放到baos中
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
//开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode returns no pixels and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
//缩放比。由于是固定比例缩放，只用高或者宽其中的一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
//重新读入图片，此时把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return bitmap;
    }

    /**
     * Builds the list of notice types from the stored signer record, then opens
     * IdentityAuthenticationActivity for the signer. The first notice type is always added, even
     * when empty; the change statement and application form types are added only when non-empty.
     */
    void startIdentityAuth(boolean isSuccess, String errorMsg) {
        Gson gson = new Gson();
        signingInfo = gson.fromJson(AppPrefs.getQsUserInfo(), SigningListBean.class);
        String signType = signingInfo.getSignerType();
        List<String> signInfo = new ArrayList<>();
        signInfo.add(signingInfo.getNoticeType());//通知书

        if (!TextUtil.isEmpty(signingInfo.getChangeStatementNoticeType())) {
            signInfo.add(signingInfo.getChangeStatementNoticeType());//变更说明
        }
        if (!TextUtil.isEmpty(signingInfo.getApplicationFormNoticeType())) {
            signInfo.add(signingInfo.getApplicationFormNoticeType());
        }
        // The two calls differ only in the fifth constructor value: "0" when the authentication
        // type is exactly "1", otherwise "1".
        if (!TextUtil.isEmpty(signingInfo.getAuthenticationType()) && "1".equals(signingInfo.getAuthenticationType())) {
            IdentityAuthenticationActivity.start(getContext(), new FaceVerificationResultBean(signingInfo.getSignerName(), AppPrefs.getSqbh(), signingInfo.getSignerID(), "3", "0", "", signType, signInfo), 0, errorMsg, 200);
        } else {
            IdentityAuthenticationActivity.start(getContext(), new FaceVerificationResultBean(signingInfo.getSignerName(), AppPrefs.getSqbh(), signingInfo.getSignerID(), "3", "1", "", signType, signInfo), 0, errorMsg, 200);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_canvas_new;
    }

    /**
     * Only iv_back is handled here; any other id, such as tv_agree, leaves the screen as it is.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 上传签名信息
     */
    final void uploadSignature() {
        // Every file recorded by saveBitmap is decoded and Base64-encoded in the order it was
        // saved; with no saved files the request carries an empty array. The response goes to
        // SignatureSubmitCallback.
        signingInfo = new Gson().fromJson(AppPrefs.getQsUserInfo(), SigningListBean.class);

        List<String> list = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();

        for (int i = 0; i < savedImagePaths.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(savedImagePaths.get(i), options);
            list.add(BitmapUtil.bitmapToBase64(bitmap));
        }

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("applyNo", AppPrefs.getSqbh());
        baseRequest.putStr("fileType", "png");//文件类型
        baseRequest.putStr("azjhm", signingInfo.getSignerID());
        baseRequest.putJsonArray("base64Strs", JsonUtil.toJsonArr(list));//bas64编码照片
        baseRequest.putStr("orientation", "0");
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/saveSignaturePhoto", baseRequest, true, new SignatureSubmitCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any child screen are ignored, so this screen stays
        // open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A successful return under code 200 ends this screen with RESULT_OK for its own
            // caller.
            case 200:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * 创建一个保存到本地的图片文件名
     *
     * @return 以当前时间生成的文件名
     */
    private String createImageFileName() {
        // The name has millisecond precision, so saves made at different milliseconds get
        // different names.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 保存当前的bitmap图片
     *
     * @param bm     要保存的图片
     * @param ending 文件名后缀
     * @return 是否保存成功
     */
    public boolean saveBitmap(Bitmap bm, String ending) {
        // Returns false without writing when external storage is not mounted or the bitmap is
        // null. Otherwise the file is named from saveDir, the timestamp, "_", ending and "_.jpg",
        // and written as JPEG at quality 70.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (bm == null) {
                return false;
            }
            String stringa = createImageFileName();
            String fullPath = saveDir + stringa + "_" + ending + "_" + ".jpg";
            try {
                File temp = new File(fullPath);
                FileOutputStream fos = new FileOutputStream(temp);
                bm.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.flush();
                fos.close();
                // The path is recorded only after a successful write, so onDestroy and
                // uploadSignature see only complete files.
                savedImagePaths.add(temp.getPath());
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 把在本地生成的签名图片干掉
        for (int i = 0; i < savedImagePaths.size(); i++) {
            File tmp = new File(savedImagePaths.get(i));
            // Files already gone are skipped, so deleting again is harmless.
            if (tmp.exists()) {
                tmp.delete();
            }
        }

    }
}
