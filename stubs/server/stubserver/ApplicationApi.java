/*
 * Part of the server stand-in (see StubServer): the full application's five steps. What each step saves is
 * kept on the application under its own key, and the step's flag ("1" = done) beside it:
 *   car (SaveCarInfoBean, carFlag), productId, cost (GetCostBean, costFlag), repaymentPlan, financingItems,
 *   questionnaire (questionnaireFalg1 / questionnaireFalg2), questionnaireSends, customer (the lessee, or the
 *   company and its legal person, with customerName), guarantor (one; custFlag), convertStatus, fileFlag,
 *   signMethod, protocolForms, sentToPartner. The confirmation part (CompleteApi) reads the customer and the
 *   guarantor back for steps 4 and 5 (customerInfo, bondManInfo, selectCompanyUser, queryCompanyGuarantor).
 * "authorised" (phone -> true) is what a person did on their phone through the link commonSms sent: outside
 * the app, so only a test sets it. SMS and mails go to the server's log as "SMS to <phone>: …" and to the
 * application's "messages". Several stored files are packed into one zip (itself kept as a stored file) to download.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ApplicationApi {
    private static final List<String> PERSONAL_DOCUMENTS = Arrays.asList("82", "83", "96");
    private static final List<String> GUARANTOR_DOCUMENTS = Arrays.asList("3", "40", "17", "98");
    private static final List<String> COMPANY_DOCUMENTS = Arrays.asList("3", "40", "10", "135", "17", "98", "101");
    private static final List<String> USED_CAR_DOCUMENTS = Arrays.asList("67", "99", "100", "150", "151", "156");
    private final StubServer server;
    private final CarProductApi cars;

    ApplicationApi(StubServer server) {
        this.server = server;
        this.cars = new CarProductApi(server);
    }

    void register() {
        server.on("appService/CustApp/saveCarInfo", this::saveCar);
        server.on("appService/CustApp/saveProductInfo", this::saveProduct);
        server.on("appService/CustApp/repaySchedule", this::repaySchedule);
        server.on("appService/apply/saveCost", this::saveCost);
        server.on("appService/CustApp/querySaleQuestionnaire", call -> ok(application(call, "applyNo").getOrDefault("questionnaire", new LinkedHashMap<>())));
        server.on("appService/CustApp/saveSaleQuestionnaire", this::saveQuestionnaire);
        server.on("appService/CustApp/sendSms", this::sendQuestionnaire);
        server.on("appService/CustApp/saveSale", this::saveSalesConsultant);
        server.on("appService/custApply/saveCustomer", this::saveCustomer);
        server.on("appService/custApply/saveBondMan", this::saveBondMan);
        server.on("appService/apply/rmvBondMan", this::removeBondMan);
        server.on("appService/CustApp/queryAgreement", this::agreement);
        server.on("appService/CustApp/saveCompanyUser", call -> savePart(call, "customer"));
        server.on("appService/CustApp/saveCompanyGuarantor", call -> savePart(call, "guarantor"));
        server.on("appService/CustApp/getEconomicIndustrySmall", this::industries);
        server.on("appService/CustApp/convert", this::convert);
        server.on("appService/CustApp/queryConvertStatus", call -> ok(application(call, "applyNo").getOrDefault("convertStatus", "")));
        server.on("appService/CustApp/getFileViewCondition", this::fileViewCondition);
        server.on("appService/CustApp/checkYxAttachment", this::checkDocuments);
        server.on("appService/CustApp/checkReselection", this::checkReselection);
        server.on("appService/CustApp/fullProtocolFileForm", this::protocolForms);
        server.on("appService/CustApp/orderInfoSendYx", this::sendToPartner);
        server.on("appService/common/newDownload/file/all2", this::zip);
    }

    /** The application named by the field, or an error the envelope reports. */
    private Map<String, Object> application(StubServer.Call call, String field) {
        Map<String, Object> application = server.application(call.str(field));
        if (application == null) {
            throw new IllegalArgumentException("申请不存在: " + call.str(field));
        }
        return application;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> application, String key) {
        return (Map<String, Object>) application.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private void sms(Map<String, Object> application, String phone, String text) {
        server.log("SMS to " + phone + ": " + text);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> messages = (List<Map<String, Object>>) application.computeIfAbsent("messages", k -> new ArrayList<>());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("phone", phone);
        message.put("text", text);
        messages.add(message);
    }

    // ---- step 1: the vehicle

    /** Saves the car; a new application gets its number here. Answers the number. */
    private Object saveCar(StubServer.Call call) {
        Map<String, Object> application;
        if (call.str("asqbh").isEmpty()) {
            application = server.newApplication(call.str("asqlx").isEmpty() ? "2" : call.str("asqlx"), call.user);
        } else {
            application = application(call, "asqbh");
        }
        Map<String, Object> car = new LinkedHashMap<>(call.params);
        car.put("asqbh", application.get("applyNo"));
        car.putAll(cars.dealer(call.user));
        application.put("car", car);
        if ("1".equals(call.str("carFlag"))) {
            application.put("carFlag", "1");
        }
        return ok(application.get("applyNo"));
    }

    // ---- step 2: the financing plan (computed by CarProductApi)

    private Object saveProduct(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqbh");
        if (cars.product(call.str("productId")) == null) {
            return fail("产品不存在");
        }
        application.put("productId", call.str("productId"));
        return CarProductApi.okFlag(call.str("productId"));
    }

    /** The repayment plan last computed for the application. */
    private Object repaySchedule(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqbh");
        Object plan = application.getOrDefault("repaymentPlan", new ArrayList<>());
        Map<String, Object> answer = CarProductApi.okFlag(plan);
        answer.put("datas", plan);
        return answer;
    }

    /** Saves the plan, computed again from what was sent; costFlag "1" (next step) also needs the lease use. */
    @SuppressWarnings("unchecked")
    private Object saveCost(StubServer.Call call) {
        Map<String, Object> scb = map(call.params.get("scb"));
        Map<String, Object> application = server.application(String.valueOf(scb.get("asqbh")));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> product = cars.product(String.valueOf(scb.get("acpfaid")));
        if (product == null) {
            return fail("请先选择产品名称");
        }
        if ("1".equals(call.str("costFlag")) && (scb.get("zlytValue") == null || String.valueOf(scb.get("zlytValue")).isEmpty())) {
            return fail("请选择租赁用途");
        }
        Object price = map(application.get("car")).get("clzj");
        if (price == null || String.valueOf(price).isEmpty()) {
            return fail("请先保存车辆购买总价");
        }
        Map<String, Object> cost = CarProductApi.compute(scb, product, new BigDecimal(String.valueOf(price)), call.str("agdzlx"));
        cost.put("saveFlag", "1");
        cost.remove("repaymentPlanList");
        application.put("cost", cost);
        application.put("productId", product.get("acpid"));
        if (call.params.get("financingItems") instanceof List) {
            application.put("financingItems", call.params.get("financingItems"));
        }
        if ("1".equals(call.str("costFlag"))) {
            application.put("costFlag", "1");
        }
        return CarProductApi.okFlag(cost);
    }

    // ---- step 3: the sales questionnaire

    @SuppressWarnings("unchecked")
    private Object saveQuestionnaire(StubServer.Call call) {
        Map<String, Object> application = application(call, "applyNo");
        boolean complete = "1".equals(call.str("questionnaireFalg1"));
        Map<String, Object> questionnaire = part(application, "questionnaire");
        for (String question : new String[] {"one", "two", "three", "four"}) {
            List<Object> answers = call.params.get(question) instanceof List ? (List<Object>) call.params.get(question) : new ArrayList<>();
            if (complete && answers.isEmpty()) {
                return fail("请完成销售问卷填写");
            }
            List<String> joined = new ArrayList<>();
            joined.add(String.join(",", answers.stream().map(String::valueOf).toArray(String[]::new)));
            questionnaire.put(question, joined);
        }
        questionnaire.put("remark", call.str("remark"));
        questionnaire.put("writer", call.str("writer"));
        questionnaire.put("status", complete ? "1" : "0");
        application.put("questionnaireFalg1", complete ? "1" : "0");
        return ok(questionnaire);
    }

    /** Sends the questionnaire link to the sales consultant (SMS, or mail to the log) and keeps the request. */
    private Object sendQuestionnaire(StubServer.Call call) {
        Map<String, Object> application = application(call, "applyNo");
        String to = call.str("phone").isEmpty() ? call.str("email") : call.str("phone");
        if (call.str("name").isEmpty() || to.isEmpty()) {
            return fail("请输入销售顾问姓名和联系方式");
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("name", call.str("name"));
        request.put(call.str("phone").isEmpty() ? "email" : "phone", to);
        request.put("writer", call.str("writer"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> sends = (List<Map<String, Object>>) application.computeIfAbsent("questionnaireSends", k -> new ArrayList<>());
        sends.add(request);
        keepConsultant(part(application, "questionnaire"), call);
        sms(application, to, call.str("name") + "，请填写申请" + application.get("applyNo") + "的销售问卷");
        return ok(new LinkedHashMap<>());
    }

    private Object saveSalesConsultant(StubServer.Call call) {
        Map<String, Object> application = application(call, "applyNo");
        boolean complete = "1".equals(call.str("questionnaireFalg2"));
        if (complete && (call.str("name").isEmpty() || call.str("phone").isEmpty() && call.str("email").isEmpty())) {
            return fail("请输入销售顾问姓名和联系方式");
        }
        Map<String, Object> questionnaire = part(application, "questionnaire");
        keepConsultant(questionnaire, call);
        questionnaire.putIfAbsent("status", "0");
        application.put("questionnaireFalg2", complete ? "1" : "0");
        return ok(questionnaire);
    }

    private static void keepConsultant(Map<String, Object> questionnaire, StubServer.Call call) {
        questionnaire.put("saleName", call.str("name"));
        questionnaire.put("salePhone", call.str("phone"));
        questionnaire.put("saleEmail", call.str("email"));
        questionnaire.put("writer", call.str("writer"));
    }

    // ---- step 4: the customer

    /**
     * Saves the lessee (the "customer" part of the body); answers the lessee's id (the app reads this answer
     * both as a string and as a bean).
     */
    private Object saveCustomer(StubServer.Call call) {
        Map<String, Object> sent = map(call.params.get("customer"));
        Map<String, Object> application = server.application(String.valueOf(sent.getOrDefault("asqbh", sent.get("asqhm"))));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> customer = part(application, "customer");
        customer.putAll(sent);
        customer.putIfAbsent("id", server.nextNumber("C"));
        customer.put("asqbh", application.get("applyNo"));
        if ("1".equals(String.valueOf(sent.get("custFlag")))) {
            application.put("custFlag", "1");
        }
        return ok(customer.get("id"));
    }

    /** Saves the guarantor (one per application): the first save adds them, later ones update them. */
    private Object saveBondMan(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqhm");
        Map<String, Object> guarantor = part(application, "guarantor");
        guarantor.putAll(call.params);
        if (guarantor.get("id") == null || String.valueOf(guarantor.get("id")).isEmpty()) {
            guarantor.put("id", server.nextNumber("G"));
        }
        part(application, "customer").put("sftjdbr", "1");
        return ok(guarantor);
    }

    private Object removeBondMan(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqhm");
        Object guarantor = application.get("guarantor");
        if (!(guarantor instanceof Map) || !call.str("id").equals(((Map<?, ?>) guarantor).get("id"))) {
            return fail("担保人不存在");
        }
        application.remove("guarantor");
        part(application, "customer").put("sftjdbr", "0");
        return ok(new LinkedHashMap<>());
    }

    /** Whether the person with this phone has authorised the application's letters (all true) or not. */
    private Object agreement(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqbh");
        boolean authorised = Boolean.TRUE.equals(map(application.get("authorised")).get(call.str("phone")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ispan", authorised);
        answer.put("ptispan", authorised);
        answer.put("ysispan", authorised);
        answer.put("grispan", authorised);
        answer.put("applyNo", application.get("applyNo"));
        return ok(answer);
    }

    /** Saves the company ("customer") or its guarantor; custFlag "1" marks the step done. */
    private Object savePart(StubServer.Call call, String key) {
        String applyNo = call.str("asqbh").isEmpty() ? call.str("asqhm") : call.str("asqbh");
        Map<String, Object> application = server.application(applyNo);
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> part = part(application, key);
        part.putAll(call.params);
        part.putIfAbsent("id", server.nextNumber("customer".equals(key) ? "Q" : "G"));
        if ("customer".equals(key) && part.get("aqymc2") != null) {
            application.put("customerName", part.get("aqymc2"));
        }
        if ("1".equals(call.str("custFlag"))) {
            application.put("custFlag", "1");
        }
        return ok(part);
    }

    /** The sub-classes of an industry class (sent as largeCode). */
    @SuppressWarnings("unchecked")
    private Object industries(StubServer.Call call) {
        Object list = ((Map<String, Object>) server.data.get("industries")).get(call.str("largeCode"));
        return ok(list == null ? new ArrayList<>() : list);
    }

    /** Hands the application to the customer's mini-program; from then on the agent's form is read-only. */
    private Object convert(StubServer.Call call) {
        Map<String, Object> application = application(call, "applyNo");
        Map<String, Object> customer = part(application, "customer");
        if (customer.get("asjhm") == null && "1".equals(application.get("type"))) {
            return fail("请先保存客户手机号");
        }
        application.put("convertStatus", "1");
        application.put("convertType", call.str("type"));
        if (customer.get("asjhm") != null) {
            sms(application, String.valueOf(customer.get("asjhm")), "请在小程序继续填写申请" + application.get("applyNo"));
        }
        return ok(new ArrayList<>());
    }

    // ---- step 5: the documents and the signing method

    /** ifEmpAgreement "1" when the lessee works for the dealer (an employee's consent letter is then required). */
    private Object fileViewCondition(StubServer.Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ifEmpAgreement", employeeConsent(application(call, "applyNo"), call.user) ? "1" : "0");
        return ok(answer);
    }

    private static boolean employeeConsent(Map<String, Object> application, Map<String, Object> user) {
        Object employer = part(application, "customer").get("adwmc");
        return employer != null && user != null && employer.equals(user.get("brName"));
    }

    /** Refuses while a required document is missing (the list depends on customer type, guarantor, car and amount). */
    private Object checkDocuments(StubServer.Call call) {
        Map<String, Object> application = application(call, "applyNo");
        boolean company = "2".equals(application.get("type"));
        List<String> required = new ArrayList<>(company ? COMPANY_DOCUMENTS : PERSONAL_DOCUMENTS);
        if (!company && application.get("guarantor") != null) {
            required.addAll(GUARANTOR_DOCUMENTS);
        }
        if ("2".equals(map(application.get("car")).get("acllx"))) {
            required.addAll(USED_CAR_DOCUMENTS);
        }
        Object financed = map(application.get("cost")).get("frze");
        if (financed != null && new BigDecimal(String.valueOf(financed)).compareTo(BigDecimal.valueOf(500000)) > 0) {
            required.add("13");
        }
        if (employeeConsent(application, call.user)) {
            required.add("168");
        }
        List<String> all = new ArrayList<>(required);
        all.addAll(Arrays.asList("5", "135"));
        List<String> present = new ArrayList<>();
        for (StubServer.StoredFile file : files("lb_apply_main", String.valueOf(application.get("applyNo")), "FJDL101100", all)) {
            present.add(String.valueOf(file.info.get("subCategoriesCode")));
        }
        for (String code : required) {
            if (!present.contains(code)) {
                return fail("请上传必传资料（" + code + "）");
            }
        }
        if (!company && !present.contains("5") && !present.contains("135")) {
            return fail("请上传主承租人或担保人的驾驶证");
        }
        application.put("fileFlag", "1");
        return ok("校验通过");
    }

    /**
     * Whether the signing method may be chosen (not while a signing is under way), and which roles' letters
     * must be made again because the method changed.
     */
    @SuppressWarnings("unchecked")
    private Object checkReselection(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqbh");
        Map<String, Object> answer = new LinkedHashMap<>();
        boolean signing = Boolean.TRUE.equals(application.get("signingStarted"));
        answer.put("sfkcx", signing ? "0" : "1");
        Object previous = application.get("signMethod");
        List<Object> roles = call.params.get("role") instanceof List ? (List<Object>) call.params.get("role") : new ArrayList<>();
        answer.put("rebuildPFLRoleId", previous != null && !previous.equals(call.str("signMethod")) ? roles : new ArrayList<>());
        answer.put("rebuildsqb", "0");
        if (!signing) {
            application.put("signMethod", call.str("signMethod"));
            application.put("signRoles", roles);
        }
        return ok(answer);
    }

    private Object protocolForms(StubServer.Call call) {
        Map<String, Object> application = application(call, "asqbh");
        Map<String, Object> forms = new LinkedHashMap<>();
        forms.put("role", call.params.get("role"));
        forms.put("aqyfs", call.str("aqyfs"));
        application.put("protocolForms", forms);
        return ok("生成成功");
    }

    /** Hands the order to the partner for signing. */
    private Object sendToPartner(StubServer.Call call) {
        Map<String, Object> application = application(call, "channelOrderNo");
        if (!"1".equals(application.get("fileFlag"))) {
            return fail("请先完成资料校验");
        }
        application.put("sentToPartner", true);
        application.put("partnerSignMethod", call.str("signMethod"));
        return ok("推送成功");
    }

    // ---- files: the stored files of a category; several packed into one zip to download

    /** The stored files of an application's category in the listed sub-categories. */
    private List<StubServer.StoredFile> files(String table, String applyNo, String category, List<String> subCategories) {
        List<StubServer.StoredFile> found = new ArrayList<>();
        for (StubServer.StoredFile file : server.files.values()) {
            if (applyNo.equals(file.info.get("applyNo")) && category.equals(file.info.get("categoriesCode"))
                    && (table.isEmpty() || table.equals(file.info.get("tableName")))
                    && subCategories.contains(String.valueOf(file.info.get("subCategoriesCode")))) {
                found.add(file);
            }
        }
        return found;
    }

    /** Packs the files into one zip, kept as a file of its own; answers "<its id>.zip". */
    @SuppressWarnings("unchecked")
    private Object zip(StubServer.Call call) throws IOException {
        Object aids = call.params.get("aids");
        if (!(aids instanceof List) || ((List<Object>) aids).isEmpty()) {
            return fail("没有可下载的文件");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object aid : (List<Object>) aids) {
                StubServer.StoredFile file = server.files.get(String.valueOf(aid));
                if (file == null) {
                    return fail("文件不存在");
                }
                zip.putNextEntry(new ZipEntry(aid + "_" + file.info.get("fileName")));
                zip.write(file.bytes);
                zip.closeEntry();
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("categoriesCode", "zip");
        StubServer.StoredFile packed = server.store(new StubServer.Upload("files.zip", "application/zip", bytes.toByteArray()), fields);
        // the app lower-cases the name it gets back before it asks for the download
        String id = String.valueOf(packed.info.get("aid")).toLowerCase();
        server.files.put(id, packed);
        return ok(id + ".zip");
    }
}
