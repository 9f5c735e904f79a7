/*
 * Part of the server stand-in (see StubServer): the car and product data and the financing computation,
 * shared by the full application's steps 1 and 2 and by the financing calculator. The car catalogue is
 * data.json's "carSeries" (series, their models, each model's years with its guide prices; the series and
 * model lists themselves are answered where the pre-approval registers them); the known vehicles (VIN /
 * order number), the dealers and the products with their rates, ratio ranges and terms are "vehicles",
 * "dealers" and "products".
 *
 * The plan: down payment = price x down ratio, balloon = price x tail ratio, financed amount = price - down
 * payment, paid in equal monthly instalments at the product's customer rate with the balloon due after the
 * last one; the manufacturer's subsidy (贴息) is the interest the customer is spared against the settlement
 * rate. Ratios outside the product's range and terms it does not offer are held to the product.
 *
 * The financing calculator asks the same endpoints under CustApp/ (no application yet: the car and product
 * travel with the call) and turns a plan into a draft application (CustApp/applySave).
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;

class CarProductApi {
    private final StubServer server;

    CarProductApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appService/CustApp/yearQuery", call -> ok(years(call.str("acxi"), call.str("axc"))));
        server.on("appService/CustApp/getTocCarInfo", this::tocCarInfo);
        server.on("appService/CustApp/vls", this::vehicleLookup);
        server.on("appService/CustApp/getProductApp", this::products);
        server.on("appService/apply/costBean", this::costBean);
        server.on("appService/apply/financingItems", this::financingItems);
        server.on("appService/apply/products/ParamInfo", this::productParams);
        server.on("appService/apply/costCal", this::costCal);
        server.on("appService/CustApp/costBean", this::costBean);
        server.on("appService/CustApp/financingItems", this::financingItems);
        server.on("appService/CustApp/products/ParamInfo", this::productParams);
        server.on("appService/CustApp/applySave", this::applySave);
    }

    /** The answer both envelopes read: {code:"200", flag:"1", msg, data} (API.md §4). */
    static Map<String, Object> okFlag(Object data) {
        Map<String, Object> envelope = ok(data);
        envelope.put("flag", "1");
        return envelope;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) server.data.get(key);
    }

    /** Each model year of the catalogue as one row: acxi (series), acx (model), modelcode, year and prices. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> cars() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> series : list("carSeries")) {
            for (Map<String, Object> model : (List<Map<String, Object>>) series.get("models")) {
                for (Map<String, Object> year : (List<Map<String, Object>>) model.getOrDefault("years", new ArrayList<>())) {
                    Map<String, Object> row = new LinkedHashMap<>(year);
                    row.put("acxi", series.get("carType"));
                    row.put("acx", model.get("model"));
                    row.put("modelcode", model.get("modelcode"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private List<Map<String, Object>> years(String series, String model) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> car : cars()) {
            if (series.equals(car.get("acxi")) && model.equals(car.get("acx"))) {
                Map<String, Object> year = entry("year", car.get("year"));
                year.put("custId", car.get("modelcode"));
                answer.add(year);
            }
        }
        return answer;
    }

    private static Map<String, Object> entry(String key, Object value) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(key, value);
        return entry;
    }

    /** The model year of a series, model and year, or of a model code and year. */
    Map<String, Object> car(String series, String model, String year, String modelcode) {
        for (Map<String, Object> car : cars()) {
            if (year.equals(car.get("year")) && (modelcode != null && modelcode.equals(car.get("modelcode"))
                    || series.equals(car.get("acxi")) && model.equals(car.get("acx")))) {
                return car;
            }
        }
        return null;
    }

    /** What the logged-in user's dealer allows (mortgage service, its city, registering on a guarantor). */
    @SuppressWarnings("unchecked")
    Map<String, Object> dealer(Map<String, Object> user) {
        Map<String, Object> dealers = (Map<String, Object>) server.data.get("dealers");
        Object dealer = user == null ? null : dealers.get(String.valueOf(user.get("brCode")));
        return dealer == null ? new LinkedHashMap<>() : (Map<String, Object>) dealer;
    }

    /** A model row in the shape of GetCarVinOrOrderInfoBean / CarResInfo, with the dealer's terms. */
    private Map<String, Object> carInfo(Map<String, Object> car, Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(dealer(user));
        info.put("acxi", car.get("acxi"));
        info.put("acx", car.get("acx"));
        info.put("modelYear", car.get("year"));
        info.put("fcxzdj", car.get("fcxzdj"));
        info.put("fclzdj", car.get("fclzdj"));
        info.put("fxzpzjg", car.get("fxzpzjg"));
        info.put("clzj", car.get("fclzdj"));
        info.put("powerType", car.get("powerType"));
        info.put("modelcode", car.get("modelcode"));
        info.put("modelCode", car.get("modelcode"));
        info.put("code", car.get("modelcode"));
        info.put("acllx", "1");
        info.put("PNGURL", "");
        return info;
    }

    private Object tocCarInfo(StubServer.Call call) {
        Map<String, Object> car = car(call.str("acxi"), call.str("acx"), call.str("year"), null);
        return car == null ? StubServer.fail("未查询到该车型信息") : ok(carInfo(car, call.user));
    }

    /** Looks an order number and/or a VIN up among the known vehicles; retCode "0" when found. */
    private Object vehicleLookup(StubServer.Call call) {
        String commno = call.str("commno");
        String vin = call.str("vin");
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Map<String, Object> vehicle : list("vehicles")) {
            boolean orderMatches = commno.isEmpty() || commno.equals(vehicle.get("commNo"));
            boolean vinMatches = vin.isEmpty() || vin.equalsIgnoreCase(String.valueOf(vehicle.get("vin")));
            if (orderMatches && vinMatches) {
                Map<String, Object> car = car("", "", String.valueOf(vehicle.get("year")), String.valueOf(vehicle.get("modelcode")));
                answer.putAll(carInfo(car, call.user));
                answer.putAll(vehicle);
                answer.put("series", car.get("acxi"));
                answer.put("modelName", car.get("acx"));
                answer.put("year", car.get("year"));
                answer.put("basePrice", car.get("fcxzdj"));
                answer.put("retCode", "0");
                answer.put("retMsg", "");
                return ok(answer);
            }
        }
        answer.put("retCode", "1");
        answer.put("retMsg", !commno.isEmpty() && !vin.isEmpty() ? "订单号与VIN号不匹配或车辆不存在" : "未查询到该车辆信息");
        return ok(answer);
    }

    /** The products offered for the customer type (asqlx) and car type (acllx). */
    private Object products(StubServer.Call call) {
        String customerType = call.str("asqlx").isEmpty() ? call.str("applicationType") : call.str("asqlx");
        List<Map<String, Object>> offered = new ArrayList<>();
        for (Map<String, Object> product : list("products")) {
            if (offers(product, "customerTypes", customerType) && offers(product, "carTypes", call.str("acllx"))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                for (String key : new String[] {"acpid", "acpmc", "zllx", "sfczdb", "zlyt", "hylcs"}) {
                    entry.put(key, product.get(key));
                }
                offered.add(entry);
            }
        }
        Map<String, Object> answer = okFlag(offered);
        answer.put("pdtList", offered);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static boolean offers(Map<String, Object> product, String key, String value) {
        return value.isEmpty() || ((List<Object>) product.get(key)).contains(value);
    }

    Map<String, Object> product(String id) {
        for (Map<String, Object> product : list("products")) {
            if (String.valueOf(product.get("acpid")).equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** The saved plan of the application, or a blank one carrying its car (the calculator's: the car sent). */
    @SuppressWarnings("unchecked")
    private Object costBean(StubServer.Call call) {
        if (!call.params.containsKey("applyNo")) {
            return calculatorCostBean(call);
        }
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return StubServer.fail("申请不存在");
        }
        if (application.get("cost") != null) {
            return okFlag(application.get("cost"));
        }
        Map<String, Object> car = (Map<String, Object>) application.getOrDefault("car", new LinkedHashMap<>());
        Map<String, Object> blank = blankPlan(application.get("type"), car.get("acllx"), car.get("fclzdj"), car.get("fcxzdj"),
                car.get("modelcode"), car.get("modelYear"), "");
        blank.put("asqbh", application.get("applyNo"));
        return okFlag(blank);
    }

    /** A plan with nothing chosen yet: the application type, the car's type, prices and model, and the rate. */
    private static Map<String, Object> blankPlan(Object type, Object carType, Object price, Object guidePrice, Object modelCode,
            Object modelYear, Object rate) {
        Map<String, Object> blank = new LinkedHashMap<>();
        blank.put("asqlx", type);
        blank.put("acllx", carType);
        blank.put("fclzdj", price);
        blank.put("fcxzdj", guidePrice);
        blank.put("modelCode", modelCode);
        blank.put("modelYear", modelYear);
        blank.put("agdzlx", "1");
        blank.put("fkhll", rate);
        return blank;
    }

    /** A blank plan for the calculator's car and product: the car's prices, the product and its rate. */
    private Object calculatorCostBean(StubServer.Call call) {
        Map<String, Object> car = car(call.str("acxi"), call.str("acx"), call.str("modelYear"), call.str("modelCode"));
        Map<String, Object> product = product(call.str("acpid"));
        if (car == null) {
            return StubServer.fail("未查询到该车型信息");
        }
        if (product == null) {
            return StubServer.fail("产品不存在");
        }
        Map<String, Object> blank = blankPlan(call.str("asqlx"), call.str("acllx"), call.str("fclzdj"), car.get("fcxzdj"),
                car.get("modelcode"), car.get("year"), product.get("rate"));
        blank.put("acpfaid", product.get("acpid"));
        blank.put("acpfamc", product.get("acpmc"));
        blank.put("arzqx", call.str("arzqx"));
        return okFlag(blank);
    }

    /** The financing items of the application (the calculator's: of its price): the car's price, financed as the plan says. */
    private Object financingItems(StubServer.Call call) {
        if (!call.params.containsKey("applyNo")) {
            if (product(call.str("acpid")) == null) {
                return StubServer.fail("产品不存在");
            }
            return number(call.str("clzj")) > 0 ? okFlag(priceItems("")) : StubServer.fail("请输入车辆购买总价");
        }
        Map<String, Object> application = server.application(call.str("applyNo"));
        if (application == null) {
            return StubServer.fail("申请不存在");
        }
        Object items = application.get("financingItems");
        return okFlag(items != null ? items : priceItems(String.valueOf(application.get("applyNo"))));
    }

    /** The one financing item, the car's price; costCal fills in the amount financed. */
    private static List<Map<String, Object>> priceItems(String applyNo) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("asqbh", applyNo);
        item.put("arzxmid", "1");
        item.put("arzxmbh", "CK");
        item.put("arzxmmc", "车辆价款");
        item.put("fkhrzje", "0.00");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /**
     * The down-payment and balloon ranges of a product; for the calculator (acpid), each term it offers with
     * its ranges ("min,max"), keyed by position.
     */
    private Object productParams(StubServer.Call call) {
        boolean calculator = !call.params.containsKey("productId");
        Map<String, Object> product = product(call.str(calculator ? "acpid" : "productId"));
        if (product == null) {
            return StubServer.fail("产品不存在");
        }
        if (calculator) {
            Map<String, Object> terms = new LinkedHashMap<>();
            for (Object term : (List<?>) product.get("periods")) {
                Map<String, Object> period = new LinkedHashMap<>();
                period.put("period", term);
                period.put("downPayScale", product.get("fsfblScaleDown") + "," + product.get("fsfblScaleUp"));
                period.put("tailPayScale", product.get("fwfblScaleDown") + "," + product.get("fwfblScaleUp"));
                terms.put(String.valueOf(terms.size()), period);
            }
            return okFlag(terms);
        }
        Map<String, Object> ranges = new LinkedHashMap<>();
        for (String key : new String[] {"fsfblScaleDown", "fsfblScaleUp", "fwfblScaleDown", "fwfblScaleUp"}) {
            ranges.put(key, product.get(key));
        }
        return okFlag(ranges);
    }

    @SuppressWarnings("unchecked")
    private Object costCal(StubServer.Call call) {
        Map<String, Object> scb = (Map<String, Object>) call.params.get("scb");
        Map<String, Object> product = scb == null ? null : product(String.valueOf(scb.get("acpfaid")));
        if (product == null) {
            return StubServer.fail("请先选择产品");
        }
        Map<String, Object> application = "1".equals(scb.get("isCalculator")) ? null : server.application(String.valueOf(scb.get("asqbh")));
        String price = application != null && application.get("car") != null
                ? String.valueOf(((Map<String, Object>) application.get("car")).get("clzj"))
                : String.valueOf(scb.get("frze") != null ? scb.get("frze") : scb.get("fclzdj"));
        Map<String, Object> plan;
        try {
            plan = compute(scb, product, new BigDecimal(price), String.valueOf(call.params.get("agdzlx")));
        } catch (NumberFormatException e) {
            return StubServer.fail("车辆购买总价不正确");
        }
        if (application != null) {
            application.put("repaymentPlan", plan.get("repaymentPlanList"));
            List<Map<String, Object>> items = (List<Map<String, Object>>) call.params.get("financingItems");
            if (items != null && !items.isEmpty()) {
                items.get(0).put("fkhrzje", plan.get("frze"));
                application.put("financingItems", items);
            }
        }
        return okFlag(plan);
    }

    /**
     * 转为申请: a draft application of the customer type (asqlx) from the calculator's plan: its customer (name,
     * phone, gender, the pre-approval reads it back by phone), its car, its product and the plan computed again.
     */
    private Object applySave(StubServer.Call call) {
        Map<String, Object> car = car(call.str("acxi"), call.str("acx"), call.str("modelYear"), null);
        Map<String, Object> product = product(call.str("acpid"));
        if (call.str("akhxm").isEmpty() || !call.str("asjhm").matches("1\\d{10}")) {
            return StubServer.fail("请输入客户姓名和正确的手机号");
        }
        if (car == null || product == null) {
            return StubServer.fail(car == null ? "未查询到该车型信息" : "产品不存在");
        }
        String type = "2".equals(call.str("asqlx")) ? "2" : "1";
        Map<String, Object> scb = new LinkedHashMap<>();
        scb.put("asqlx", type);
        scb.put("acllx", call.str("acllx"));
        scb.put("apzsx", call.str("azllx"));
        scb.put("arzqx", call.str("arzqx"));
        scb.put("fsfbl", call.str("asfbl"));
        scb.put("fwfbl", call.str("awfbl"));
        scb.put("fclzdj", call.str("fclzdj"));
        scb.put("fcxzdj", call.str("fcxzdj"));
        scb.put("modelCode", car.get("modelcode"));
        scb.put("modelYear", car.get("year"));
        Map<String, Object> plan;
        try {
            plan = compute(scb, product, new BigDecimal(call.str("clzj")), "1");
        } catch (NumberFormatException e) {
            return StubServer.fail("车辆购买总价不正确");
        }
        Map<String, Object> application = server.newApplication(type, call.user);
        application.put("asqlx", type);
        Map<String, Object> customer = PreApprovalApi.customer(application);
        customer.put("asqbh", application.get("applyNo"));
        customer.put("oldId", application.get("applyNo"));
        for (String key : new String[] {"akhxm", "asjhm", "axb", "acxi", "acx"}) {
            customer.put(key, call.str(key));
        }
        Map<String, Object> carInfo = carInfo(car, call.user);
        for (String key : new String[] {"acllx", "clzj", "fclzdj", "fxzpzjg"}) {
            carInfo.put(key, call.str(key));
        }
        carInfo.put("asqbh", application.get("applyNo"));
        application.put("car", carInfo);
        application.put("productId", product.get("acpid"));
        plan.put("asqbh", application.get("applyNo"));
        application.put("repaymentPlan", plan.remove("repaymentPlanList"));
        application.put("cost", plan);
        List<Map<String, Object>> number = new ArrayList<>();
        number.add(entry("dictValue", application.get("applyNo")));
        return ok(number);
    }

    /**
     * The plan for a price: the scb sent, with the ratios held to the product, the amounts, the rates and the
     * repayment plan (one row per month, then the balloon as row "99").
     */
    static Map<String, Object> compute(Map<String, Object> scb, Map<String, Object> product, BigDecimal price, String mode) {
        Map<String, Object> plan = new LinkedHashMap<>(scb);
        BigDecimal hundred = BigDecimal.valueOf(100);
        double downRatio = number(scb.get("fsfbl"));
        if ("2".equals(mode) && number(scb.get("fsfje")) > 0 && price.signum() > 0) {
            downRatio = new BigDecimal(String.valueOf(scb.get("fsfje"))).multiply(hundred).divide(price, 2, RoundingMode.HALF_UP).doubleValue();
        }
        downRatio = clamp(downRatio, product.get("fsfblScaleDown"), product.get("fsfblScaleUp"));
        double tailRatio = clamp(number(scb.get("fwfbl")), product.get("fwfblScaleDown"), product.get("fwfblScaleUp"));
        @SuppressWarnings("unchecked")
        List<Object> periods = (List<Object>) product.get("periods");
        String term = String.valueOf(scb.get("arzqx"));
        if (!periods.contains(term)) {
            term = String.valueOf(periods.get(0));
        }
        int months = Integer.parseInt(term);
        BigDecimal down = money(price.multiply(BigDecimal.valueOf(downRatio)).divide(hundred));
        BigDecimal balloon = money(price.multiply(BigDecimal.valueOf(tailRatio)).divide(hundred));
        BigDecimal financed = price.subtract(down);
        BigDecimal customerRate = new BigDecimal(String.valueOf(product.get("rate")));
        BigDecimal settleRate = new BigDecimal(String.valueOf(product.get("settleRate")));
        List<Map<String, Object>> schedule = new ArrayList<>();
        BigDecimal interest = schedule(financed, balloon, customerRate, months, schedule);
        BigDecimal settleInterest = schedule(financed, balloon, settleRate, months, new ArrayList<>());

        plan.put("acpfaid", product.get("acpid"));
        plan.put("acpfamc", product.get("acpmc"));
        plan.put("arzqx", term);
        plan.put("fsfbl", downRatio);
        plan.put("fsfje", down.toPlainString());
        plan.put("fwfbl", tailRatio);
        plan.put("fwfje", balloon.toPlainString());
        plan.put("frze", money(financed).toPlainString());
        plan.put("fmqkhzj", schedule.get(0).get("fzj"));
        plan.put("fkhll", customerRate.toPlainString());
        plan.put("fjsll", settleRate.toPlainString());
        plan.put("ftxze", settleInterest.subtract(interest).max(BigDecimal.ZERO).toPlainString());
        plan.put("repaymentPlanList", schedule);
        return plan;
    }

    /**
     * Equal monthly instalments of an amount at an annual rate (%), the balloon left over after the last; fills
     * the rows and returns the interest paid.
     */
    private static BigDecimal schedule(BigDecimal amount, BigDecimal balloon, BigDecimal annualRate, int months,
            List<Map<String, Object>> rows) {
        double r = annualRate.doubleValue() / 1200;
        double principal = amount.doubleValue();
        double rest = balloon.doubleValue();
        double instalment = r == 0 ? (principal - rest) / months
                : (principal - rest / Math.pow(1 + r, months)) * r / (1 - Math.pow(1 + r, -months));
        BigDecimal payment = money(BigDecimal.valueOf(instalment));
        BigDecimal balance = amount;
        BigDecimal interestPaid = BigDecimal.ZERO;
        for (int month = 1; month <= months; month++) {
            BigDecimal interest = money(balance.multiply(BigDecimal.valueOf(r)));
            BigDecimal repaid = month == months ? balance.subtract(balloon) : payment.subtract(interest);
            balance = balance.subtract(repaid);
            interestPaid = interestPaid.add(interest);
            rows.add(row(String.valueOf(month), repaid.add(interest), repaid, interest));
        }
        if (balloon.signum() > 0) {
            rows.add(row("99", balloon, balloon, BigDecimal.ZERO));
        }
        return interestPaid;
    }

    /** A repayment-plan row under both sets of names the app's adapters read. */
    private static Map<String, Object> row(String issue, BigDecimal rent, BigDecimal principal, BigDecimal interest) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("qs", issue);
        row.put("issue", issue);
        row.put("fzj", rent.toPlainString());
        row.put("money", rent.toPlainString());
        row.put("fbj", principal.toPlainString());
        row.put("principal", principal.toPlainString());
        row.put("flx", interest.toPlainString());
        row.put("interest", interest.toPlainString());
        return row;
    }

    private static double clamp(double value, Object min, Object max) {
        return Math.max(number(min), Math.min(number(max), value));
    }

    private static double number(Object value) {
        if (value == null || String.valueOf(value).trim().isEmpty()) {
            return 0;
        }
        return Double.parseDouble(String.valueOf(value).replace(",", ""));
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }
}
