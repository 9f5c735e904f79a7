/*
 * Part of the server stand-in (see StubServer): the face server the face SDK talks to, under its own paths
 * (face/...), reached through the SDK's setting (ApiUrls.baseUrl). It speaks the SDK's contract: the request body
 * is AES-encrypted with a key the SDK makes per request and sends beside it (encryptedAESKey, Base64), and every
 * answer is {code, msg, enMsg} with the result AES-encrypted with that key in enMsg.
 *
 * Login checks the keyLicence the app passed in; this stand-in holds no licence for any app, so every login is
 * refused (the app passes the placeholder YOUR_FACE_LICENCE). Behind the login - reached by a test opening a
 * session by its own call (openSession) - it serves the will question, hears the spoken answer, stores the will
 * video and the liveness video, and gives the compare result from what it holds. It compares no faces.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FaceApi {
    private static final Map<StubServer, FaceApi> APIS = new WeakHashMap<>();

    private final StubServer server;
    /** csrfToken -> what the face server holds for that verification */
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

    FaceApi(StubServer server) {
        this.server = server;
    }

    /** The face server stand-in of this server. */
    public static FaceApi of(StubServer server) {
        synchronized (APIS) {
            return APIS.get(server);
        }
    }

    void register() {
        synchronized (APIS) {
            APIS.put(server, this);
        }
        server.onOpen("face/login", this::login);
        server.onOpen("face/willResource", call -> answer(call, this::willResource));
        server.onOpen("face/willAsr", call -> answer(call, this::willAsr));
        server.onOpen("face/willVideoUpload", call -> answer(call, this::willVideoUpload));
        server.onOpen("face/willCompare", call -> answer(call, this::willCompare));
    }

    /**
     * Opens a verification as a login that passed would (a test's own call: no login passes the licence check).
     * The csrfToken it gives goes with every later request.
     */
    public String openSession(String orderNo, String faceId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("orderNo", orderNo);
        session.put("faceId", faceId);
        sessions.put(token, session);
        server.log("face session " + orderNo + " opened");
        return token;
    }

    /** What the face server holds for this order (null when it has no session for it). */
    public Map<String, Object> session(String orderNo) {
        for (Map<String, Object> session : sessions.values()) {
            if (orderNo.equals(session.get("orderNo"))) {
                return session;
            }
        }
        return null;
    }

    /** Login: the licence in the encrypted body is checked; this stand-in has none to accept. */
    private Object login(StubServer.Call call) throws Exception {
        String key = key(call);
        Map<String, Object> body = decrypt(call, key);
        String licence = body.get("licence") == null ? "" : String.valueOf(body.get("licence"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", "11001");
        result.put("msg", "传入keyLicence不可用");
        server.log("face login of order " + body.get("orderNo") + " (app " + call.str("app_id") + ") refused: licence "
                + licence + " is not registered for this app");
        return envelope(result, key);
    }

    private interface Step {
        Map<String, Object> handle(StubServer.Call call, Map<String, Object> session, Map<String, Object> body)
                throws Exception;
    }

    /** Decrypts the body, finds the verification by its csrfToken, runs the step and encrypts its result. */
    private Object answer(StubServer.Call call, Step step) throws Exception {
        String key = key(call);
        Map<String, Object> body = decrypt(call, key);
        Object token = call.params.containsKey("csrfToken") ? call.params.get("csrfToken") : body.get("csrfToken");
        Map<String, Object> session = token == null ? null : sessions.get(String.valueOf(token));
        Map<String, Object> result;
        if (session == null) {
            result = result("400101", "会话已失效，请重新登录");
        } else {
            result = step.handle(call, session, body);
        }
        return envelope(result, key);
    }

    /** The will question of the order: the text, the answer wanted, and its audio. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> willResource(StubServer.Call call, Map<String, Object> session, Map<String, Object> body) {
        Map<String, Object> will = (Map<String, Object>) server.data.get("faceWill");
        Map<String, Object> content = new LinkedHashMap<>();
        String question = String.valueOf(will.get("question"));
        content.put("question", question);
        content.put("answer", will.get("answer"));
        content.put("questionAudio", Base64.getEncoder().encodeToString(silence(question.length() * 50)));
        Map<String, Object> result = result("0", "成功");
        result.put("willType", will.get("willType"));
        result.put("willContentList", new Object[] {content});
        session.put("willType", will.get("willType"));
        session.put("question", question);
        return result;
    }

    /** The spoken answer: kept; it counts as an answer when it holds sound (the stand-in recognises no words). */
    private Map<String, Object> willAsr(StubServer.Call call, Map<String, Object> session, Map<String, Object> body) {
        byte[] wav = Base64.getDecoder().decode(String.valueOf(body.get("answerAudio")));
        session.put("answerAudio", wav);
        boolean heard = false;
        for (int i = 44; i + 1 < wav.length && !heard; i += 2) {
            heard = Math.abs((short) ((wav[i + 1] << 8) | (wav[i] & 0xff))) > 500;
        }
        Map<String, Object> result = result("0", heard ? "成功" : "未识别到回答");
        result.put("result", heard ? "1" : "0");
        result.put("asrRetryNum", body.get("asrRetryNum"));
        result.put("requestId", server.nextNumber("ASR"));
        return result;
    }

    /** The will video: stored when its MD5 is the one sent with it. */
    private Map<String, Object> willVideoUpload(StubServer.Call call, Map<String, Object> session, Map<String, Object> body)
            throws Exception {
        StubServer.Upload video = upload(call.uploads, "videoFile");
        if (video == null) {
            return result("66660020", "未收到意愿视频");
        }
        if (!md5(video.bytes).equals(body.get("videoMd5"))) {
            return result("66660021", "意愿视频校验失败");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("orderNo", session.get("orderNo"));
        fields.put("kind", "willVideo");
        StubServer.StoredFile file = server.store(video, fields);
        session.put("willVideo", file.info.get("aid"));
        session.put("willVideoMd5", body.get("videoMd5"));
        return result("0", "成功");
    }

    /**
     * The compare: the liveness video (and the will's, when the verification has a will step) must be there; the
     * stand-in compares no faces, so a verification with its videos passes.
     */
    private Map<String, Object> willCompare(StubServer.Call call, Map<String, Object> session, Map<String, Object> body)
            throws Exception {
        StubServer.Upload video = upload(call.uploads, "videoFile");
        if (video == null || video.bytes.length == 0) {
            return result("66660022", "未收到活体视频");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("orderNo", session.get("orderNo"));
        fields.put("kind", "liveVideo");
        session.put("liveVideo", server.store(video, fields).info.get("aid"));
        session.put("activeType", body.get("activeType"));
        if (body.get("willType") != null && !String.valueOf(body.get("videoMd5")).equals(session.get("willVideoMd5"))) {
            return result("66660023", "意愿视频未上传");
        }
        Map<String, Object> result = result("0", "比对成功");
        result.put("isRecorded", "1");
        session.put("result", "0");
        return result;
    }

    private static StubServer.Upload upload(List<StubServer.Upload> uploads, String name) {
        for (StubServer.Upload upload : uploads) {
            if (name.equals(upload.name)) {
                return upload;
            }
        }
        return null;
    }

    private static Map<String, Object> result(String code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        return result;
    }

    private static String key(StubServer.Call call) {
        return new String(Base64.getDecoder().decode(call.str("encryptedAESKey")), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> decrypt(StubServer.Call call, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(call.str("requestBody")));
        return StubServer.GSON.fromJson(new String(plain, StandardCharsets.UTF_8), Map.class);
    }

    private static Map<String, Object> envelope(Map<String, Object> result, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", "0");
        envelope.put("msg", "请求成功");
        envelope.put("enMsg", Base64.getEncoder().encodeToString(
                cipher.doFinal(StubServer.GSON.toJson(result).getBytes(StandardCharsets.UTF_8))));
        return envelope;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** A WAV of silence this many milliseconds long (16 kHz, 16-bit, mono): the stand-in synthesises no speech. */
    private static byte[] silence(int millis) {
        int dataLength = 16000 * 2 * millis / 1000;
        byte[] wav = new byte[44 + dataLength];
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        return wav;
    }
}
