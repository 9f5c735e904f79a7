/*
 * Part of the server stand-in (see StubServer): the application confirmation screens, personal and company.
 * The signing states come from what the app stored in the application: its letters (frole 1 lessee,
 * 2 guarantor, 3 legal person, 4 company guarantor; signStatus "2" once the face check signed them), the
 * partner's marks "lesseeYX" / "guarantorYX" ("1" once signed at the partner's page), the element
 * authentications ("auth" by role) and the paper authorisations sent for review. appSubmit refuses while one of
 * them is missing, else records the submission and moves the application to review.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.PreApprovalApi.customer;
import static stubserver.PreApprovalApi.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Each route registered in register() finds the application by the number the caller sends, under
 * applyNo, asqbh, asqhm or channelOrderNo depending on the route, and answers fail when there is
 * none, otherwise ok with the handler's result. The handlers share the application maps held by
 * StubServer: authenticate, sendPaper and submit write into them, while the query routes and
 * submit read them back. This ordering matters: sendPaper succeeds only after all five paper
 * sub-categories are among the server's stored files, and submit succeeds only after the signing
 * marks are set.
 */
class CompleteApi {
    private static final String SIGNED = "2", IN_REVIEW = "1";
    /** The paper authorisations' sub-categories (under FJDL101100). */
    private static final List<String> PAPERS = Arrays.asList("140", "141", "142", "148", "149");

    private final StubServer server;

    CompleteApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/custApply/customerInfo", call -> withApplication(call.str("applyNo"), this::customerInfo));
        server.on("appService/apply/bondManInfo", call -> withApplication(call.str("applyNo"), this::guarantors));
        server.on("appService/CustApp/selectCompanyUser", call -> withApplication(call.str("asqbh"), PreApprovalApi::customer));
        server.on("appService/CustApp/queryCompanyGuarantor", call -> withApplication(call.str("asqhm"), this::guarantor));
        server.on("appService/CustApp/yxCreditSignStatus", call -> withApplication(call.str("applyNo"), this::partnerStatus));
        server.on("appService/yixin/finacing/signResultQuery", call -> withApplication(call.str("channelOrderNo"), this::partnerStatus));
        server.on("appService/CustApp/attachCateQuery", this::signStates);
        server.on("appService/identityApp/getEnterpriseInfoRequest", call -> authenticate(call, "3"));
        server.on("appService/identityApp/getIdentityInfoQy", call -> authenticate(call, "4"));
        server.on("appService/CustApp/getYxPaperResult", call -> withApplication(call.str("applyNo"), this::paperResult));
        server.on("appService/CustApp/paperFileInfoSendYx", this::sendPaper);
        server.on("appService/CustApp/appSubmit", this::submit);
    }

    private interface Read {
        Object read(Map<String, Object> application);
    }

    private Object withApplication(String applyNo, Read read) {
        Map<String, Object> application = server.application(applyNo);
        return application == null ? fail("申请不存在：" + applyNo) : ok(read.read(application));
    }

    private Object customerInfo(Map<String, Object> application) {
        Map<String, Object> info = new LinkedHashMap<>(customer(application));
        info.put("sftjdbr", hasGuarantor(application) ? "1" : "0");
        return info;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> guarantor(Map<String, Object> application) {
        Object guarantor = application.get("guarantor");
        return guarantor instanceof Map ? (Map<String, Object>) guarantor : new LinkedHashMap<>();
    }

    private Object guarantors(Map<String, Object> application) {
        return hasGuarantor(application) ? Collections.singletonList(guarantor(application)) : new ArrayList<>();
    }

    private static boolean hasGuarantor(Map<String, Object> application) {
        return application.get("guarantor") != null || "1".equals(customer(application).get("sftjdbr"));
    }

    private static boolean company(Map<String, Object> application) {
        return "2".equals(application.get("asqlx")) || "2".equals(application.get("type"));
    }

    /** The partner's signing record: links to its page and the states the app's signing stored. */
    private Object partnerStatus(Map<String, Object> application) {
        String page = server.baseUrl() + "yixin/h5/credit?source=app";
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("channelOrderNo", application.get("applyNo"));
        status.put("custNeedSign", "1");
        status.put("custSignStatus", "1".equals(application.get("lesseeYX")) ? "1" : "0");
        status.put("custSignUrl", page);
        status.put("guarantorNeedSign", hasGuarantor(application) ? "1" : "0");
        status.put("guarantorSignStatus", "1".equals(application.get("guarantorYX")) ? "1" : "0");
        status.put("guarantorSignUrl", page);
        status.put("resultCode", "0000");
        return status;
    }

    @SuppressWarnings("unchecked")
    private static boolean lettersSigned(Map<String, Object> application, String role) {
        boolean any = false;
        Object letters = application.get("letters");
        if (letters instanceof List) {
            for (Map<String, Object> letter : (List<Map<String, Object>>) letters) {
                if (role.equals(letter.get("frole"))) {
                    any = true;
                    if (!SIGNED.equals(letter.get("signStatus"))) {
                        return false;
                    }
                }
            }
        }
        return any;
    }

    /** Own letters count as signed when all letters of the role are signed, or (company, offline) the papers passed. */
    private static String ownSigned(Map<String, Object> application, String role) {
        boolean signed = lettersSigned(application, role)
                || company(application) && "1".equals(application.get("paperPassed"));
        return signed ? "1" : "0";
    }

    private Object signStates(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("applyNo"));
        }
        boolean company = "2".equals(call.str("asqlx"));
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("applyNo", application.get("applyNo"));
        states.put("lesseePfl", ownSigned(application, company ? "3" : "1"));
        states.put("lesseeYX", "1".equals(application.get("lesseeYX")) ? "1" : "0");
        states.put("guarantorPfl", ownSigned(application, company ? "4" : "2"));
        states.put("guarantorYX", "1".equals(application.get("guarantorYX")) ? "1" : "0");
        states.put("ifEnterSign", company && "1".equals(call.str("signMethod")) ? "1" : "0");
        states.put("lesseeDue", "0");
        states.put("guarantorDue", "0");
        return ok(states);
    }

    /**
     * Element authentication of the legal person (role 3) or the company's guarantor (role 4), local or remote: it passes
     * only for a person saved on the application, under the name the app sends where it sends one.
     */
    @SuppressWarnings("unchecked")
    private Object authenticate(StubServer.Call call, String role) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在：" + call.str("asqbh"));
        }
        Map<String, Object> person = "3".equals(role) ? customer(application) : guarantor(application);
        String name = text(person.get("3".equals(role) ? "aqyfrxm" : "axm"));
        if (name.isEmpty()) {
            return fail("3".equals(role) ? "企业法人信息未保存" : "担保人信息未保存");
        }
        if (call.params.containsKey("name") && !name.equals(call.str("name"))) {
            return fail("认证未通过：姓名与已保存的信息不一致");
        }
        Map<String, Object> auth = new LinkedHashMap<>(call.params);
        auth.put("role", role);
        ((Map<String, Object>) application.computeIfAbsent("auth", key -> new LinkedHashMap<String, Object>())).put(role, auth);
        person.put("arzfs", call.str("arzfs"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("retLsh", server.nextNumber("RZ"));
        answer.put("status", "0");
        answer.put("resultCode", "0");
        answer.put("resultMessage", "认证通过");
        return ok(answer);
    }

    private Object paperResult(Map<String, Object> application) {
        Map<String, Object> result = new LinkedHashMap<>();
        Object sent = application.get("paperSent");
        result.put("paperResultDesc", sent == null ? "未提交" : "1".equals(application.get("paperPassed")) ? "审核通过" : "审核中");
        result.put("paperResultReson", text(application.get("paperReason")));
        return result;
    }

    /** Sends the uploaded paper authorisations for review: refused while one of them is not uploaded. */
    private Object sendPaper(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("channelOrderNo"));
        }
        List<String> missing = new ArrayList<>(PAPERS);
        for (StubServer.StoredFile file : server.files().values()) {
            if (application.get("applyNo").equals(file.info.get("applyNo")) && "FJDL101100".equals(file.info.get("categoriesCode"))) {
                missing.remove(text(file.info.get("subCategoriesCode")));
            }
        }
        if (!missing.isEmpty()) {
            return fail("请先上传纸质授权书：" + String.join(",", missing));
        }
        application.put("paperSent", System.currentTimeMillis());
        application.put("paperSignMethod", call.str("signMethod"));
        return ok("纸质授权书已发送，等待审核");
    }

    private Object submit(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("applyNo"));
        }
        boolean company = company(application);
        if (!"1".equals(ownSigned(application, company ? "3" : "1"))) {
            return fail(company ? "法人授权书尚未签署" : "承租人授权书尚未签署");
        }
        if (!"1".equals(application.get("lesseeYX"))) {
            return fail(company ? "企业合作方授权尚未签署" : "承租人合作方授权尚未签署");
        }
        if (hasGuarantor(application)) {
            if (!"1".equals(ownSigned(application, company ? "4" : "2"))) {
                return fail("担保人授权书尚未签署");
            }
            if (!"1".equals(application.get("guarantorYX"))) {
                return fail("担保人合作方授权尚未签署");
            }
        }
        Map<String, Object> submission = new LinkedHashMap<>(call.params);
        submission.put("time", System.currentTimeMillis());
        application.put("submission", submission);
        application.put("status", IN_REVIEW);
        server.log("application " + application.get("applyNo") + " submitted");
        return ok("申请提交成功");
    }
}
