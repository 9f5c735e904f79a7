/*
 * Part of the server stand-in (see StubServer): the tracking lists (drafts, applications by task node, the
 * post-loan list), an application's saved steps, car and contract data and files, its approval history, the
 * state changes withdraw, cancel and BM review, and the reminders those changes write (unread count, list,
 * one reminder, mark read).
 *
 * It reads the plain keys of an application: applyNo, type, creator, draft, taskNode, customerName, phone,
 * createTime (yyyy-MM-dd HH:mm:ss), status (dictionary 2023101817), step (ApplyMain steps saved, 0-5),
 * and any other field the app saved, at the top or one map down. It keeps its records in the application
 * too: "history" (approval steps) and "reminders" (messages to the application's creator).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TrackingApi {
    private static final List<String> CONTRACT_NODES =
            Arrays.asList("TaskNode_Uav5q", "TaskNode_u6y10", "TaskNode_59SaE", "TaskNode_1sdki");
    private static final String POST_LOAN_NODE = "TaskNode_lrqxa";
    /** Statuses (dictionary 2023101817) this part derives or writes. */
    private static final String DRAFT = "0", IN_REVIEW = "1", REJECTED = "3", SIGNING = "4", FUNDED = "5",
            WITHDRAWN = "6", CANCELLED = "7";

    private final StubServer server;

    TrackingApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/CustApp/getDraft", call -> ok(page(call, select(call, (app, condition) -> draft(app), false))));
        server.on("appService/CustApp/homeAppStatusPage", call -> ok(page(call, select(call, this::atNode, false))));
        server.on("appService/CustApp/homeBMAppStatusPage", call -> ok(page(call, select(call, this::atNode, true))));
        server.on("appService/earlySettlement/list", call -> ok(page(call, postLoan(call))));
        server.on("appService/apply/getFullStutas", this::fullStatus);
        server.on("appService/CustApp/getCarInfo", this::carInfo);
        server.on("appService/CustApp/queryContractInfo", this::contractInfo);
        server.on("appService/file/list", this::files);
        server.on("appService/PostLeaseDataUpload/ApproveRecord", this::history);
        server.on("appService/yixin/finacing/orderWithdraw", call -> change(call, WITHDRAWN, "申请提回"));
        server.on("appService/yixin/finacing/applicationCancel", call -> change(call, CANCELLED, "申请取消"));
        server.on("appService/CustApp/APPBMApprove", this::review);
        server.on("appService/dealerHome/getDealUnreadRem", this::unreadCount);
        server.on("appService/CustApp/TsysInfoRemindVo", this::reminders);
        server.on("appService/dealerHome/sendDealerReminderDetail", this::markRead);
    }

    // ---- reading an application

    /** A plain key of the application itself; "" when it holds none. */
    private static String top(Map<String, Object> app, String key) {
        Object value = app.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            value = ((Double) value).longValue();
        }
        return value == null || value instanceof Map || value instanceof List ? "" : String.valueOf(value);
    }

    /** A field the app saved with the application, at the top or in one of its maps; "" when it holds none. */
    @SuppressWarnings("unchecked")
    private static String value(Map<String, Object> app, String key) {
        if (!top(app, key).isEmpty()) {
            return top(app, key);
        }
        for (Object part : app.values()) {
            if (part instanceof Map && !top((Map<String, Object>) part, key).isEmpty()) {
                return top((Map<String, Object>) part, key);
            }
        }
        return "";
    }

    /** Every plain field the application holds, one map down included (the top wins). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> fields(Map<String, Object> app) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object part : app.values()) {
            if (part instanceof Map) {
                for (String key : ((Map<String, Object>) part).keySet()) {
                    out.put(key, top((Map<String, Object>) part, key));
                }
            }
        }
        for (String key : app.keySet()) {
            if (!(app.get(key) instanceof Map) && !(app.get(key) instanceof List)) {
                out.put(key, top(app, key));
            }
        }
        return out;
    }

    /** The customer's name: the plain key, else the name the app saved with the customer. */
    private static String name(Map<String, Object> app) {
        String name = top(app, "customerName");
        return !name.isEmpty() ? name : !top(app, "name").isEmpty() ? top(app, "name") : value(app, "akhxm");
    }

    private static String phone(Map<String, Object> app) {
        return !top(app, "phone").isEmpty() ? top(app, "phone") : value(app, "asjhm");
    }

    private static boolean draft(Map<String, Object> app) {
        return Boolean.TRUE.equals(app.get("draft")) || "true".equals(String.valueOf(app.get("draft")));
    }

    private static String status(Map<String, Object> app) {
        String status = top(app, "status");
        if (!status.isEmpty()) {
            return status;
        }
        String node = top(app, "taskNode");
        if (draft(app)) {
            return DRAFT;
        }
        return CONTRACT_NODES.contains(node) ? SIGNING : POST_LOAN_NODE.equals(node) ? FUNDED : IN_REVIEW;
    }

    /** BM review state: "2" once reviewed, "1" while a rejected application may be reviewed, else "0". */
    private static String bmReview(Map<String, Object> app) {
        String state = top(app, "bmfyzt");
        return !state.isEmpty() ? state : REJECTED.equals(status(app)) ? "1" : "0";
    }

    /** Submitted applications at one of the task nodes the condition names (all of them when it names none). */
    private boolean atNode(Map<String, Object> app, Map<String, Object> condition) {
        String nodes = str(condition, "nodeId");
        return !draft(app) && (nodes.isEmpty() || Arrays.asList(nodes.split(",")).contains(top(app, "taskNode")));
    }

    // ---- the lists

    private interface Filter {
        boolean test(Map<String, Object> app, Map<String, Object> condition);
    }

    /** The rows of the applications of this kind that match the condition's number, name, phone and dates. */
    private List<Map<String, Object>> select(StubServer.Call call, Filter kind, boolean bm) {
        Map<String, Object> condition = condition(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (server.applications) {
            for (Map<String, Object> app : server.applications) {
                if (kind.test(app, condition) && matches(app, condition)) {
                    rows.add(row(app, bm));
                }
            }
        }
        return rows;
    }

    /** The funded applications; their rows carry the a-named fields too (akhxm, asjhm, asqbh, asqzt, acllx, acx, dsctjrq). */
    private List<Map<String, Object>> postLoan(StubServer.Call call) {
        List<Map<String, Object>> rows = select(call, (app, condition) -> FUNDED.equals(status(app)), false);
        for (Map<String, Object> row : rows) {
            row.put("asqbh", row.get("applyNo"));
            row.put("akhxm", row.get("customerName"));
            row.put("asjhm", row.get("phone"));
            row.put("asqzt", row.get("statusCode"));
            row.put("acllx", row.get("carType"));
            row.put("acx", row.get("carModel"));
            row.put("dsctjrq", row.get("applicationTime"));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> condition(StubServer.Call call) {
        Object condition = call.params.get("condition");
        return condition instanceof Map ? (Map<String, Object>) condition : new LinkedHashMap<>();
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static boolean matches(Map<String, Object> app, Map<String, Object> condition) {
        String phone = str(condition, "customerPhone").isEmpty() ? str(condition, "asjhm") : str(condition, "customerPhone");
        String day = top(app, "createTime").length() >= 10 ? top(app, "createTime").substring(0, 10) : "";
        String from = str(condition, "applyTimeStart");
        String to = str(condition, "applyTimeEnd");
        return top(app, "applyNo").contains(str(condition, "applyNo"))
                && name(app).contains(str(condition, "customerName"))
                && phone(app).contains(phone)
                && (from.isEmpty() || day.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** One list row (DraftItemBean) for an application. */
    private Map<String, Object> row(Map<String, Object> app, boolean bm) {
        Map<String, Object> row = new LinkedHashMap<>();
        String node = top(app, "taskNode");
        row.put("applyNo", top(app, "applyNo"));
        row.put("asqlx", top(app, "type"));
        row.put("customerName", name(app));
        row.put("phone", phone(app));
        row.put("statusCode", status(app));
        row.put("status", status(app));
        row.put("yspStatus", value(app, "yspStatus"));
        row.put("carType", value(app, "acllx"));
        row.put("carModel", value(app, "acx"));
        row.put("applicationTime", top(app, "createTime"));
        row.put("nodeId", node);
        row.put("taskId", top(app, "taskId"));
        row.put("canWithdraw", CONTRACT_NODES.contains(node) ? "1" : "0");
        row.put("ahthm", top(app, "ahthm"));
        row.put("acjry", top(app, "creator"));
        if (bm) {
            row.put("bmfyzt", bmReview(app));
        }
        return row;
    }

    /** Sorts on the named field ("1" descending) and answers the asked page as {total, rows}. */
    private static Map<String, Object> page(StubServer.Call call, List<Map<String, Object>> rows) {
        String key = call.str("sortKey");
        String field = "applicationTime".equals(key) ? "applicationTime" : "applyStatus".equals(key) ? "statusCode"
                : "yspStatus".equals(key) ? "yspStatus" : null;
        if (field != null) {
            String sortBy = field;
            Comparator<Map<String, Object>> order = Comparator.comparing(row -> String.valueOf(row.get(sortBy)));
            rows.sort("1".equals(call.str("sortType")) ? order.reversed() : order);
        }
        return page(rows, number(call.str("pageNum"), 1), number(call.str("pageSize"), 10));
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, page - 1) * size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", String.valueOf(rows.size()));
        answer.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return answer;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- one application

    private Map<String, Object> application(StubServer.Call call, String... keys) {
        for (String key : keys) {
            if (!call.str(key).isEmpty()) {
                return server.application(call.str(key));
            }
        }
        return null;
    }

    /** The saved-step flags ("1" = saved) of the application: those it holds, else from the steps saved. */
    private Object fullStatus(StubServer.Call call) {
        Map<String, Object> app = application(call, "asqbh");
        if (app == null) {
            return fail("申请不存在");
        }
        int step = number(top(app, "step"), 0);
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("asqbh", top(app, "applyNo"));
        flags.put("carFlag", flag(app, "carFlag", step >= 1));
        flags.put("costFlag", flag(app, "costFlag", step >= 2));
        flags.put("questionnaireFalg1", flag(app, "questionnaireFalg1", step >= 3));
        flags.put("questionnaireFalg2", flag(app, "questionnaireFalg2", step >= 3));
        flags.put("custFlag", flag(app, "custFlag", step >= 4));
        flags.put("fileFlag", flag(app, "fileFlag", step >= 5));
        flags.put("mainFlag", flag(app, "mainFlag", step >= 5));
        return ok(flags);
    }

    private static String flag(Map<String, Object> app, String key, boolean saved) {
        return !value(app, key).isEmpty() ? value(app, key) : saved ? "1" : "0";
    }

    /** The vehicle fields the application holds (SaveCarInfoBean). */
    private Object carInfo(StubServer.Call call) {
        Map<String, Object> app = application(call, "asqbh");
        if (app == null) {
            return fail("申请不存在");
        }
        Map<String, Object> car = fields(app);
        car.put("asqbh", top(app, "applyNo"));
        car.put("asqlx", top(app, "type"));
        return ok(car);
    }

    /** The contract data of the application (ContractInfo): what it holds, plus its customer and contract number. */
    private Object contractInfo(StubServer.Call call) {
        Map<String, Object> app = application(call, "applyNo");
        if (app == null) {
            return fail("未查询到合同信息");
        }
        if (top(app, "ahthm").isEmpty()) {
            app.put("ahthm", "HT" + top(app, "applyNo"));
        }
        Map<String, Object> contract = fields(app);
        contract.put("applyNo", top(app, "applyNo"));
        if (!name(app).isEmpty()) {
            contract.put("name", name(app));
        }
        contract.put("phone", phone(app));
        contract.put("akhlx", top(app, "type"));
        if (!contract.containsKey("bankCardNameVo")) {
            // the repayment account holder to pick: the lessee
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("ahkrlx", "1");
            holder.put("bankCardName", name(app));
            contract.put("bankCardNameVo", Collections.singletonList(holder));
        }
        return ok(Collections.singletonList(contract));
    }

    /** The files stored for the application (SignEmpowerFile). */
    private Object files(StubServer.Call call) {
        String applyNo = call.str("applyNo");
        List<Map<String, Object>> files = new ArrayList<>();
        for (StubServer.StoredFile stored : server.files.values()) {
            Map<String, Object> info = stored.info;
            if (!applyNo.equals(str(info, "applyNo")) && !applyNo.equals(str(info, "asqbh"))) {
                continue;
            }
            String name = str(info, "fileName");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("aid", str(info, "aid"));
            file.put("afilename", name);
            file.put("anewfilename", name);
            file.put("afiletype", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : str(info, "contentType"));
            file.put("fjxlname", str(info, "fjxlname"));
            file.put("fjxlcode", str(info, "subCategoriesCode"));
            String uploaded = str(info, "uploaded");
            file.put("aupdate", uploaded.length() >= 10 ? uploaded.substring(0, 10) : "");
            file.put("auptime", uploaded.length() > 11 ? uploaded.substring(11) : "");
            files.add(file);
        }
        files.sort(Comparator.comparing(file -> number(String.valueOf(file.get("aid")).replaceAll("\\D", ""), 0)));
        return ok(files);
    }

    /** The recorded approval steps of the application, oldest first ("1" newest first), paged. */
    @SuppressWarnings("unchecked")
    private Object history(StubServer.Call call) {
        Map<String, Object> app = server.application(str(condition(call), "asqbh"));
        List<Map<String, Object>> steps = new ArrayList<>();
        if (app != null && app.get("history") instanceof List) {
            steps.addAll((List<Map<String, Object>>) app.get("history"));
        }
        Comparator<Map<String, Object>> order = Comparator.comparing(step -> str(step, "dspcasj"));
        steps.sort("1".equals(call.str("sortType")) ? order.reversed() : order);
        return ok(page(steps, number(call.str("pageNum"), 1), number(call.str("pageSize"), 10)));
    }

    // ---- state changes

    /** Withdraw (back to a draft, to be submitted again) or cancel (ends it) an application with the given reason. */
    private Object change(StubServer.Call call, String status, String action) {
        Map<String, Object> app = application(call, "applyNo");
        if (app == null) {
            return fail("申请不存在");
        }
        if (CANCELLED.equals(status(app))) {
            return fail("该申请已取消");
        }
        String node = top(app, "taskNode");
        if (WITHDRAWN.equals(status) && !CONTRACT_NODES.contains(node)) {
            return fail("当前节点不可提回");
        }
        app.put("status", status);
        app.put("draft", WITHDRAWN.equals(status));
        app.put("taskNode", "");
        String reason = call.str("withdrawRemarks");
        record(app, call.user, node, action, reason);
        remind(app, call.user, action, "申请" + top(app, "applyNo") + "已" + (WITHDRAWN.equals(status) ? "提回" : "取消")
                + "，操作人：" + call.user.get("userName"), reason);
        return ok(null);
    }

    /** A BM user's review (复议) of an application: once only. */
    private Object review(StubServer.Call call) {
        Map<String, Object> app = application(call, "applyNo");
        if (app == null) {
            return fail("申请不存在");
        }
        if (!"1".equals(bmReview(app))) {
            return fail("2".equals(bmReview(app)) ? "该申请已复议" : "该申请不可复议");
        }
        app.put("bmfyzt", "2");
        String reason = call.str("bmReviewRemarks");
        record(app, call.user, top(app, "taskNode"), "BM复议", reason);
        remind(app, call.user, "BM复议", "申请" + top(app, "applyNo") + "已提交复议，复议人：" + call.user.get("userName"), reason);
        return ok(null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> app, String key) {
        return (List<Map<String, Object>>) app.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds an approval step (ApprovalHistoryBean) to the application's history. */
    @SuppressWarnings("unchecked")
    private void record(Map<String, Object> app, Map<String, Object> user, String node, String opinion, String remark) {
        Map<String, String> nodes = (Map<String, String>) server.data.get("taskNodes");
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("id", server.nextNumber("H"));
        step.put("asqbh", top(app, "applyNo"));
        step.put("aspjdbh", node);
        step.put("aspjdms", nodes.containsKey(node) ? nodes.get(node) : "申请");
        step.put("aspyjms", opinion);
        step.put("aspbz", remark);
        step.put("aspbmms", user.get("brName"));
        step.put("aspczry", user.get("userName"));
        step.put("dspcasj", now());
        list(app, "history").add(step);
    }

    /** Writes a reminder (MessageBean) to the application's creator; aqybz "1" = unread, "0" = read. */
    private void remind(Map<String, Object> app, Map<String, Object> user, String type, String content, String remark) {
        Map<String, Object> reminder = new LinkedHashMap<>();
        reminder.put("id", server.nextNumber("M"));
        reminder.put("to", top(app, "creator"));
        reminder.put("atxlx", type);
        reminder.put("atxnr", content);
        reminder.put("atxsm", remark);
        reminder.put("atxry", user.get("userName"));
        reminder.put("tsj", now());
        reminder.put("aqybz", "1");
        list(app, "reminders").add(reminder);
    }

    // ---- reminders

    /** The user's reminders, newest first. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> remindersOf(Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (server.applications) {
            for (Map<String, Object> app : server.applications) {
                if (app.get("reminders") instanceof List) {
                    for (Map<String, Object> reminder : (List<Map<String, Object>>) app.get("reminders")) {
                        if (String.valueOf(user.get("userName")).equals(reminder.get("to"))) {
                            mine.add(reminder);
                        }
                    }
                }
            }
        }
        mine.sort(Comparator.comparing((Map<String, Object> reminder) -> str(reminder, "tsj"))
                .thenComparing(reminder -> number(str(reminder, "id").substring(1), 0)).reversed());
        return mine;
    }

    /** "<all>-<unread>" */
    private Object unreadCount(StubServer.Call call) {
        List<Map<String, Object>> mine = remindersOf(call.user);
        long unread = mine.stream().filter(reminder -> "1".equals(reminder.get("aqybz"))).count();
        return ok(mine.size() + "-" + unread);
    }

    private Map<String, Object> reminder(StubServer.Call call) {
        for (Map<String, Object> reminder : remindersOf(call.user)) {
            if (call.str("id").equals(reminder.get("id"))) {
                return reminder;
            }
        }
        return null;
    }

    /** With an id: that reminder, as a list. Otherwise the user's reminders paged from page 0. */
    private Object reminders(StubServer.Call call) {
        if (call.params.containsKey("id")) {
            Map<String, Object> reminder = reminder(call);
            return ok(reminder == null ? Collections.emptyList() : Collections.singletonList(reminder));
        }
        return ok(page(remindersOf(call.user), number(call.str("pageNum"), 0) + 1, number(call.str("pageSize"), 10)));
    }

    private Object markRead(StubServer.Call call) {
        Map<String, Object> reminder = reminder(call);
        if (reminder == null) {
            return fail("消息不存在");
        }
        reminder.put("aqybz", "0");
        return ok(Collections.singletonList(reminder));
    }
}
