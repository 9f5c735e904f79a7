/*
 * Part of the server stand-in (see StubServer): the contract stage of an application (ContractActivity's five
 * steps). Contract generation (reminder, VIN lock, retail date, the contract and its files, the task and the
 * contract edit), signing (the signers and their states, sign flags, seal check, signature photos, the partner's
 * sign result), the repayment card (UnionPay entrusted deduction: banks, agreements, the card number read from
 * the card photo, the SMS code and the confirm), the drawdown and the vehicle hand-over.
 *
 * An application in this stage holds, besides applyNo and taskNode, the contract data the tracking list hands
 * to ContractActivity under the app's own ContractInfo names (name, idCard, phone, akhlx, vin, orderId, model,
 * modelType, productName, period, rent, financingLimit, downPayment, finalPayment, bankCard, ahkrjjkzh,
 * adbrxm, adbrsfz, adbrsj, …). generateContract takes the edited ContractInfo, keeps it under the same names,
 * numbers the contract (ahthm) and writes its files (融资租赁合同 and 告知书 as FJDL104100/1, the lease
 * application form as FJDL101100/113) and its signers (list "signers" of SigningListBean: signStatus "1" to
 * sign, "2" signing, "3" signed). It also sets the names the later stages read (akhxm, azjhm, acjh, ahthm).
 * UnionPay and the partner's e-sign are not rebuilt: what the app sends is stored and handed back; the card
 * is kept under "bankSign" once its SMS code is confirmed. The face check stays in force: a person's signature
 * counts ("3") and the hand-over may be submitted only once a face check passed, that is a finished entry of
 * the application's "faceOrders" (code "3" for the signer's ID number, "4" for the customer's) or, for the
 * hand-over, "faceChecked" true; neither is ever set here.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Most handlers that `register` binds to the shared `StubServer` look up the application map by
 * its number and fail when it is absent. They then read and change that map in place, together
 * with the server's file store, so state passes between calls only through these two places. The
 * workflow moves by `taskNode`, and the task id the workflow calls must send back is built from
 * the application number and that node. Calls therefore run in a fixed order: `generateContract`,
 * then `contractEdit` (to signing), then signatures, then `contractSubmit` (to drawdown), then
 * `drawdownSubmit` (to hand-over), then `handoverSubmit`. A rejection removes the signers and the
 * generated files and returns the application to generation. Contract, notice, form and agreement
 * PDFs are built by hand in `pdf`, with byte offsets counted for the cross-reference table.
 */
class ContractApi {
    static final String GENERATION_NODE = "TaskNode_Uav5q";
    static final String SIGNING_NODE = "TaskNode_u6y10";
    static final String DRAWDOWN_NODE = "TaskNode_59SaE";
    static final String HANDOVER_NODE = "TaskNode_1sdki";
    static final String POST_LOAN_NODE = "TaskNode_lrqxa";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** What a contract can't be generated without: ContractInfo name -> what the refusal calls it. */
    private static final String[][] REQUIRED = {
            {"name", "承租人名称"}, {"idCard", "承租人证件号码"}, {"phone", "承租人手机号"},
            {"productName", "产品名称"}, {"period", "融资期限"}, {"financingLimit", "融资金额"}, {"rent", "月租金"}};
    /** Repayment-card photo, invoice, licence and contract slots of the drawdown (FJDL104100). */
    private static final String CARD_PHOTO = "39";

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    ContractApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/contractSigningApp/getContractRemind", this::contractRemind);
        server.on("appService/contractSigningApp/getWinIsDisable", this::vinEditable);
        server.on("appService/CustApp/retailReportDate", this::retailDate);
        server.on("appService/CustApp/generateContract", this::generateContract);
        server.on("appService/apply/getTaskId", this::taskId);
        server.on("appService/CustApp/getContractSummitParams", this::submitParams);
        server.on("appService/apply/contractEdit", this::contractEdit);

