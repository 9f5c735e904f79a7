/*
 * Part of the server stand-in (see StubServer): the post-loan filing (抵押归档: customer, vehicle, registration,
 * courier and document data, submit), early settlement (eligibility, detail, trial calculation, submit) and the
 * attachment calls both screens use (list, upload, delete), plus the car-series list.
 *
 * An application in the post-loan stage carries, besides applyNo and taskNode, its repayment plan under the
 * plain keys amount (financed), rate (yearly, e.g. 0.06), term (months) and startDate (yyyy-MM-dd; instalment i
 * falls due i months later), and the product's name as acpmc (its early-settlement fee is the data file's
 * earlySettlementFees[acpmc], a share of the remaining principal). The contract fields the filing shows are read
 * under the app's own names (akhxm, ahthm, acjh, adbrxm, acldydj, acxl, acx, asfdzq); the dealer reminders are its
 * "reminders" list (afqtxr/atxry who, atxnr what, dczsj/tsj when). What the filing saves is kept under the names
 * the app sends it with (loanfileBean, tacar, loanFile, express, datadetailsVo); submitting it ends the task node
 * (taskNode "", status "5" 已放款, filed true). An early-settlement request is kept under "earlySettlement". Both
 * submits add a step to the application's "history".
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class PostLoanApi {
    private static final String FILING_NODE = "TaskNode_lrqxa";
    /** The status (dictionary 2023101817) a contract keeps once its filing task is done and no task node is left. */
    private static final String FUNDED = "5";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer server;

    PostLoanApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/PostLeaseDataUpload/ReminderDealer", this::reminders);
        server.on("appService/PostLeaseDataUpload/customerInfo", this::customerInfo);
        server.on("appService/PostLeaseDataUpload/carInfo", this::carInfo);
        server.on("appService/PostLeaseDataUpload/expressInfo", call -> saved(call, "applyNo", "express"));
        server.on("appService/PostLeaseDataUpload/Datadetails", this::dataDetails);
        server.on("appService/PostLeaseDataUpload/VehicleRegistrationInfo", call -> saved(call, "asqbh", "loanFile"));
        server.on("appService/PostLeaseDataUpload/SubmitLoanfileDetail", this::submitFiling);
        server.on("appService/CustApp/cxiQuery", call -> ok(server.data.get("carSeries")));
        server.on("appService/CustApp/appListFiles", this::listFiles);
        server.on("appService/file/uploadFiles", this::upload);
        server.on("appService/file/rmvFile2", this::removeFiles);
        server.on("appService/earlySettlement/isCanEarlySettlement", this::canSettle);
        server.on("appService/earlyrepayment/earlyrepayment/detail", this::settlementDetail);
        server.on("appService/earlySettlement/tryCalculate", call -> settle(call, false));
        server.on("appService/earlySettlement/submit", call -> settle(call, true));
    }

    // <editor-fold desc="抵押归档">

    @SuppressWarnings("unchecked")
    private Object reminders(StubServer.Call call) {
        Map<String, Object> condition = (Map<String, Object>) call.params.get("condition");
        Map<String, Object> application = server.application(condition == null ? null : String.valueOf(condition.get("asqbh")));
        if (application == null) {
            return fail("申请不存在");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        if (application.get("reminders") instanceof List) {
            for (Map<String, Object> reminder : (List<Map<String, Object>>) application.get("reminders")) {
                Map<String, Object> row = new LinkedHashMap<>(reminder);
                row.putIfAbsent("afqtxr", reminder.get("atxry"));
                row.putIfAbsent("dczsj", reminder.get("tsj"));
                all.add(row);
            }
        }
        int pageSize = Integer.parseInt(call.str("pageSize").isEmpty() ? "10" : call.str("pageSize"));
        int pageNum = Integer.parseInt(call.str("pageNum").isEmpty() ? "1" : call.str("pageNum"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", String.valueOf(all.size()));
        page.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return ok(page);
    }

    /** The contract as filed: what the last save sent, else the application's own fields and plan. */
    private Object customerInfo(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("asqbh", application.get("applyNo"));
        for (String key : Arrays.asList("akhxm", "ahthm", "acjh", "acpmc", "adbrxm", "acldydj")) {
            info.put(key, application.get(key));
        }
        info.put("rze", application.get("amount") == null ? null : money(decimal(application.get("amount"))));
        info.put("arzqx", application.get("term") == null ? null : String.valueOf(application.get("term")));
        info.put("ahtsxrq", application.get("startDate") == null ? null : application.get("startDate") + " 00:00:00");
        putSaved(info, application.get("loanfileBean"));
        return ok(info);
    }

    private Object carInfo(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> car = new LinkedHashMap<>();
        for (String key : Arrays.asList("acjh", "acx", "acxl")) {
            car.put(key, application.get(key));
        }
        putSaved(car, application.get("tacar"));
        return ok(car);
    }

    private Object dataDetails(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("asfdzq", application.get("asfdzq"));
        putSaved(details, application.get("datadetailsVo"));
        return ok(details);
    }

    /** What the last save sent under this name (an empty object before any). */
    private Object saved(StubServer.Call call, String numberKey, String name) {
        Map<String, Object> application = server.application(call.str(numberKey));
        if (application == null) {
            return fail("申请不存在");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        putSaved(answer, application.get(name));
        return ok(answer);
    }

    @SuppressWarnings("unchecked")
    private static void putSaved(Map<String, Object> into, Object saved) {
        if (saved instanceof Map) {
            into.putAll((Map<String, Object>) saved);
        }
    }

    /** 保存 keeps the sections; 提交 also needs the registration certificate and moves the application on. */
    private Object submitFiling(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        if (!FILING_NODE.equals(application.get("taskNode"))) {
            return fail("该申请不在抵押归档环节");
        }
        boolean submit = "submit".equals(call.str("saveFlag"));
        if (submit && (files(call.str("asqbh"), "lb_apply_main", "FJDL100028", "1").isEmpty()
                || files(call.str("asqbh"), "lb_apply_main", "FJDL100028", "16").isEmpty())) {
            return fail("请上传机动车登记证书");
        }
        for (String name : Arrays.asList("loanfileBean", "tacar", "loanFile", "express", "datadetailsVo")) {
            application.put(name, call.params.get(name));
        }
        if (submit) {
            application.put("taskNode", "");
            application.put("status", FUNDED);
            application.put("filed", true);
            Object express = call.params.get("express");
            record(application, call.user, FILING_NODE, "抵押归档", "提交",
                    express instanceof Map ? "快递单号 " + ((Map<?, ?>) express).get("kddh") : "");
        }
        return ok(submit ? "提交成功" : "保存成功");
    }

    /** Adds a step to the application's approval history (the "history" list the tracking part answers from). */
    @SuppressWarnings("unchecked")
    private void record(Map<String, Object> application, Map<String, Object> user, String node, String nodeName, String opinion, String remark) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("id", server.nextNumber("H"));
        step.put("asqbh", application.get("applyNo"));
        step.put("aspjdbh", node);
        step.put("aspjdms", nodeName);
        step.put("aspyjms", opinion);
        step.put("aspbz", remark);
        step.put("aspbmms", user.get("brName"));
        step.put("aspczry", user.get("userName"));
        step.put("dspcasj", LocalDateTime.now().format(TIME));
        ((List<Object>) application.computeIfAbsent("history", key -> Collections.synchronizedList(new ArrayList<>()))).add(step);
    }

    // </editor-fold>

    // <editor-fold desc="附件">

    /** The files held for an application's table and category, one list per asked sub-category. */
    private Object listFiles(StubServer.Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String code : call.str("subCategoriesCode").split(",")) {
            if (code.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (StubServer.StoredFile file : files(call.str("applyNo"), call.str("tableName"), call.str("categoriesCode"), code)) {
                rows.add(row(file));
            }
            answer.put(code, rows);
        }
        return ok(answer);
    }

    private List<StubServer.StoredFile> files(String applyNo, String table, String category, String subCategory) {
        List<StubServer.StoredFile> found = new ArrayList<>();
        for (StubServer.StoredFile file : server.files.values()) {
            if (applyNo.equals(file.info.get("applyNo")) && table.equals(file.info.get("tableName"))
                    && category.equals(file.info.get("categoriesCode")) && subCategory.equals(file.info.get("subCategoriesCode"))) {
                found.add(file);
            }
        }
        found.sort((a, b) -> String.valueOf(a.info.get("auptime")).compareTo(String.valueOf(b.info.get("auptime"))));
        return found;
    }

    private static Map<String, Object> row(StubServer.StoredFile file) {
        Map<String, Object> row = new LinkedHashMap<>();
        String name = String.valueOf(file.info.get("fileName"));
        row.put("aid", file.info.get("aid"));
        row.put("afilename", name);
        row.put("anewfilename", name);
        row.put("fjxlname", name);
        row.put("afiletype", file.info.get("contentType"));
        row.put("fjxlcode", file.info.get("subCategoriesCode"));
        row.put("atablename", file.info.get("tableName"));
        row.put("aupdate", file.info.get("aupdate"));
        row.put("auptime", file.info.get("auptime"));
        row.put("approveStatus", "0");
        return row;
    }

    private Object upload(StubServer.Call call) {
        if (call.uploads.isEmpty()) {
            return fail("请选择文件");
        }
        Map<String, Object> fields = new LinkedHashMap<>(call.params);
        fields.put("aupdate", LocalDate.now().toString());
        fields.put("auptime", LocalDateTime.now().format(TIME));
        fields.put("uploadedBy", call.user.get("userName"));
        Map<String, Object> answer = new LinkedHashMap<>();
        for (StubServer.Upload upload : call.uploads) {
            answer.put("aid", server.store(upload, fields).info.get("aid"));
        }
        answer.put("asqbh", call.str("applyNo"));
        return ok(answer);
    }

    @SuppressWarnings("unchecked")
    private Object removeFiles(StubServer.Call call) {
        Object list = call.params.get("file");
        if (!(list instanceof List) || ((List<Object>) list).isEmpty()) {
            return fail("请选择要删除的文件");
        }
        for (Object item : (List<Object>) list) {
            Object aid = item instanceof Map ? ((Map<String, Object>) item).get("aid") : null;
            if (aid == null || server.files.remove(String.valueOf(aid)) == null) {
                return fail("文件不存在");
            }
        }
        return ok("删除成功");
    }

    // </editor-fold>

    // <editor-fold desc="提前结清">

    /** Only a contract that is paying off (a plan, instalments still to come, no request pending) can be settled early. */
    private Object canSettle(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        String refused = refusal(application);
        return refused != null ? fail(refused) : ok(null);
    }

    @SuppressWarnings("unchecked")
    private static String refusal(Map<String, Object> application) {
        if (application.get("amount") == null || application.get("term") == null || application.get("startDate") == null) {
            return "该合同尚未起租，不能提前结清";
        }
        Object pending = application.get("earlySettlement");
        if (pending instanceof Map && "submitted".equals(((Map<String, Object>) pending).get("status"))) {
            return "该合同已提交提前结清申请，请勿重复提交";
        }
        Plan plan = new Plan(application);
        if (plan.paidBefore(LocalDate.now()) >= plan.term) {
            return "该合同已还款完毕，无需提前结清";
        }
        return null;
    }

    /** The settlement as last requested; before any, the contract's state today with no deduction date agreed. */
    @SuppressWarnings("unchecked")
    private Object settlementDetail(StubServer.Call call) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        Object last = application.get("earlySettlement");
        if (last instanceof Map) {
            return ok(last);
        }
        if (application.get("amount") == null || application.get("term") == null || application.get("startDate") == null) {
            return fail(refusal(application));
        }
        Map<String, Object> detail = calculate(application, LocalDate.now(), null, null);
        detail.put("dydhkr", "");
        return ok(detail);
    }

    /** 试算 computes for the chosen deduction date; 提交 computes the same and records the request. */
    private Object settle(StubServer.Call call, boolean submit) {
        Map<String, Object> application = server.application(call.str("asqbh"));
        if (application == null) {
            return fail("申请不存在");
        }
        String refused = refusal(application);
        if (refused != null) {
            return fail(refused);
        }
        LocalDate date;
        try {
            date = LocalDate.parse(call.str("dydhkr"));
        } catch (RuntimeException e) {
            return fail("请选择约定扣款日");
        }
        Plan plan = new Plan(application);
        if (!date.isAfter(plan.start) || !date.isBefore(plan.due(plan.term))) {
            return fail("约定扣款日须在合同起租日之后、最后一期还款日之前");
        }
        if (date.isBefore(LocalDate.now())) {
            return fail("约定扣款日不能早于今天");
        }
        boolean waive = "1".equals(call.str("asfxymcje"));
        if (waive && call.str("atqhkmcfybz").isEmpty()) {
            return fail("请选择减免理由");
        }
        Map<String, Object> detail = calculate(application, date, call.str("asfxymcje"), call.str("atqhkmcfybz"));
        if (submit) {
            if (waive && files(call.str("asqbh"), "TASSET_BEFORE_CHARGEBACK", "FJDL405100", "1").isEmpty()) {
                return fail("减免违约金须上传减免支持文件");
            }
            detail.put("status", "submitted");
            application.put("earlySettlement", detail);
            record(application, call.user, "", "提前结清", "提交申请", "约定扣款日 " + date + "，应还 " + detail.get("fsjje"));
            return ok("提交成功");
        }
        return ok(detail);
    }

    /**
     * Settlement on the given date: the instalments due before it count as paid, the principal left after them is due
     * in full, with interest on it from the last due date to the date (yearly rate / 360 a day) and the product's fee
     * (earlySettlementFees[acpmc] of that principal), which 免除违约金 waives.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> calculate(Map<String, Object> application, LocalDate date, String waive, String reason) {
        Plan plan = new Plan(application);
        int paid = plan.paidBefore(date);
        BigDecimal principal = plan.balanceAfter(paid);
        LocalDate lastDue = plan.due(paid);
        BigDecimal interest = principal.multiply(plan.yearRate).multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(lastDue, date)))
                .divide(BigDecimal.valueOf(360), 2, RoundingMode.HALF_UP);
        Map<String, Object> fees = (Map<String, Object>) server.data.get("earlySettlementFees");
        Object feeRate = fees == null ? null : fees.get(String.valueOf(application.get("acpmc")));
        BigDecimal fee = principal.multiply(feeRate == null ? BigDecimal.ZERO : decimal(feeRate)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal due = principal.add(interest).add(fee);
        BigDecimal waived = "1".equals(waive) ? fee : BigDecimal.ZERO;

        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("asqbh", application.get("applyNo"));
        detail.put("akhxm", application.get("akhxm"));
        detail.put("dydhkr", date.toString());
        detail.put("ddqrqsychkr", paid == 0 ? null : lastDue.toString());
        detail.put("iyhqs", String.valueOf(paid));
        detail.put("fsybj", money(principal));
        detail.put("fdylx", money(interest));
        detail.put("fwyj", money(fee));
        detail.put("iyqqs", "0");
        detail.put("fzjqk", money(BigDecimal.ZERO));
        detail.put("ffyqk", money(BigDecimal.ZERO));
        detail.put("fssje", money(due));
        detail.put("ffymcje", money(waived));
        detail.put("fwyjjmh", money(fee.subtract(waived)));
        detail.put("fsjje", money(due.subtract(waived)));
        detail.put("asfxymcje", waive);
        detail.put("atqhkmcfybz", reason);
        return detail;
    }

    /** An equal-instalment (annuity) plan: principal, monthly rate, term and start. */
    private static final class Plan {
        final BigDecimal amount;
        final BigDecimal yearRate;
        final int term;
        final LocalDate start;

        Plan(Map<String, Object> application) {
            amount = decimal(application.get("amount"));
            yearRate = decimal(application.get("rate") == null ? "0" : application.get("rate"));
            term = decimal(application.get("term")).intValue();
            start = LocalDate.parse(String.valueOf(application.get("startDate")));
        }

        LocalDate due(int instalment) {
            return start.plusMonths(instalment);
        }

        /** How many instalments fall due before the date. */
        int paidBefore(LocalDate date) {
            int count = 0;
            while (count < term && due(count + 1).isBefore(date)) {
                count++;
            }
            return count;
        }

        /** The principal still owed after the given number of instalments (each rounded to the cent). */
        BigDecimal balanceAfter(int instalments) {
            BigDecimal monthRate = yearRate.divide(BigDecimal.valueOf(12), 10, RoundingMode.HALF_UP);
            BigDecimal payment;
            if (monthRate.signum() == 0) {
                payment = amount.divide(BigDecimal.valueOf(term), 2, RoundingMode.HALF_UP);
            } else {
                double m = monthRate.doubleValue();
                payment = BigDecimal.valueOf(amount.doubleValue() * m / (1 - Math.pow(1 + m, -term))).setScale(2, RoundingMode.HALF_UP);
            }
            BigDecimal balance = amount.setScale(2, RoundingMode.HALF_UP);
            for (int i = 1; i <= instalments; i++) {
                BigDecimal interest = balance.multiply(monthRate).setScale(2, RoundingMode.HALF_UP);
                balance = i == term ? BigDecimal.ZERO.setScale(2) : balance.subtract(payment.subtract(interest));
            }
            return balance;
        }
    }

    // </editor-fold>

    private static BigDecimal decimal(Object value) {
        return new BigDecimal(String.valueOf(value).replace(",", "").trim());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
