/*
 * Tests IdentityAuthenticationActivity's face-check flow without the network call that signs the
 * order. check() builds the activity from a FaceVerificationResultBean extra, then passes a
 * hand-built successful BaseResponse to AuthorizationResponseCallback.onSuccess, which starts the
 * face SDK's login against the StubServer. Each test then waits for tvTips to read 验证失败 and
 * compares tvError with the message the SDK reports.
 */
package com.garnorex.car.activity.full;

import static com.garnorex.car.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garnorex.car.TestSupport;
import com.garnorex.car.entity.FaceVerificationResultBean;
import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.response.BaseResponse;
import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The app's face check: once the app's server has signed the order (signAuthorization), the face SDK is
 * started, logs in at the face server stand-in, is refused for the placeholder licence, and the screen shows
 * 验证失败 with the SDK's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the identity check of an applicant, then hands it the app server's answer to signAuthorization. */
    private IdentityAuthenticationActivity check(String code, String faceType) {
        // The code argument also builds faceId and orderNo below, so check("1", …) yields order
        // "FO1", the order the first test looks for in the server log.
        FaceVerificationResultBean bean = new FaceVerificationResultBean("张三", "SQ1001", "110101199001011234", code,
                faceType, null, "1", Collections.singletonList("1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityAuthenticationActivity.class)
                .putExtra("faceVerificationResultBean", bean).putExtra("status", 0);
        IdentityAuthenticationActivity activity =
                Robolectric.buildActivity(IdentityAuthenticationActivity.class, intent).setup().get();
        SignAuthorizationBean signed = new SignAuthorizationBean();
        signed.setFaceId("F" + code);
        signed.setOrderNo("FO" + code);
        signed.setNonce("N123");
        signed.setUserId("U1");
        signed.setSign("S456");
        signed.setMockFlag("0");
        BaseResponse<SignAuthorizationBean> answer = new BaseResponse<>();
        // The response carries both a code and data, so onSuccess receives a filled-in result just
        // like one parsed from the server.
        answer.code = "200";
        answer.setData(signed);
        // Calling onSuccess directly takes the place of the signAuthorization request and hands
        // the signed order straight to the activity.
        new AuthorizationResponseCallback(activity).onSuccess(answer);
        return activity;
    }

    @Test
    public void faceCheckIsRefusedForTheLicence() {
        IdentityAuthenticationActivity activity = check("1", "0");
        assertTrue(idleUntil(() -> "验证失败".contentEquals(activity.tvTips.getText())));
        assertEquals("传入keyLicence不可用", activity.tvError.getText().toString());
        // Confirms that the refusal came from the server's face login for order FO1, not from an
        // error raised inside the app.
        assertTrue(server.log().stream().anyMatch(line -> line.contains("face login of order FO1")
                && line.contains("licence YOUR_FACE_LICENCE is not registered")));
    }

    @Test
    public void willCheckIsRefusedTheSameWay() {
        // Other bean values (code "3", faceType "1") give the same refusal text.
        IdentityAuthenticationActivity activity = check("3", "1");
        assertTrue(idleUntil(() -> "验证失败".contentEquals(activity.tvTips.getText())));
        assertEquals("传入keyLicence不可用", activity.tvError.getText().toString());
    }

    @Test
    public void noFaceServerSetEndsInAnError() {
        // ApiUrls.baseUrl is a static SDK field that is replaced here, after which the same flow
        // ends in 网络异常 instead of the licence refusal.
        ApiUrls.baseUrl = "";
        IdentityAuthenticationActivity activity = check("1", "0");
        assertTrue(idleUntil(() -> "验证失败".contentEquals(activity.tvTips.getText())));
        assertEquals("网络异常", activity.tvError.getText().toString());
    }
}
