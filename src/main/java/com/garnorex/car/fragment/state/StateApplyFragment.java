/*
 * Shows a paged, sortable list of applications for one tab of the host StateTrackingActivity. That
 * activity's stateType picks which server query fills the list, which actions the "more" menu
 * offers and where a row tap leads. Search fields, the date range and sortField/sortOrder are read
 * fresh on every queryList call, and pageNum decides whether a reply replaces or extends
 * draftList. A row tap first stores the row's application number in AppPrefs and records
 * selectedIndex, so later requests and their callbacks act on that same row. Server replies come
 * back through callback objects that call into the package-private methods and the static
 * forwarders at the end.
 */
package com.garnorex.car.fragment.state;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.state.ApprovalHistoryActivity;
import com.garnorex.car.activity.state.MortgageFilingActivity;
import com.garnorex.car.activity.state.StateTrackingActivity;
import com.garnorex.car.adapter.StateApplyAdapter;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.dialog.InputDialog;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.entity.DraftItemBean;
import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.entity.FullStatusBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.UserUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请状态Fragment
 */
public class StateApplyFragment extends BaseFragment {
    /**
     * Search inputs whose current text goes into every list query. edSqPhone is sent as
     * customerPhone by the status queries and as asjhm by the draft and early-settlement queries.
     */
    EditTextWithDel edSqBh;
    EditTextWithDel edName;
    EditTextWithDel edSqPhone;
    /**
     * Date range shown to the user and sent as applyTimeStart/applyTimeEnd. initViews and the
     * reset button fill it with DateUtil.zdTime(30) and DateUtil.dTTime().
     */
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvNoData;
    TextView tvTotal;
    RecyclerView rvSelect;
    SmartRefreshLayout rlRefresh;
    ImageView ivPx;
    ImageView ivStatePx;
    LinearLayout llParent;
    private StateApplyAdapter adapter;
    /**
     * One-based page index. At 1, showDraftList clears draftList before adding rows, and
     * finishRefresh ends the pull-to-refresh rather than the load-more. Every filter or sort
     * change sets it back to 1.
     */
    int pageNum = 1;
    int totalCount = 0;
    /**
     * This same list object is handed to the adapter in initViews, and selectedIndex indexes into
     * it.
     */
    List<DraftItemBean> draftList;
    /**
     * Attachment rows read by position in downloadFile and by downloadAllFiles. It must be filled
     * before either of them runs.
     */
    List<SignEmpowerFile> signFiles;
    /**
     * Both values go into every BaseRequest. sortOrder toggles between "0" and "1" from the sort
     * button, and setSortField sets the default per state type.
     */
    private String sortField = "applicationTime";
    private String sortOrder = "0";
    /**
     * selectedIndex is the row from the last handleItemAction, used by navigateByStatus,
     * cancelApplication and withdrawOrder. lastClickedId holds the id of the last view passed to
     * onViewClicked.
     */
    int selectedIndex = 0,lastClickedId;
    private ActionPickPopup actionPopup;
    /**
     * Filled once in initViews according to state type. For types other than "3" and "4" it stays
     * empty.
     */
    private List<ActionPickPopupBean> actionItems;
    /**
     * Set from UserUtil.checkAppUserBm() in initViews. It makes queryList use the BM status
     * endpoint and is passed to the adapter.
     */
    private boolean isBm = false;

    /**
     * Stores canEdit in the fragment arguments; nothing in this class reads it back.
     */
    public static StateApplyFragment newInstance(boolean canEdit) {
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        StateApplyFragment fragment = new StateApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_state_apply;
    }

