/*
 * Part of the server stand-in (see StubServer): a new application and the personal pre-approval. The
 * customer types, the regions and the models of a car series (from data.json), the pre-approval customer and its ID
 * photos, the SMS codes for the customer's consent (written to the log, then checked), the identity check
 * (the stored name and ID number, as far as a stand-in can), the authorisation letters with their read and
 * signed states, the face-verification orders, and the partner's authorisation page, a plain page that
 * stores the signature and hands back the stored pre-approval result.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Each handler is registered under a request path on the shared StubServer and keeps its state on
 * the application maps it finds there (customer, letters, faceOrders, messages, submittedAt) and
 * in the server's stored files; only the per-phone consent codes live here, and a code is removed
 * once it is verified. An ID-photo upload or the short phone path opens an application when no
 * number is sent, and saveCustomer then fills its customer. identityInfo sets cfcaStatus to "1" on
 * success, which submitPreApproval requires before it builds the letters once and records the
 * submission time. A face order can finish only once, and when it does it marks the named letters
 * signed with signStatus "2". partnerSign refuses until every role-"1" letter is signed, and only
 * then returns applyNo/preApprovalRes.
 */
class PreApprovalApi {
    /** A pre-approval stays valid this long after it was submitted. */
    static final long VALIDITY_MS = 30L * 24 * 60 * 60 * 1000;
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** phone -> the consent code last sent to it */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    PreApprovalApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/CustApp/applicationType", call -> ok(server.data.get("applicationTypes")));
        server.on("appService/customDic/province", call -> ok(regions("")));
        server.on("appService/customDic/city", call -> ok(regions(call.str("belongArea"))));
        server.on("appService/customDic/county", call -> ok(regions(call.str("belongArea"))));
        server.on("appService/CustApp/getLocated", this::located);
        server.on("appService/CustApp/modelQuery", call -> ok(carModels(call.str("acxi"))));
        server.on("appService/CustApp/customerInfo", this::customerInfo);
        server.on("appService/CustApp/appUploadFiles", this::uploadIdPhoto);
        server.on("appService/file/listFiles", this::listFiles);
        server.on("appService/common/newShow/file", this::showFile);
        server.on("appService/common/newDownload/file", this::downloadFile);
        server.on("appService/CustApp/sendAuthoSignVc", this::sendConsentCode);
        server.on("appService/CustApp/verifyAuthoSignVc", this::verifyConsentCode);
        server.on("appService/CustApp/cellNumber", this::cellNumber);
        server.on("appService/CustApp/savePreApprovalCustomer", this::saveCustomer);
        server.on("appService/identityApp/getIdentityInfo", this::identityInfo);
        server.on("appService/CustApp/uploadAndPreapproval", this::submitPreApproval);
        server.on("appService/CustApp/commonSms", this::commonSms);
        server.on("appService/CustApp/getTimecheck", this::timeCheck);
        server.on("appService/CustApp/fullDataAcquisition", this::letters);
        server.on("appService/CustApp/getYspAttachCateStatus", this::signStates);
        server.on("appService/CustApp/modifyReadStatus", this::resetReadStates);
        server.on("appService/CustApp/appReadStatusSave", this::saveReadState);
        server.on("appService/CustApp/statusUpd", this::saveResult);
        server.on("appService/CustApp/signAuthorization", this::faceOrder);
        server.on("appService/CustApp/faceVerificationResult", this::faceResult);
        server.onOpen("yixin/h5/credit", this::partnerPage);
        server.onOpen("yixin/h5/credit/sign", this::partnerSign);
    }

    // ---- reference data ----

    /** The regions under the given code: "" gives the country itself followed by its provinces. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> regions(String belongArea) {
        Map<String, Object> country = (Map<String, Object>) server.data.get("regions");
        List<Map<String, Object>> answer = new ArrayList<>();
        Map<String, Object> parent = country;
        if (belongArea.isEmpty()) {
            answer.add(region(country, ""));
        } else {
            parent = findRegion(country, belongArea);
        }
        if (parent != null && parent.get("children") != null) {
            for (Map<String, Object> child : (List<Map<String, Object>>) parent.get("children")) {
                answer.add(region(child, String.valueOf(parent.get("brcode"))));
            }
        }
        return answer;
    }

    private static Map<String, Object> region(Map<String, Object> node, String belong) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("brcode", node.get("brcode"));
        entry.put("brname", node.get("brname"));
        entry.put("belong", belong);
        entry.put("dictLabel", node.get("brname"));
        entry.put("dictValue", node.get("brcode"));
        return entry;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findRegion(Map<String, Object> node, String code) {
        if (code.equals(node.get("brcode"))) {
            return node;
        }
        if (node.get("children") != null) {
            for (Map<String, Object> child : (List<Map<String, Object>>) node.get("children")) {
                Map<String, Object> found = findRegion(child, code);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String regionName(String code) {
        @SuppressWarnings("unchecked")
        Map<String, Object> found = code.isEmpty() ? null : findRegion((Map<String, Object>) server.data.get("regions"), code);
        return found == null ? "" : String.valueOf(found.get("brname"));
    }

    /** Address codes to names: [{province, country (the city), city (the district)}]. */
    @SuppressWarnings("unchecked")
    private Object located(StubServer.Call call) {
        List<Map<String, Object>> answer = new ArrayList<>();
        if (call.body instanceof List) {
            for (Map<String, Object> codes : (List<Map<String, Object>>) call.body) {
                Map<String, Object> names = new LinkedHashMap<>();
                names.put("province", regionName(text(codes.get("province"))));
                names.put("country", regionName(text(codes.get("country"))));
                names.put("city", regionName(text(codes.get("city"))));
                names.put("type", codes.get("type"));
                answer.add(names);
            }
        }
        return ok(answer);
    }

    /** The models of a car series (the series list itself, cxiQuery, answers data.json's carSeries as it is). */
    @SuppressWarnings("unchecked")
    private Object carModels(String carType) {
        for (Map<String, Object> series : (List<Map<String, Object>>) server.data.get("carSeries")) {
            if (carType.equals(series.get("carType"))) {
                List<Map<String, Object>> answer = new ArrayList<>();
                for (Map<String, Object> model : (List<Map<String, Object>>) series.get("models")) {
                    Map<String, Object> entry = new LinkedHashMap<>(model);
                    entry.put("carType", carType);
                    entry.put("dictLabel", model.get("model"));
                    entry.put("dictValue", model.get("modelcode"));
                    answer.add(entry);
                }
                return answer;
            }
        }
        return fail("没有该车系：" + carType);
    }

    // ---- the customer ----

    /** The application's pre-approval customer, made on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> customer(Map<String, Object> application) {
        return (Map<String, Object>) application.computeIfAbsent("customer", key -> new LinkedHashMap<String, Object>());
    }

    /** A new personal application of this user, its customer already holding the number. */
    private Map<String, Object> newApplication(StubServer.Call call) {
        Map<String, Object> application = server.newApplication("1", call.user);
        application.put("asqlx", "1");
        customer(application).put("asqbh", application.get("applyNo"));
        customer(application).put("oldId", application.get("applyNo"));
        return application;
    }

    /** By application number, or else the latest application of this user for the customer's phone. */
    private Object customerInfo(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null && !call.str("phone").isEmpty()) {
            synchronized (server.applications) {
                for (Map<String, Object> candidate : server.applications) {
                    if (call.str("phone").equals(customer(candidate).get("asjhm"))
                            && String.valueOf(call.user.get("userName")).equals(candidate.get("creator"))) {
                        application = candidate;
                    }
                }
            }
        }
        return ok(application == null ? new LinkedHashMap<>() : customer(application));
    }

    /** An ID photo: a first upload opens the application; "overwrite" replaces the earlier photo of that side. */
    private Object uploadIdPhoto(StubServer.Call call) {
        if (call.uploads.isEmpty()) {
            return fail("请选择文件");
        }
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            if (!call.str("applyNo").isEmpty()) {
                return fail("申请不存在：" + call.str("applyNo"));
            }
            application = newApplication(call);
        }
        Map<String, Object> fields = new LinkedHashMap<>(call.params);
        fields.put("applyNo", application.get("applyNo"));
        if ("1".equals(call.str("overwrite"))) {
            for (Iterator<StubServer.StoredFile> it = server.files.values().iterator(); it.hasNext(); ) {
                Map<String, Object> info = it.next().info;
                if (sameCategory(info, fields)) {
                    it.remove();
                }
            }
        }
        server.store(call.uploads.get(0), fields);
        return ok(application.get("applyNo"));
    }

    private static boolean sameCategory(Map<String, Object> info, Map<String, Object> fields) {
        return text(fields.get("applyNo")).equals(info.get("applyNo"))
                && text(fields.get("categoriesCode")).equals(info.get("categoriesCode"))
                && text(fields.get("subCategoriesCode")).equals(info.get("subCategoriesCode"));
    }

    private Object listFiles(StubServer.Call call) {
        List<StubServer.StoredFile> found = new ArrayList<>();
        for (StubServer.StoredFile file : server.files.values()) {
            if (sameCategory(file.info, call.params)) {
                found.add(file);
            }
        }
        found.sort((a, b) -> text(a.info.get("aid")).compareTo(text(b.info.get("aid"))));
        List<Map<String, Object>> answer = new ArrayList<>();
        for (StubServer.StoredFile file : found) {
            answer.add(fileBean(file));
        }
        return ok(answer);
    }

    /** A stored file as the app's FileBean. */
    static Map<String, Object> fileBean(StubServer.StoredFile file) {
        String name = text(file.info.get("fileName"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("aid", file.info.get("aid"));
        bean.put("afilename", name);
        bean.put("anewfilename", name);
        bean.put("afiletype", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        bean.put("atablename", file.info.get("tableName"));
        bean.put("atattachclass", file.info.get("categoriesCode"));
        bean.put("atattachsubclass", file.info.get("subCategoriesCode"));
        bean.put("noticeType", file.info.get("noticeType"));
        bean.put("aywzj", file.info.get("aywzj"));
        return bean;
    }

    /** The whole file, base64. */
    /** The stored file itself; the app sends its id as aid or, swapped, as fileName. */
    private Object downloadFile(StubServer.Call call) {
        StubServer.StoredFile file = server.files.get(call.str("aid"));
        if (file == null) {
            file = server.files.get(call.str("fileName"));
        }
        if (file == null) {
            return fail("文件不存在");
        }
        return new StubServer.Binary(file.bytes, String.valueOf(file.info.get("contentType")),
                String.valueOf(file.info.get("fileName")));
    }

    private Object showFile(StubServer.Call call) {
        StubServer.StoredFile file = server.files.get(call.str("aid"));
        if (file == null) {
            return fail("文件不存在");
        }
        return ok(Base64.getEncoder().encodeToString(file.bytes));
    }

    // ---- consent SMS ----

    private Object sendConsentCode(StubServer.Call call) {
        String phone = call.str("phoneNum");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        server.log("SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private Object verifyConsentCode(StubServer.Call call) {
        String phone = call.str("phoneNum");
        if (!call.str("vc").equals(smsCodes.get(phone))) {
            return fail("验证码错误");
        }
        smsCodes.remove(phone);
        return ok("");
    }

    // ---- the pre-approval ----

    /** The short path: phone, series and model; the customer goes on on their own phone. */
    private Object cellNumber(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("oldId"));
        if (application == null) {
            if (!call.str("oldId").isEmpty()) {
                return fail("申请不存在：" + call.str("oldId"));
            }
            application = newApplication(call);
        }
        Map<String, Object> customer = customer(application);
        for (String key : Arrays.asList("asjhm", "acxi", "acx", "sourceChannel", "channel")) {
            customer.put(key, call.str(key));
        }
        return ok(application.get("applyNo"));
    }

    private Object saveCustomer(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在：" + call.str("asqbh"));
        }
        Map<String, Object> customer = customer(application);
        for (Map.Entry<String, Object> field : call.params.entrySet()) {
            if (field.getValue() != null && !"cfcaStatus".equals(field.getKey())) {
                customer.put(field.getKey(), field.getValue());
            }
        }
        customer.put("asqbh", application.get("applyNo"));
        customer.put("oldId", application.get("applyNo"));
        return ok(customer);
    }

    /** The identity check: the name sent is the stored one, and the stored ID number and its dates hold. */
    private Object identityInfo(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在：" + call.str("asqbh"));
        }
        Map<String, Object> customer = customer(application);
        String idNumber = text(customer.get("azjhm"));
        String refusal = null;
        if (!call.str("name").equals(customer.get("akhxm"))) {
            refusal = "姓名与客户信息不一致";
        } else if (!validId(idNumber)) {
            refusal = "身份证号码校验未通过";
        } else if (!text(customer.get("axb")).isEmpty()
                && !text(customer.get("axb")).equals((idNumber.charAt(16) - '0') % 2 == 1 ? "1" : "2")) {
            refusal = "性别与身份证号码不符";
        } else if (text(customer.get("dzjyxqz")).length() >= 10
                && text(customer.get("dzjyxqz")).substring(0, 10).compareTo(today()) < 0) {
            refusal = "身份证已过有效期";
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("retLsh", server.nextNumber("RZ"));
        answer.put("status", refusal == null ? "0" : "1");
        answer.put("resultCode", refusal == null ? "0" : "1");
        answer.put("resultMessage", refusal == null ? "认证通过" : refusal);
        if (refusal == null) {
            customer.put("cfcaStatus", "1");
        }
        return ok(answer);
    }

    /** 18 digits with a real birth date and check digit (the last may be X). */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            if (format.parse(id.substring(6, 14)).after(new Date())) {
                return false;
            }
        } catch (java.text.ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /** Submits a verified customer: the authorisation letters are made for the lessee to read and sign. */
    private Object submitPreApproval(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("channelOrderNo"));
        }
        Map<String, Object> customer = customer(application);
        if (!"1".equals(customer.get("cfcaStatus"))) {
            return fail("客户尚未通过身份认证");
        }
        if (application.get("letters") == null) {
            List<Map<String, Object>> letters = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> templates = (List<Map<String, Object>>) server.data.get("preApprovalLetters");
            for (Map<String, Object> template : templates) {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("applyNo", application.get("applyNo"));
                fields.put("categoriesCode", "FJDL101100");
                fields.put("subCategoriesCode", "PFL");
                fields.put("noticeType", template.get("noticeType"));
                String body = template.get("text") + " - application " + application.get("applyNo")
                        + " - ID " + customer.get("azjhm");
                StubServer.StoredFile file = server.store(new StubServer.Upload(template.get("afilename") + ".pdf",
                        "application/pdf", pdf(body)), fields);
                Map<String, Object> letter = new LinkedHashMap<>();
                letter.put("aid", file.info.get("aid"));
                letter.put("afilename", template.get("afilename"));
                letter.put("fjxlname", template.get("fjxlname"));
                letter.put("afiletype", "pdf");
                letter.put("noticeType", template.get("noticeType"));
                letter.put("frole", "1");
                letter.put("signStatus", "1");
                letter.put("readStatus", "0");
                letters.add(letter);
            }
            letters.get(0).put("yiXinUrl", server.baseUrl() + "yixin/h5/credit?source=app");
            application.put("letters", letters);
        }
        customer.put("yspStatus", "1");
        application.put("submittedAt", System.currentTimeMillis());
        application.putIfAbsent("preApprovalRes", "10000");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("applyNo", application.get("applyNo"));
        return ok(answer);
    }

    /** The SMS gateway for messages to customers: each goes to the log and is kept with the application. */
    @SuppressWarnings("unchecked")
    private Object commonSms(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("applyNo"));
        }
        String phone = call.str("asjhm").isEmpty() ? text(customer(application).get("asjhm")) : call.str("asjhm");
        Map<String, Object> message = new LinkedHashMap<>(call.params);
        message.put("phone", phone);
        ((List<Object>) application.computeIfAbsent("messages", key -> new ArrayList<>())).add(message);
        server.log("SMS to " + phone + ": 申请 " + application.get("applyNo") + " 消息类型 " + call.str("messageType"));
        return ok(new LinkedHashMap<>());
    }

    /** "1" while the submitted pre-approval is valid, "0" once it has run out, "-1" when there is none. */
    private Object timeCheck(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null || application.get("submittedAt") == null) {
            return ok("-1");
        }
        long submitted = ((Number) application.get("submittedAt")).longValue();
        return ok(System.currentTimeMillis() - submitted <= VALIDITY_MS ? "1" : "0");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> letters(Map<String, Object> application, String role) {
        List<Map<String, Object>> found = new ArrayList<>();
        Object letters = application == null ? null : application.get("letters");
        if (letters != null) {
            for (Map<String, Object> letter : (List<Map<String, Object>>) letters) {
                if (role.equals(letter.get("frole"))) {
                    found.add(letter);
                }
            }
        }
        return found;
    }

    /** {role: {"PFL": [letters]}}, or {} before any letter is made. */
    private Object letters(StubServer.Call call) {
        List<Map<String, Object>> letters = letters(server.application(call.str("applyNo")), call.str("frole"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!letters.isEmpty()) {
            answer.put(call.str("frole"), Collections.singletonMap("PFL", letters));
        }
        return ok(answer);
    }

    private static boolean allSigned(List<Map<String, Object>> letters) {
        for (Map<String, Object> letter : letters) {
            if ("1".equals(letter.get("signStatus"))) {
                return false;
            }
        }
        return !letters.isEmpty();
    }

    private Object signStates(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("applyNo"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("applyNo", application.get("applyNo"));
        answer.put("lesseePfl", allSigned(letters(application, "1")) ? "1" : "0");
        answer.put("lesseeYX", "1".equals(application.get("lesseeYX")) ? "1" : "0");
        return ok(answer);
    }

    /** A new round of signing: the letters still to sign count as unread again. */
    private Object resetReadStates(StubServer.Call call) {
        for (Map<String, Object> letter : letters(server.application(call.str("applyNo")), call.str("frole"))) {
            if ("1".equals(letter.get("signStatus"))) {
                letter.put("readStatus", "0");
            }
        }
        return ok("");
    }

    @SuppressWarnings("unchecked")
    private Object saveReadState(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application != null && application.get("letters") != null) {
            for (Map<String, Object> letter : (List<Map<String, Object>>) application.get("letters")) {
                if (call.str("aid").equals(letter.get("aid"))) {
                    letter.put("readStatus", call.str("readStatus"));
                    return ok(new LinkedHashMap<>());
                }
            }
        }
        // any other file the application holds (a contract file) records its read state on itself
        StubServer.StoredFile file = server.files.get(call.str("aid"));
        if (file != null) {
            file.info.put("readStatus", call.str("readStatus"));
            return ok(new LinkedHashMap<>());
        }
        return fail("文件不存在");
    }

    private Object saveResult(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("applyNo"));
        }
        application.put("resultCode", call.str("resultCode"));
        return ok("");
    }

    // ---- face verification ----

    /** A face-verification order for the signer, who must be the application's customer. */
    @SuppressWarnings("unchecked")
    private Object faceOrder(StubServer.Call call) throws Exception {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在：" + call.str("asqbh"));
        }
        Map<String, Object> customer = customer(application);
        if ("1".equals(call.str("code")) && (!call.str("akhxm").equals(customer.get("akhxm"))
                || !call.str("azjhm").equalsIgnoreCase(text(customer.get("azjhm"))))) {
            return fail("签署人与客户信息不一致");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", server.nextNumber("FACE"));
        order.put("faceId", UUID.randomUUID().toString().replace("-", ""));
        order.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        order.put("userId", call.user.get("userId"));
        order.put("bizSeqNo", server.nextNumber("BIZ"));
        order.put("ticket", "");
        order.put("sign", sign(order));
        order.put("mockFlag", "0");
        Map<String, Object> kept = new LinkedHashMap<>(order);
        kept.put("code", call.str("code"));
        kept.put("azjhm", call.str("azjhm"));
        ((List<Object>) application.computeIfAbsent("faceOrders", key -> new ArrayList<>())).add(kept);
        return ok(order);
    }

    private static String sign(Map<String, Object> order) throws Exception {
        List<String> values = new ArrayList<>();
        for (String key : Arrays.asList("orderNo", "faceId", "nonce", "userId")) {
            values.add(text(order.get(key)));
        }
        Collections.sort(values);
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", values).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** A finished face verification of one of its orders signs the letters it names. */
    @SuppressWarnings("unchecked")
    private Object faceResult(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        Map<String, Object> order = null;
        if (application != null && application.get("faceOrders") != null) {
            for (Map<String, Object> candidate : (List<Map<String, Object>>) application.get("faceOrders")) {
                if (call.str("orderNo").equals(candidate.get("orderNo"))) {
                    order = candidate;
                }
            }
        }
        if (order == null || order.get("finished") != null) {
            return fail("刷脸订单不存在或已使用");
        }
        order.put("finished", System.currentTimeMillis());
        Object notices = call.params.get("noticeType");
        String role = call.str("role").isEmpty() ? "1" : call.str("role");
        for (Map<String, Object> letter : letters(application, role)) {
            if (notices instanceof List && ((List<Object>) notices).contains(letter.get("noticeType"))) {
                letter.put("signStatus", "2");
            }
        }
        return ok(new LinkedHashMap<>());
    }

    // ---- the partner's authorisation page ----

    private Object partnerPage(StubServer.Call call) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>联合授权</title></head><body>"
                + "<h3>征信授权书（合作方）</h3>"
                + "<p>申请编号 " + escape(call.str("channelOrderNo")) + "：本人授权合作方查询并使用本人的征信信息，用于本次融资租赁预审批。</p>"
                + "<button id=\"sign\" onclick=\"sign()\">同意并签署</button><p id=\"msg\"></p>"
                + "<script>function sign(){var x=new XMLHttpRequest();"
                + "x.open('POST','credit/sign'+location.search);x.onload=function(){var r=JSON.parse(x.responseText);"
                + "if(r.code=='200'){AndroidToJs.backResult(r.data);}else{document.getElementById('msg').innerText=r.msg;}};"
                + "x.send();}</script></body></html>";
        return new StubServer.Binary(page.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8", null);
    }

    /** The lessee signs at the partner: kept, and the stored pre-approval result handed back as "applyNo/code". */
    private Object partnerSign(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("channelOrderNo"));
        if (application == null) {
            return fail("申请不存在：" + call.str("channelOrderNo"));
        }
        if (!allSigned(letters(application, "1"))) {
            return fail("请先签署示例金融授权书");
        }
        application.put("1".equals(call.str("type")) ? "lesseeYX" : "guarantorYX", "1");
        return ok(application.get("applyNo") + "/" + application.get("preApprovalRes"));
    }

    // ---- helpers ----

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A one-page PDF showing the given line (ASCII). */
    static byte[] pdf(String line) {
        String content = "BT /F1 12 Tf 50 780 Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