        server.on("appService/contractSigningApp/getContractSigningInfo", this::signers);
        server.on("appService/CustApp/queryLoanSignFlag", this::loanSignFlag);
        server.on("appService/CustApp/updateLoanSignFlag", this::updateLoanSignFlag);
        server.on("appService/CustApp/checkYxinSeal", this::checkSeal);
        server.on("appService/CustApp/contractSignWayIndividualLessee", this::signWay);
        server.on("appService/yixin/finacing/getContractSignResult", this::signResult);
        server.on("appService/CustApp/saveSignaturePhoto", this::signaturePhoto);
        server.on("appService/CustApp/repApplySign", this::applySign);
        server.on("appService/contractSigningApp/infoContractSignResult", this::signedCheck);
        server.on("appService/apply/contractSubmit", this::contractSubmit);

        server.on("appService/unionPaySign/getContractInfo", this::deductionAgreement);
        server.on("appService/common/bankDic", call -> ok(server.data.get("banks")));
        server.on("appService/unionPaySign/getSignInfo", this::cardSignInfo);
        server.on("appService/CustApp/getAgreement", this::cardAgreements);
        server.onOpen("appService/unionPaySign/agreement", this::agreementFile);
        server.on("appService/apply/getBankNum", this::cardNumber);
        server.on("appService/unionPaySign/getBankVC", this::cardCode);
        server.on("appService/unionPaySign/signConfirm", this::cardConfirm);