    @Override
    protected void initViews() {
        // isBm and draftList must exist before the adapter is built, because both are passed into
        // its constructor.
        isBm = UserUtil.checkAppUserBm();
        draftList = new ArrayList<>();
        adapter = new StateApplyAdapter(getActivity(),draftList,getTrackingActivity().getStateType(),isBm);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSelect.setLayoutManager(manager);
        rvSelect.setAdapter(adapter);
        adapter.setListener(new FileItemClickForwarder(this));
        tvStartDate.setText(DateUtil.zdTime(30));
        tvEndDate.setText(DateUtil.dTTime());
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(true);
        // Pull and load-more events go to listener objects that hold this fragment.
        rlRefresh.setOnRefreshListener(new RefreshListener(this));
        rlRefresh.setOnLoadMoreListener(new LoadMoreListener(this));
        actionItems = new ArrayList<>();
        // State "4" offers early settlement plus cancel. State "3" offers withdraw, cancel
        // application and cancel. The second field of each bean is the code handed back to
        // ActionPickCallback.
        if ("4".equals(getTrackingActivity().getStateType())){
            actionItems.add(new ActionPickPopupBean("提前结清", "2"));
            actionItems.add(new ActionPickPopupBean("取消", "cancel"));
        }else if ("3".equals(getTrackingActivity().getStateType())){
            actionItems.add(new ActionPickPopupBean("申请提回", "3"));
            actionItems.add(new ActionPickPopupBean("申请取消", "4"));
            actionItems.add(new ActionPickPopupBean("取消", "cancel"));
        }
        actionPopup = new ActionPickPopup(getActivity(),actionItems);
        actionPopup.setClickListener(new ActionPickCallback(this));

        // A null argument sets the default sort: sortField "applicationTime", with sortOrder "0"
        // for state "0" and "1" otherwise. For example, state "3" sorts on applicationTime with
        // order "1".
        setSortField(null);
    }

    @Override
    public void onStart() {
        // Reloads from page 1 without a progress dialog each time the fragment starts, so the list
        // is current after returning from a detail screen.
        super.onStart();
        pageNum = 1;
        queryList(false);
    }

    public void onViewClicked(View view) {
        lastClickedId = view.getId();
        // Each branch that changes filters or sort sets pageNum to 1 before querying, so the reply
        // replaces the list instead of appending to it.
        switch (view.getId()) {
            case R.id.tv_search:
                pageNum = 1;
                queryList(true);
                break;
            case R.id.tv_reset:
                // Reset restores the default 30-day range and clears the application number and
                // name before querying page 1.
                tvStartDate.setText(DateUtil.zdTime(30));
                tvEndDate.setText(DateUtil.dTTime());
                edSqBh.setText("");
                edName.setText("");
                pageNum = 1;
                queryList(true);
                break;
            case R.id.tv_start_date:
                // lastClickedId, set above, records which of the two date fields was tapped.
                showDatePicker(tvStartDate.getText().toString());
                break;
            case R.id.tv_end_date:
                showDatePicker(tvEndDate.getText().toString());
                break;
            case R.id.tv_sort_label:
                // Sorts by yspStatus for drafts (state "0") and by applyStatus for other states.
                // Tapping again keeps the same field.
                sortField = "0".equals(getTrackingActivity().getStateType()) ? "yspStatus" : "applyStatus";
                pageNum = 1;
                queryList(true);
                break;
            case R.id.ll_sort_order:
                // Flips between "0" and "1" and swaps the icon to match, then reloads page 1.
                if ("0".equals(sortOrder)){
                    ivPx.setBackgroundResource(R.drawable.aicon_paixu2);
                    sortOrder = "1";
                }else {
                    ivPx.setBackgroundResource(R.drawable.aicon_paixu);
                    sortOrder = "0";
                }
                pageNum = 1;
                queryList(true);
                break;
        }
    }

    private void showDatePicker(String defaultDate) {
        // The picker is bounded to 1900–2099. The preselected date is the field's current text,
        // passed through DateUtil.formatString with the two patterns shown.
        DateTimeSelector dateTimeSelector = new DateTimeSelector(getActivity(), new DateSelectListener(this), "1900-01-01 00:00:00", "2099-12-31 00:00:00", DateUtil.formatString(defaultDate, "yyyy年MM月dd日", "yyyy-MM-dd"), true,false);
        dateTimeSelector.show();
    }

