/*
 * Part of the server stand-in (see StubServer): log-in by SMS code, the token check, the app version, the
 * dictionaries, the user's profile, the home counts and log-out.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class SessionApi {
    private static final List<String> CONTRACT_NODES =
            Arrays.asList("TaskNode_Uav5q", "TaskNode_u6y10", "TaskNode_59SaE", "TaskNode_1sdki");
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** phone -> the SMS code last sent to it */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    SessionApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.onOpen("appService/appLogin/sendSmsVc", this::sendSmsCode);
        server.onOpen("appService/appLogin/login", this::login);
        server.onOpen("appService/appLogin/appVersionInfo", call -> ok(server.data.get("version")));
        server.onOpen("appService/jwt/checkToken", call -> ok(call.token != null && server.tokens.containsKey(call.token)));
        server.on("appService/appLogin/logout", this::logout);
        server.on("appService/getInfo", this::profile);
        server.on("appService/common/data/type/list2", this::dictionaries);
        server.on("appService/CustApp/homeAppCount", call -> ok(homeCounts()));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> user(String phone) {
        for (Map<String, Object> user : (List<Map<String, Object>>) server.data.get("users")) {
            if (phone.equals(user.get("phoneNum"))) {
                return user;
            }
        }
        return null;
    }

    /** The SMS gateway: the code goes to the server's log. */
    private Object sendSmsCode(StubServer.Call call) {
        String phone = call.str("phoneNum");
        if (user(phone) == null) {
            return fail("该手机号未开通账号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        server.log("SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private Object login(StubServer.Call call) {
        String phone = call.str("phoneNum");
        Map<String, Object> user = user(phone);
        if (user == null || !call.str("vc").equals(smsCodes.get(phone))) {
            return fail("验证码错误");
        }
        smsCodes.remove(phone);
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, user);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("jwtToken", token);
        answer.put("userInfo", userInfo(user));
        answer.put("roleInfo", user.get("roleInfo"));
        return ok(answer);
    }

    private Object logout(StubServer.Call call) {
        server.tokens.remove(call.token);
        return ok(new LinkedHashMap<>());
    }

    /** getInfo answers a bare object, not the envelope (the app parses the text itself). */
    private Object profile(StubServer.Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", userInfo(call.user));
        answer.put("roleInfo", call.user.get("roleInfo"));
        answer.put("changePwd", false);
        answer.put("env", "stub");
        return answer;
    }

    private static Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        info.remove("roleInfo");
        return info;
    }

    @SuppressWarnings("unchecked")
    private Object dictionaries(StubServer.Call call) {
        Map<String, Object> all = (Map<String, Object>) server.data.get("dictionaries");
        Map<String, Object> answer = new LinkedHashMap<>();
        Object types = call.params.get("dicList");
        if (types instanceof List) {
            for (Object type : (List<Object>) types) {
                if (all.containsKey(String.valueOf(type))) {
                    answer.put(String.valueOf(type), all.get(String.valueOf(type)));
                }
            }
        }
        return ok(answer);
    }

    /** The home tiles count the applications held, by their state and task node. */
    private Map<String, Object> homeCounts() {
        int draft = 0, apply = 0, contract = 0, postLoan = 0;
        synchronized (server.applications) {
            for (Map<String, Object> application : server.applications) {
                String node = String.valueOf(application.get("taskNode"));
                if (Boolean.TRUE.equals(application.get("draft"))) {
                    draft++;
                } else if ("TaskNode_05p9f".equals(node)) {
                    apply++;
                } else if (CONTRACT_NODES.contains(node)) {
                    contract++;
                } else if ("TaskNode_lrqxa".equals(node)) {
                    postLoan++;
                }
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("draftCount", String.valueOf(draft));
        counts.put("applyCount", String.valueOf(apply));
        counts.put("contractCount", String.valueOf(contract));
        counts.put("postLoanCount", String.valueOf(postLoan));
        counts.put("contractPaymentCount", String.valueOf(postLoan));
        return counts;
    }
}