        server.on("appService/CustApp/loadSubmitApp", this::drawdownSubmit);
        server.on("appService/CustApp/getCustmorInfo", this::handoverCustomer);
        server.on("appService/CustApp/deliveryApplySubmit", this::handoverSubmit);
    }

    // <editor-fold desc="合同生成">

    private Object contractRemind(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        return ok(null);
    }

    /** The VIN and order number stay editable ("1") until the vehicle is known to the application. */
    private Object vinEditable(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        return ok(blank(application.get("vin")) ? "1" : "0");
    }

    private Object retailDate(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (blank(call.str("vin")) || blank(call.str("retailDate"))) {
            return fail("请先录入车架号并取得零售日期");
        }
        application.put("retailDate", call.str("retailDate"));
        application.put("vin", call.str("vin"));
        return ok("上报成功");
    }

    /**
     * Keeps the edited contract data, refuses it when a required item is missing, numbers the contract and
     * writes its files and signers.
     */
    @SuppressWarnings("unchecked")
    private Object generateContract(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (blank(call.params.get("vin")) && blank(call.params.get("orderId"))) {
            return fail("合同生成失败：车架号和订单号不能都为空");
        }
        for (String[] item : REQUIRED) {
            if (blank(call.params.get(item[0])) && blank(application.get(item[0]))) {
                return fail("合同生成失败：" + item[1] + "缺失，请补充申请资料");
            }
        }
        for (Map.Entry<String, Object> field : call.params.entrySet()) {
            if (!blank(field.getValue())) {
                application.put(field.getKey(), field.getValue());
            }
        }
        List<Object> accountNames = (List<Object>) application.get("bankCardName");
        if (accountNames != null && !accountNames.isEmpty()) {
            application.put("reparer", accountNames.get(0));
        }
        removeContractFiles(call.str("applyNo"));
        String number = blank(application.get("ahthm")) ? server.nextNumber("HT") : str(application, "ahthm");
        application.put("ahthm", number);
        application.put("akhxm", application.get("name"));
        application.put("azjhm", application.get("idCard"));
        application.put("acjh", application.get("vin"));
        application.put("contractDate", LocalDate.now().toString());
        String contract = storeFile(application, "FJDL104100", "1", "融资租赁合同.pdf",
                pdf("融资租赁合同（售后回租）", contractLines(application))).info.get("aid").toString();
        storeFile(application, "FJDL104100", "1", "告知书.pdf", pdf("融资租赁业务告知书", noticeLines(application)));
        String form = storeFile(application, "FJDL101100", "113", "融资租赁申请表.pdf",
                pdf("融资租赁申请表", formLines(application))).info.get("aid").toString();
        application.put("signers", signersOf(application, contract, form));
        application.put("taskNode", GENERATION_NODE);
        server.log("contract " + number + " of " + application.get("applyNo") + " generated");
        return ok(number);
    }

    private List<Map<String, Object>> signersOf(Map<String, Object> application, String contract, String form) {
        List<Map<String, Object>> signers = new ArrayList<>();
        boolean company = !"1".equals(str(application, "akhlx"));
        signers.add(signer(application, company ? "3" : "1", str(application, "name"), str(application, "idCard"),
                str(application, "phone"), contract, form));
        if (!blank(application.get("adbrxm"))) {
            signers.add(signer(application, company ? "4" : "2", str(application, "adbrxm"), str(application, "adbrsfz"),
                    str(application, "adbrsj"), contract, form));
        }
        return signers;
    }

    private Map<String, Object> signer(Map<String, Object> application, String type, String name, String id, String phone,
                                       String contract, String form) {
        Map<String, Object> signer = new LinkedHashMap<>();
        signer.put("signerID", id);
        signer.put("signerName", name);
        signer.put("signerType", type);
        signer.put("signerPhone", phone);
        signer.put("corporateName", "3".equals(type) ? name : "");
        signer.put("noticeType", "1".equals(type) || "3".equals(type) ? "8101" : "8102");
        signer.put("signStatus", "1");
        signer.put("isChange", "1");
        signer.put("localOrRemoteStatus", "1");
        signer.put("zcrxzqsfs", "1");
        signer.put("yxFileAid", contract);
        signer.put("yxFileReturnRUL", "");
        signer.put("yxFileReturnDate", LocalDateTime.now().format(TIME));
        signer.put("applicationFormAid", form);
        signer.put("applicationFormNoticeType", "8113");
        signer.put("authenticationType", "1");
        signer.put("qyQsMethod", str(application, "loanSignFlag").isEmpty() ? "2" : str(application, "loanSignFlag"));
        return signer;
    }

    /** The workflow task of the application's current node. */
    private Object taskId(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        return ok(currentTask(application));
    }

    private static String currentTask(Map<String, Object> application) {
        return "TASK-" + application.get("applyNo") + "-" + application.get("taskNode");
    }

    /** The contract's parts as the workflow edits them: guarantors, car, customer and main terms. */
    private Object submitParams(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null || blank(application.get("ahthm"))) {
            return fail("合同尚未生成");
        }
        List<Map<String, Object>> guarantors = new ArrayList<>();
        if (!blank(application.get("adbrxm"))) {
            guarantors.add(fields(application, "axm", "adbrxm", "azjhm", "adbrsfz", "asj", "adbrsj", "email", "adbryx",
                    "axjzddz", "adbrjzdz"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bondManList", guarantors);
        answer.put("car", fields(application, "acjh", "vin", "commno", "orderId", "acxi", "model", "acx", "modelType",
                "modelYear", "modelYear", "modelcode", "modelCode", "acllx", "acllx"));
        answer.put("customer", fields(application, "akhxm", "name", "azjhm", "idCard", "asjhm", "phone", "email", "email",
                "akhlx", "akhlx"));
        answer.put("main", fields(application, "asqbh", "applyNo", "ahthm", "ahthm", "acpmc", "productName", "arzqx",
                "period", "frze", "financingLimit", "fsfje", "downPayment", "fwfje", "finalPayment", "fmqkhzj", "rent",
                "ahkrlx", "bankCard", "ahkrjjkzh", "ahkrjjkzh"));
        return ok(answer);
    }

    /** The workflow's contract edit: the task must be the current one; the car and account are taken over. */
    @SuppressWarnings("unchecked")
    private Object contractEdit(StubServer.Call call) {
        Map<String, Object> application = application(call);
        if (application == null) {
            return fail("申请不存在");
        }
        if (!currentTask(application).equals(call.str("taskId"))) {
            return fail("任务已失效，请刷新后重试");
        }
        Map<String, Object> car = call.params.get("car") instanceof Map ? (Map<String, Object>) call.params.get("car") : null;
        Map<String, Object> main = call.params.get("main") instanceof Map ? (Map<String, Object>) call.params.get("main") : null;
        if (car == null || main == null || blank(main.get("ahthm"))) {
            return fail("合同信息不完整");
        }
        putIfSet(application, "vin", car.get("acjh"));
        putIfSet(application, "acjh", car.get("acjh"));
        putIfSet(application, "orderId", car.get("commno"));
        putIfSet(application, "reparer", main.get("ahkrkhm"));
        putIfSet(application, "ahkrjjkzh", main.get("ahkrjjkzh"));
        putIfSet(application, "retailDate", call.params.get("retailDate"));
        application.put("contractEdit", call.params);
        application.put("taskNode", SIGNING_NODE);
        return ok(null);
    }

    // </editor-fold>

    // <editor-fold desc="合同签署">

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> signersOf(Map<String, Object> application) {
        Object signers = application.get("signers");
        return signers instanceof List ? (List<Map<String, Object>>) signers : new ArrayList<>();
    }

    private Object signers(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        for (Map<String, Object> signer : signersOf(application)) {
            if ("2".equals(signer.get("signStatus")) && faceChecked(application, "3", str(signer, "signerID"))) {
                signer.put("signStatus", "3");
                signer.put("yxFileReturnDate", LocalDateTime.now().format(TIME));
            }
        }
        return ok(signersOf(application));
    }

    /** Whether a face check of this code passed for this ID number: a finished order of the face check's start. */
    @SuppressWarnings("unchecked")
    private static boolean faceChecked(Map<String, Object> application, String code, String idNumber) {
        Object orders = application.get("faceOrders");
        if (orders instanceof List) {
            for (Object item : (List<Object>) orders) {
                Map<String, Object> order = (Map<String, Object>) item;
                if (code.equals(order.get("code")) && idNumber.equalsIgnoreCase(str(order, "azjhm")) && order.get("finished") != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** "1" offline (paper seal) or "2" online, as last chosen; online until one is chosen. */
    private Object loanSignFlag(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        return ok(blank(application.get("loanSignFlag")) ? "2" : str(application, "loanSignFlag"));
    }

    private Object updateLoanSignFlag(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        String method = call.str("signMethod");
        if (!"1".equals(method) && !"2".equals(method)) {
            return fail("签署方式不正确");
        }
        for (Map<String, Object> signer : signersOf(application)) {
            if ("3".equals(signer.get("signStatus"))) {
                return fail("已有签署人完成签署，不能修改签署方式");
            }
        }
        application.put("loanSignFlag", method);
        for (Map<String, Object> signer : signersOf(application)) {
            signer.put("qyQsMethod", method);
        }
        return ok(method);
    }

    /** The file to be sealed must be the application's current contract. */
    private Object checkSeal(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        StubServer.StoredFile file = server.files.get(call.str("aid"));
        if (file == null || !call.str("applyNo").equals(file.info.get("applyNo"))) {
            return fail("合同文件不存在，请刷新后重试");
        }
        return ok("校验通过");
    }

    private Object signWay(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        application.put("signWay", call.str("signWay"));
        return ok(null);
    }

    /** The partner's signing results are what the stand-in holds. */
    private Object signResult(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        return ok(signersOf(application));
    }

    /** Stores the handwritten signature of the signer with this ID number; the signer is then signing. */
    @SuppressWarnings("unchecked")
    private Object signaturePhoto(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> signer = signerWithId(application, call.str("azjhm"));
        if (signer == null) {
            return fail("签署人不存在");
        }
        Object images = call.params.get("base64Strs");
        if (!(images instanceof List) || ((List<Object>) images).isEmpty()) {
            return fail("签名图片不能为空");
        }
        List<Object> aids = new ArrayList<>();
        for (Object image : (List<Object>) images) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(String.valueOf(image));
            } catch (IllegalArgumentException e) {
                return fail("签名图片格式不正确");
            }
            if (bytes.length == 0) {
                return fail("签名图片不能为空");
            }
            aids.add(storeFile(application, "FJDL104100", "signature", "签名_" + signer.get("signerName") + "." + call.str("fileType"),
                    bytes).info.get("aid"));
        }
        signer.put("signatureAids", aids);
        signer.put("signStatus", "2");
        return ok("签名已保存");
    }

    /**
     * Finishes a company's signing (code "3", signer type 3 or 4) once its SMS code was checked; a person signs
     * through the face check instead.
     */
    private Object applySign(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> signer = signerWithId(application, call.str("azjhm"));
        if (!"3".equals(call.str("code")) || signer == null || !call.str("role").equals(signer.get("signerType"))) {
            return fail("签署人不存在");
        }
        if (!"3".equals(signer.get("signerType")) && !"4".equals(signer.get("signerType"))) {
            return fail("个人签署人请通过人脸识别完成签署");
        }
        signer.put("signStatus", "3");
        signer.put("yxFileReturnDate", LocalDateTime.now().format(TIME));
        return ok("签署成功");
    }

    private Object signedCheck(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        String unsigned = unsigned(application);
        return unsigned == null ? ok("合同已签署") : fail(unsigned);
    }

    private static String unsigned(Map<String, Object> application) {
        List<Map<String, Object>> signers = signersOf(application);
        if (signers.isEmpty()) {
            return "合同尚未生成";
        }
        for (Map<String, Object> signer : signers) {
            if (!"3".equals(signer.get("signStatus"))) {
                return signer.get("signerName") + "尚未完成合同签署";
            }
        }
        return null;
    }

    /** Signing done ("agree") moves on to the drawdown; a return ("reject") sends the contract back to be generated again. */
    private Object contractSubmit(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (!currentTask(application).equals(call.str("taskId"))) {
            return fail("任务已失效，请刷新后重试");
        }
        if (approved(call)) {
            String unsigned = unsigned(application);
            if (unsigned != null) {
                return fail(unsigned);
            }
            application.put("taskNode", DRAWDOWN_NODE);
        } else {
            returnToGeneration(application);
        }
        return ok("提交成功");
    }

    @SuppressWarnings("unchecked")
    private static boolean approved(StubServer.Call call) {
        Object bean = call.params.get("approveBean");
        return bean instanceof Map && "agree".equals(((Map<String, Object>) bean).get("approveResult"));
    }

    private void returnToGeneration(Map<String, Object> application) {
        application.remove("signers");
        removeContractFiles(str(application, "applyNo"));
        application.put("taskNode", GENERATION_NODE);
    }

    private Map<String, Object> signerWithId(Map<String, Object> application, String id) {
        for (Map<String, Object> signer : signersOf(application)) {
            if (id.equals(signer.get("signerID"))) {
                return signer;
            }
        }
        return null;
    }

    // </editor-fold>

    // <editor-fold desc="绑卡（银联委托扣款）">

    /** The entrusted-deduction agreement of the contract, with the card's signing state. */
    private Object deductionAgreement(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null || blank(application.get("ahthm"))) {
            return fail("合同尚未生成");
        }
        Map<String, Object> card = card(application);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("afilename", "委托扣款协议");
        row.put("adocumentno", application.get("ahthm"));
        row.put("signStatus", card == null ? "0" : card.get("status"));
        row.put("auptime", card == null ? application.get("contractDate") : card.get("authDate"));
        row.put("ahkrlx", blank(application.get("bankCard")) ? "1" : application.get("bankCard"));
        row.put("afiletype", "application/pdf");
        row.put("anewfilepath", "/ShareAPPData/ifincar/unionPay/" + application.get("applyNo"));
        row.put("anewfilename", "委托扣款协议.pdf");
        row.put("customerName", customerName(application));
        List<Object> answer = new ArrayList<>();
        answer.add(row);
        return ok(answer);
    }

    private static String customerName(Map<String, Object> application) {
        return blank(application.get("reparer")) ? str(application, "name") : str(application, "reparer");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(Map<String, Object> application) {
        Object card = application.get("bankSign");
        return card instanceof Map ? (Map<String, Object>) card : null;
    }

    @SuppressWarnings("unchecked")
    private Object cardSignInfo(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> unionPay = (Map<String, Object>) server.data.get("unionPay");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("applyNo", application.get("applyNo"));
        info.put("merchantName", unionPay.get("merchantName"));
        info.put("feeName", unionPay.get("feeName"));
        info.put("customerName", customerName(application));
        info.put("idCardNo", application.get("idCard"));
        info.put("ahkrlx", blank(application.get("bankCard")) ? "1" : application.get("bankCard"));
        info.put("status", "0");
        Map<String, Object> card = card(application);
        if (card != null) {
            info.putAll(card);
        }
        return ok(info);
    }

    /** The agreements the customer accepts for this bank, as PDF links the stand-in serves. */
    @SuppressWarnings("unchecked")
    private Object cardAgreements(StubServer.Call call) {
        if (bank(call.str("bankCode")) == null) {
            return fail("请选择签约银行");
        }
        List<Object> answer = new ArrayList<>();
        for (Object item : (List<Object>) ((Map<String, Object>) server.data.get("unionPay")).get("agreements")) {
            Map<String, Object> agreement = (Map<String, Object>) item;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agreementType", agreement.get("agreementType"));
            row.put("agreementPath", server.baseUrl() + "appService/unionPaySign/agreement?bankCode=" + call.str("bankCode")
                    + "&type=" + agreement.get("code"));
            answer.add(row);
        }
        return ok(answer);
    }

    @SuppressWarnings("unchecked")
    private Object agreementFile(StubServer.Call call) {
        Map<String, Object> bank = bank(call.str("bankCode"));
        for (Object item : (List<Object>) ((Map<String, Object>) server.data.get("unionPay")).get("agreements")) {
            Map<String, Object> agreement = (Map<String, Object>) item;
            if (bank != null && call.str("type").equals(agreement.get("code"))) {
                List<String> lines = new ArrayList<>();
                lines.add("签约银行：" + bank.get("dictLabel"));
                for (Object line : (List<Object>) agreement.get("text")) {
                    lines.add(String.valueOf(line));
                }
                return new StubServer.Binary(pdf(String.valueOf(agreement.get("agreementType")), lines), "application/pdf",
                        agreement.get("code") + ".pdf");
            }
        }
        return fail("协议不存在");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> bank(String code) {
        for (Object item : (List<Object>) server.data.get("banks")) {
            if (code.equals(((Map<String, Object>) item).get("dictValue"))) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    /**
     * The card number of the uploaded card photo. There is no OCR here: the number is the repayment account
     * the contract was generated with, read once a card photo is held.
     */
    private Object cardNumber(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        boolean photo = server.files.values().stream().anyMatch(file -> call.str("asqbh").equals(file.info.get("applyNo"))
                && "FJDL104100".equals(file.info.get("categoriesCode")) && CARD_PHOTO.equals(file.info.get("subCategoriesCode")));
        if (!photo) {
            return fail("请先上传银行卡照片");
        }
        if (blank(application.get("ahkrjjkzh"))) {
            return fail("未能识别银行卡号，请手动输入");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bankcardnum", application.get("ahkrjjkzh"));
        return ok(answer);
    }

    /** Sends the signing SMS code to the card's phone (to the log) and answers the verify-code id. */
    private Object cardCode(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        String refused = cardRefusal(call);
        if (refused != null) {
            return fail(refused);
        }
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("id", server.nextNumber("VC"));
        pending.put("code", String.format("%06d", random.nextInt(1000000)));
        pending.put("accountNo", call.str("accountNo"));
        pending.put("phoneNum", call.str("phoneNum"));
        pending.put("bankCode", call.str("bankCode"));
        application.put("cardCode", pending);
        server.log("SMS to " + call.str("phoneNum") + ": 验证码 " + pending.get("code"));
        return ok(pending.get("id"));
    }

    private String cardRefusal(StubServer.Call call) {
        if (!call.str("accountNo").matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        if (!call.str("phoneNum").matches("1\\d{10}")) {
            return "请输入正确的银行预留手机号";
        }
        if (bank(call.str("bankCode")) == null) {
            return "请选择签约银行";
        }
        return null;
    }

    /** Checks the SMS code against the one sent for this card, then keeps the card as signed. */
    @SuppressWarnings("unchecked")
    private Object cardConfirm(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> pending = application.get("cardCode") instanceof Map ? (Map<String, Object>) application.get("cardCode") : null;
        if (pending == null) {
            return fail("请先获取验证码");
        }
        if (!call.str("id").equals(pending.get("id"))) {
            return fail("验证码已失效，请重新获取");
        }
        if (!call.str("vc").equals(pending.get("code")) || !call.str("accountNo").equals(pending.get("accountNo"))
                || !call.str("phoneNum").equals(pending.get("phoneNum"))) {
            return fail("验证码错误");
        }
        application.remove("cardCode");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", pending.get("id"));
        card.put("accountNo", call.str("accountNo"));
        card.put("phoneNum", call.str("phoneNum"));
        card.put("bankCode", call.str("bankCode"));
        card.put("bankName", bank(call.str("bankCode")).get("dictLabel"));
        card.put("status", "2");
        card.put("authDate", LocalDate.now().toString());
        application.put("bankSign", card);
        return ok("签约成功");
    }

    // </editor-fold>

    // <editor-fold desc="请款、交车">

    /** The drawdown: its documents must be held before it moves on to the hand-over; a return sends it back to generation. */
    private Object drawdownSubmit(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (!currentTask(application).equals(call.str("taskId"))) {
            return fail("任务已失效，请刷新后重试");
        }
        if (!approved(call)) {
            returnToGeneration(application);
            return ok("已退回");
        }
        String applyNo = str(application, "applyNo");
        if (!holds(applyNo, "FJDL104100", "1")) {
            return fail("融资租赁合同未生成");
        }
        if (lessThan(str(application, "rent"), 1000000) && !holds(applyNo, "FJDL104100", CARD_PHOTO)) {
            return fail("请上传还款银行卡照片");
        }
        if (!holds(applyNo, "FJDL104100", "33")) {
            return fail("请上传机动车统一销售发票");
        }
        if ("2".equals(str(application, "acllx")) && !holds(applyNo, "FJDL104100", "45")) {
            return fail("请上传车辆行驶证");
        }
        application.put("drawdownDate", LocalDateTime.now().format(TIME));
        application.put("taskNode", HANDOVER_NODE);
        return ok("提交成功");
    }

    private Object handoverCustomer(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("axm", application.get("name"));
        answer.put("azjh", application.get("idCard"));
        answer.put("akhlx", application.get("akhlx"));
        return ok(answer);
    }

    /** The hand-over needs the paper delivery note and the customer's face check (code "4"). */
    private Object handoverSubmit(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (!HANDOVER_NODE.equals(application.get("taskNode"))) {
            return fail("当前节点不能交车确认");
        }
        if (!holds(str(application, "applyNo"), "FJDL100047", "35")) {
            return fail("请先上传纸质版交车单");
        }
        if (!Boolean.TRUE.equals(application.get("faceChecked")) && !faceChecked(application, "4", str(application, "idCard"))) {
            return fail("客户尚未完成人脸确认");
        }
        application.put("handoverDate", LocalDateTime.now().format(TIME));
        application.put("taskNode", POST_LOAN_NODE);
        return ok("提交成功");
    }

    // </editor-fold>

    // <editor-fold desc="文件">

    private boolean holds(String applyNo, String category, String subCategory) {
        return server.files.values().stream().anyMatch(file -> applyNo.equals(file.info.get("applyNo"))
                && category.equals(file.info.get("categoriesCode")) && subCategory.equals(file.info.get("subCategoriesCode")));
    }

    private StubServer.StoredFile storeFile(Map<String, Object> application, String category, String subCategory,
                                            String name, byte[] bytes) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("tableName", "lb_apply_main");
        fields.put("applyNo", application.get("applyNo"));
        fields.put("categoriesCode", category);
        fields.put("subCategoriesCode", subCategory);
        fields.put("auptime", LocalDateTime.now().format(TIME));
        fields.put("uploaded", fields.get("auptime"));
        fields.put("approveStatus", "1");
        fields.put("generated", true);
        String type = name.endsWith(".pdf") ? "application/pdf" : "image/" + name.substring(name.lastIndexOf('.') + 1);
        return server.store(new StubServer.Upload(name, type, bytes), fields);
    }

    /** Drops the files an earlier generation wrote (the contract is made again). */
    private void removeContractFiles(String applyNo) {
        server.files.values().removeIf(file -> applyNo.equals(file.info.get("applyNo")) && Boolean.TRUE.equals(file.info.get("generated")));
    }

    private static List<String> contractLines(Map<String, Object> a) {
        List<String> lines = new ArrayList<>();
        lines.add("合同编号：" + str(a, "ahthm") + "    申请编号：" + str(a, "applyNo"));
        lines.add("承租人：" + str(a, "name") + "    证件号码：" + str(a, "idCard") + "    手机：" + str(a, "phone"));
        if (!blank(a.get("adbrxm"))) {
            lines.add("担保人：" + str(a, "adbrxm") + "    证件号码：" + str(a, "adbrsfz"));
        }
        lines.add("租赁物：" + str(a, "model") + " " + str(a, "modelType") + "    车架号：" + str(a, "vin"));
        lines.add("产品：" + str(a, "productName") + "    融资金额：" + str(a, "financingLimit") + " 元");
        lines.add("融资期限：" + str(a, "period") + " 期    月租金：" + str(a, "rent") + " 元");
        lines.add("首付款：" + str(a, "downPayment") + " 元    尾款：" + str(a, "finalPayment") + " 元");
        lines.add("还款账户：" + str(a, "reparer") + " " + str(a, "ahkrjjkzh"));
        lines.add("签订日期：" + str(a, "contractDate"));
        return lines;
    }

    private static List<String> noticeLines(Map<String, Object> a) {
        List<String> lines = new ArrayList<>();
        lines.add("致 " + str(a, "name") + "：");
        lines.add("您申请的融资租赁业务（合同编号 " + str(a, "ahthm") + "）采用售后回租方式，");
        lines.add("租赁期内租赁物所有权归出租人所有，请按期足额支付租金 " + str(a, "rent") + " 元/期，共 " + str(a, "period") + " 期。");
        return lines;
    }

    private static List<String> formLines(Map<String, Object> a) {
        List<String> lines = new ArrayList<>();
        lines.add("申请编号：" + str(a, "applyNo"));
        lines.add("申请人：" + str(a, "name") + "    证件号码：" + str(a, "idCard"));
        lines.add("申请融资金额：" + str(a, "financingLimit") + " 元    期限：" + str(a, "period") + " 期");
        return lines;
    }

    /**
     * A one-page PDF with a title and lines of text, set in the standard Chinese font STSong-Light
     * (UniGB-UCS2-H: the text is written as UCS-2 hex strings).
     */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 50 790 Td <" + ucs2(title) + "> Tj ET\n");
        int y = 750;
        for (String line : lines) {
            content.append("BT /F1 11 Tf 50 ").append(y).append(" Td <").append(ucs2(line)).append("> Tj ET\n");
            y -= 22;
        }
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light "
                        + "/CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 "
                        + "/Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static String ucs2(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // </editor-fold>

    private Map<String, Object> application(StubServer.Call call) {
        String applyNo = call.str("applyNo");
        if (blank(applyNo) && call.params.get("main") instanceof Map) {
            applyNo = String.valueOf(((Map<?, ?>) call.params.get("main")).get("asqbh"));
        }
        return server.application(applyNo);
    }

    /** A map of the given pairs (name in the answer, name in the application). */
    private static Map<String, Object> fields(Map<String, Object> application, String... pairs) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put(pairs[i], application.get(pairs[i + 1]) == null ? "" : application.get(pairs[i + 1]));
        }
        return answer;
    }

    private static void putIfSet(Map<String, Object> application, String key, Object value) {
        if (!blank(value)) {
            application.put(key, value);
        }
    }

    private static boolean lessThan(String amount, long limit) {
        try {
            return new java.math.BigDecimal(amount.trim()).compareTo(java.math.BigDecimal.valueOf(limit)) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