    void handleItemAction(int type,int index){
        // Prefers asqbh over applyNo as the stored application number. This runs before the
        // switch, so every action and later request sees the tapped row. index must be within
        // draftList.
        if (!TextUtil.isEmpty(draftList.get(index).getAsqbh()))
            AppPrefs.setSqbh(draftList.get(index).getAsqbh());
        else
            AppPrefs.setSqbh(draftList.get(index).getApplyNo());
        selectedIndex = index;
        switch (type){
            case R.id.tv_select://选择
                // A draft whose yspStatus is "10005" is stopped here with a toast. State "4" rows
                // do nothing on select. All others store asqlx and request the full status, whose
                // reply reaches handleFullStatus.
                if ("0".equals(getTrackingActivity().getStateType())
                        && "10005".equals(draftList.get(selectedIndex).getYspStatus())){
                    showToast("您的预审批已超期");
                    break;
                }
                if ("4".equals(getTrackingActivity().getStateType())) {
                    break;
                }
                AppPrefs.setBorrowerInfo(false);
                AppPrefs.setAsqlx(draftList.get(index).getAsqlx());
                queryFullStatus();
                break;
            case R.id.tv_action://更多操作
                showActionPopup();
                break;
            case R.id.tv_down://查看附件
                // This takes the opposite order from the AppPrefs line above: applyNo first, and
                // asqbh only when applyNo is empty.
                queryFileList(TextUtil.isEmpty(draftList.get(index).getApplyNo()) ? draftList.get(index).getAsqbh() : draftList.get(index).getApplyNo());
                break;
            case R.id.tv_reason://复议理由
                InputDialog inputDialog = new InputDialog(getActivity());
                inputDialog.setTitleAndHint("复议理由", "请输入理由");
                // The entered reason is passed to SubmitDialogCallback; the cancel listener is
                // null.
                inputDialog.setListeners(null, new SubmitDialogCallback(this));
                inputDialog.build();
                inputDialog.show();
                break;
            case R.id.tv_history://审批历史
                Intent intent = new Intent();
                intent.setClass(getActivity(), ApprovalHistoryActivity.class);
                // Same precedence as the attachment query: asqbh is used only when applyNo is
                // empty.
                if (TextUtil.isEmpty(draftList.get(index).getApplyNo()))
                    intent.putExtra("applyNo",draftList.get(index).getAsqbh());
                else
                    intent.putExtra("applyNo",draftList.get(index).getApplyNo());
                startActivity(intent);
                break;
        }
    }

    //下载
    void downloadFile(int position,String base64,boolean isMerge,String fileName) {
        String name = "合同下载.zip";
        String aid ;
        // For a merged zip, the id comes from the file name lowercased with ".zip" removed, and
        // the default name is kept. For example, "ABC.ZIP" becomes "abc". Otherwise name and aid
        // come from signFiles at position.
        if (isMerge){
            aid = fileName.toLowerCase().replace(".zip","");
        }else {
            name = signFiles.get(position).getAfilename();
            aid = signFiles.get(position).getAid();
        }

        RequestHelper.uploadFileWithPermission(getActivity(),getActivity(), "appService/common/newDownload/file",base64,aid,name,false,new DownloadCallback(this));
    }

    //展示申请件列表
    void showDraftList(DraftListBean result){
        // The total is parsed from the server string by StringUtil.isReturnInt and shown as
        // "<n>条".
        totalCount = StringUtil.isReturnInt(result.getTotal());
        tvTotal.setText(totalCount + "条");
        // Page 1 replaces the list, and later pages append. For example, 10 rows on page 2 added
        // to 10 existing rows gives 20.
        if (1 == pageNum)
            draftList.clear();
        draftList.addAll(result.getRows());
        adapter.setItems(draftList);
        // An empty list shows the no-data text and hides the RecyclerView, and the reverse when it
        // has rows.
        tvNoData.setVisibility(draftList.size() == 0 ? View.VISIBLE : View.GONE);
        rvSelect.setVisibility(draftList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    void handleFullStatus(FullStatusBean bean) {
        // The flags are checked in a fixed order and the last one set wins. With carFlag and
        // custFlag both "1", type ends as "4". fileFlag and mainFlag both give "5". A null bean
        // leaves "", and navigation still runs.
        String type = "";
        if (bean != null){
            if (isFlagSet(bean.getCarFlag())) {
                type = "1";
            }
            if (isFlagSet(bean.getCostFlag())) {
                type = "2";
            }
            if (isFlagSet(bean.getQuestionnaireFalg1()) || isFlagSet(bean.getQuestionnaireFalg2())) {
                type = "3";
            }
            if (isFlagSet(bean.getCustFlag())) {
                type = "4";
            }
            if (isFlagSet(bean.getFileFlag())) {
                type = "5";
            }
            if (isFlagSet(bean.getMainFlag())) {
                type = "5";
            }
        }
        navigateByStatus(type);
    }

    //查询申请状态
    private void queryHomeStatus(boolean isShowProgressDialog){
        // The home and BM queries send identical filters plus the activity's nodeId; only the
        // endpoint and callback differ.
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", edSqBh.getText().toString());
        stringMap.put("applyTimeStart", tvStartDate.getText().toString());
        stringMap.put("applyTimeEnd",  tvEndDate.getText().toString());
        stringMap.put("customerName", edName.getText().toString());
        stringMap.put("customerPhone", edSqPhone.getText().toString());
        stringMap.put("nodeId",getTrackingActivity().getNodeId());
        BaseRequest baseRequest = new BaseRequest(stringMap,pageNum, sortField ,sortOrder);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/homeAppStatusPage",baseRequest,isShowProgressDialog,new DraftListCallback2(this));
    }

    //BM用户查询申请状态
    private void queryBmStatus(boolean isShowProgressDialog){
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", edSqBh.getText().toString());
        stringMap.put("applyTimeStart", tvStartDate.getText().toString());
        stringMap.put("applyTimeEnd",  tvEndDate.getText().toString());
        stringMap.put("customerName", edName.getText().toString());
        stringMap.put("customerPhone", edSqPhone.getText().toString());
        stringMap.put("nodeId",getTrackingActivity().getNodeId());
        BaseRequest baseRequest = new BaseRequest(stringMap,pageNum, sortField ,sortOrder);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/homeBMAppStatusPage",baseRequest,isShowProgressDialog,new DraftReloadCallback(this));
    }

    //查询草稿列表
    private void queryDraft(boolean isShowProgressDialog){
        // The draft query sends no nodeId.
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", edSqBh.getText().toString());
        stringMap.put("applyTimeStart", tvStartDate.getText().toString());
        stringMap.put("applyTimeEnd",  tvEndDate.getText().toString());
        stringMap.put("customerName", edName.getText().toString());
        stringMap.put("asjhm", edSqPhone.getText().toString());
        BaseRequest baseRequest = new BaseRequest(stringMap,pageNum, sortField ,sortOrder);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/getDraft",baseRequest,isShowProgressDialog,new DraftListCallback(this));
    }

    //查询提前结清列表
    private void queryEarlySettlementList(boolean isShowProgressDialog){
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", edSqBh.getText().toString());
        // Appends start-of-day and end-of-day times, so the range covers the whole end date.
        stringMap.put("applyTimeStart", tvStartDate.getText().toString() + " 00:00:00");
        stringMap.put("applyTimeEnd",  tvEndDate.getText().toString() + " 23:59:59");
        stringMap.put("customerName", edName.getText().toString());
        stringMap.put("asjhm", edSqPhone.getText().toString());
        // op is "new" when no application number is entered and "upd" otherwise.
        stringMap.put("op", TextUtil.isEmpty(edSqBh.getText().toString()) ? "new" : "upd");
        BaseRequest baseRequest = new BaseRequest(stringMap,pageNum, sortField ,sortOrder);
        baseRequest.putStr("op",!TextUtil.isEmpty(edSqBh.getText().toString()) ? "upd" : "new");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/earlySettlement/list",baseRequest,isShowProgressDialog,new DraftSaveCallback(this));
    }

    //重新查询申请单
    void queryList(boolean isShowProgressDialog){
        // Checked in order: drafts for state "0", early settlement for "4", and then BM or home
        // status depending on isBm.
        if ("0".equals(getTrackingActivity().getStateType()))
            queryDraft(isShowProgressDialog);
        else if ("4".equals(getTrackingActivity().getStateType()))
            queryEarlySettlementList(isShowProgressDialog);
        else if (isBm)
            queryBmStatus(isShowProgressDialog);
        else
            queryHomeStatus(isShowProgressDialog);
    }

    private void queryFileList(String asqbh){
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", asqbh);
        stringMap.put("aywzj", "");
        // asqbh is also handed to the callback along with the request.
        RequestHelper.postFormData(getActivity(), "appService/file/list",stringMap,true,new AttachmentListCallback(this, asqbh));
    }

    private void queryFullStatus(){
        Map<String, String> stringMap = new HashMap<>();
        // Reads the number stored by handleItemAction, so it must run after that method.
        stringMap.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/apply/getFullStutas",stringMap,true,new FullStatusCallback(this));
    }

    private void queryContractInfo(){
        Map<String, String> stringMap = new HashMap<>(16);
        stringMap.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postMap(getActivity(), "appService/CustApp/queryContractInfo",stringMap,new ContractInfoCallback(this));
    }

    void checkEarlySettlement(boolean isShowProgressDialog){
        // Asks whether the stored application can be settled early, always with op "upd".
        HashMap<String, String> params = new HashMap<>();
        params.put("asqbh", AppPrefs.getSqbh());
        params.put("op", "upd");
        RequestHelper.postFormData(getActivity(), "appService/earlySettlement/isCanEarlySettlement",params,isShowProgressDialog,new EarlySettlementCallback(this));
    }

    //下载所有文件为zip
    void downloadAllFiles(String sqbh) {
        // Collects the aid of every signFiles entry in order and sends them together as one JSON
        // array.
        List<String> fileIds = new ArrayList<>();
        for (int i = 0; i < signFiles.size(); i++) {
            fileIds.add(signFiles.get(i).getAid());
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putJsonArray("aids", JsonUtil.toJsonArr(fileIds));
        RequestHelper.postJson(getActivity(), "appService/common/newDownload/file/all2", baseRequest, new ApplyResultCallback(this, sqbh));
    }

    private void setSortField(String type) {
        // A null or empty type resets both the field and the order. Any other value changes only
        // the field.
        if (TextUtil.isEmpty(type)){
            sortField = "applicationTime";
            if ("0".equals(getTrackingActivity().getStateType()))
                sortOrder = "0";
            else
                sortOrder = "1";
        }else
            sortField = type;
    }

    final void finishRefresh() {
        // Ends the animation that matches the request: refresh for page 1, load-more for later
        // pages.
        if (1 == pageNum) {
            rlRefresh.finishRefresh();
        } else {
            rlRefresh.finishLoadMore();
        }
    }

    //取消申请
    final void cancelApplication(boolean isShowProgressDialog,String val) {
        // Builds the request from the selectedIndex row, with taskType "4". nodeId fills both
        // onodeId and taskDefName. withdrawOrder below is identical except for taskType "1" and
        // its endpoint.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("applyNo", AppPrefs.getSqbh());
        baseRequest.putStr("onodeId", draftList.get(selectedIndex).getNodeId());
        baseRequest.putStr("taskDefName", draftList.get(selectedIndex).getNodeId());
        baseRequest.putStr("taskId", draftList.get(selectedIndex).getTaskId());
        baseRequest.putStr("taskStatus", draftList.get(selectedIndex).getStatus());
        baseRequest.putStr("taskType", "4");
        baseRequest.putStr("tlrNo", AppPrefs.getUserName());
        baseRequest.putStr("withdrawRemarks", val);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/yixin/finacing/applicationCancel", baseRequest, isShowProgressDialog, new ReloadAfterConfirmCallback(this));
    }

    //申请提回
    final void withdrawOrder(boolean isShowProgressDialog, String val){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("applyNo", AppPrefs.getSqbh());
        baseRequest.putStr("onodeId", draftList.get(selectedIndex).getNodeId());
        baseRequest.putStr("taskDefName", draftList.get(selectedIndex).getNodeId());
        baseRequest.putStr("taskId", draftList.get(selectedIndex).getTaskId());
        baseRequest.putStr("taskStatus", draftList.get(selectedIndex).getStatus());
        baseRequest.putStr("taskType", "1");
        baseRequest.putStr("tlrNo", AppPrefs.getUserName());
        baseRequest.putStr("withdrawRemarks", val);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/yixin/finacing/orderWithdraw", baseRequest, isShowProgressDialog, new ReloadAfterWithdrawCallback(this));
    }

    private boolean isFlagSet(String flagValue) {
        // True only for exactly "1". Null, "" and any other value count as not set.
        return !TextUtil.isEmpty(flagValue) && "1".equals(flagValue);
    }

    //进入展示
    private void navigateByStatus(String type){
        // Stores the selected row's asqlx and taskId and the current state type in AppPrefs before
        // any screen opens.
        AppPrefs.setAsqlx(draftList.get(selectedIndex).getAsqlx());
        AppPrefs.setStateType(getTrackingActivity().getStateType());
        AppPrefs.setTaskId(draftList.get(selectedIndex).getTaskId());
        Intent intent = new Intent();
        // States "0", "1" and "2" fetch car info first and pass type along. State "3" fetches
        // contract info. In both cases the callback continues the flow, so the intent is not used.
        if ("0".equals(getTrackingActivity().getStateType()) || "1".equals(getTrackingActivity().getStateType()) || "2".equals(getTrackingActivity().getStateType())){
            queryCarInfo(type);
            return;
        }
        else if ("5".equals(getTrackingActivity().getStateType())){
            // State "5" opens mortgage filing with the whole row bean. Any other state opens
            // ApplyMainActivity read-only.
            intent.setClass(getActivity(), MortgageFilingActivity.class);
            intent.putExtra("DraftItemBean",draftList.get(selectedIndex));
        }
        else if ("3".equals(getTrackingActivity().getStateType())){
            queryContractInfo();
            return;
        }
        else
        {
            intent.setClass(getActivity(),ApplyMainActivity.class);
            intent.putExtra("canEdit",false);
        }
        startActivity(intent);
    }

    private void queryCarInfo(String type){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());
        // The phone is sent empty; lookup is by the stored application number only.
        baseRequest.putStr("phone", "");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/getCarInfo", baseRequest, true, new SaveCarInfoCallback(this,type));
    }

    final StateTrackingActivity getTrackingActivity(){
        // The host must be a StateTrackingActivity or the cast throws. While the fragment is
        // detached this returns null, and callers calling getStateType would throw.
        return (StateTrackingActivity)getActivity();
    }

    //展示更多操作菜单
    private void showActionPopup(){
        actionPopup.updateItems(actionItems);

        // Dims the whole window to half opacity behind the popup, which is anchored at the bottom
        // of llParent.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);

        actionPopup.showAtLocation(llParent, Gravity.BOTTOM,0,0);
    }

    void showFile(String aid,int showType,String filePath,String name){
        BaseRequest baseRequest = new BaseRequest();
        // Only aid is sent. name, showType and filePath go to FileDownloadCallback for handling
        // the reply.
        baseRequest.putStr("aid",aid);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/common/newShow/file", baseRequest, true, new FileDownloadCallback(this,name,showType,filePath));
    }

    void approveBm(boolean isShowProgressDialog,String val){
        BaseRequest baseRequest = new BaseRequest();
        // Sends the BM review remarks for the stored application. ReloadAfterSubmitCallback
        // handles the reply.
        baseRequest.putStr("applyNo", AppPrefs.getSqbh());
        baseRequest.putStr("bmReviewRemarks", val);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/APPBMApprove", baseRequest, isShowProgressDialog, new ReloadAfterSubmitCallback(this));
    }

    //供同包回调类调用的访问方法
    static void access$3700(StateApplyFragment fragment, int type, int index) {
        fragment.handleItemAction(type, index);
    }

    static void access$3800(StateApplyFragment fragment, int position, String base64, boolean isMerge, String fileName) {
        fragment.downloadFile(position, base64, isMerge, fileName);
    }

    static void access$3900(StateApplyFragment fragment, DraftListBean result) {
        fragment.showDraftList(result);
    }

    static void access$4000(StateApplyFragment fragment, FullStatusBean bean) {
        fragment.handleFullStatus(bean);
    }

    static void access$4200(StateApplyFragment fragment, String aid, int showType, String filePath, String name) {
        fragment.showFile(aid, showType, filePath, name);
    }

    static void access$4400(StateApplyFragment fragment, boolean isShowProgressDialog) {
        // Lets callbacks reload the current filters, for example after an approval, cancel or
        // withdraw.
        fragment.queryList(isShowProgressDialog);
    }

    static void access$4500(StateApplyFragment fragment, boolean isShowProgressDialog, String val) {
        fragment.approveBm(isShowProgressDialog, val);
    }

    static void access$4900(StateApplyFragment fragment, boolean isShowProgressDialog) {
        fragment.checkEarlySettlement(isShowProgressDialog);
    }

    static void access$6100(StateApplyFragment fragment, String sqbh) {
        fragment.downloadAllFiles(sqbh);
    }
}
