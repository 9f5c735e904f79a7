/*
 * Runs the face verification screen end to end under Robolectric. setUp fills Param with order
 * data and a token from a session the StubServer opens through FaceApi, grants camera and
 * microphone permissions, and registers a listener that stores the VerifyResult. Each test
 * registers a front camera, builds FaceVerifyActivity, pulls its Camera out of the presenter's
 * CameraSession by reflection, and feeds preview frames while advancing the main looper. It then
 * reads the session the server recorded. The will test also gives the media shadows a microphone
 * and audio and video encoders, and paces camera, encoder thread and microphone one frame at a
 * time.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import static com.garnorex.car.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.hardware.Camera;
import android.media.MediaFormat;
import android.os.Looper;

import com.garnorex.car.TestSupport;
import com.tencent.cloud.huiyansdkface.camera.device.CameraSession;
import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillManager;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.liveness.detect.FaceVerifyControl;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment.WillFragment;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VideoAudioRecorder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.AsyncExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.FaceApi;
import stubserver.StubServer;

/**
 * The face SDK behind the licence check. No login passes it, so each test begins past the login: the order data is
 * set and the face server stand-in opens the session by the test's own call. The verify screen then runs on the
 * camera, liveness and media stand-ins and shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSdkTest {
    /**
     * Frames are WIDTH * HEIGHT * 3 / 2 = 460,800 bytes: one byte per pixel for brightness plus
     * half that again for colour, the 4:2:0 layout.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private StubServer server;
    private ActivityController<FaceVerifyActivity> screen;
    private LightVerifyPresenter presenter;
    /**
     * volatile, so a result written on the listener's thread is seen by the test thread polling
     * it.
     */
    private volatile VerifyResult result;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        Param.set("APP1", "1.0.0", "FO9", "F9", "U1", "YOUR_FACE_LICENCE");
        Param.setCsrfToken(FaceApi.of(server).openSession("FO9", "F9"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        FaceVerifyControl.getInstance().setResultListener(verifyResult -> result = verifyResult);
        // The will step stays off by default, and only willStepPlaysRecordsAndUploadsTheVideo
        // turns it on.
        WillManager.setWillEnabled(false);
    }

    @After
    public void tearDown() {
        // screen stays null when a test fails before the activity is built.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.stop();
        // ShadowCamera keeps camera info statically, so it is cleared here or the next test would
        // also see this front camera.
        ShadowCamera.clearCameraInfo();
    }

    private static void frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Orientation 270 is recorded as part of the single front camera's CameraInfo, on id 0.
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Opens the verify screen and waits for the camera's preview. */
    private Camera openVerifyScreen() throws Exception {
        screen = Robolectric.buildActivity(FaceVerifyActivity.class).setup();
        Activity activity = screen.get();
        // Idling lets the activity attach its presenter fragment, which is read next as the first
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        presenter = (LightVerifyPresenter) activity.getFragmentManager().getFragments().get(0);
        // The Camera sits in a private field of CameraSession, which is readable only after the
        // preview has opened it on presenter.cameraHelper.
        Field field = CameraSession.class.getDeclaredField("camera");
        field.setAccessible(true);
        assertTrue(idleUntil(() -> presenter.cameraHelper != null && field(field, presenter.cameraHelper) != null));
        return (Camera) field.get(presenter.cameraHelper);
    }

    /**
     * Wraps the checked IllegalAccessException in an AssertionError so the read can sit inside the
     * idleUntil lambda.
     */
    private static Object field(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the camera this many frames, as its preview would. */
    private static void frames(Camera camera, int count) {
        for (int i = 0; i < count; i++) {
            // Each frame is followed by 40 ms of looper time, so 15 frames move the clock 600 ms.
            shadowOf(camera).invokePreviewCallback(new byte[WIDTH * HEIGHT * 3 / 2]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    /** Waits, at most ten seconds, for work on another thread; the looper's clock stands still. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 10000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(1);
        }
        // Returns a final check, so a condition met during the last sleep still counts.
        return condition.getAsBoolean();
    }

    @Test
    public void verifyRunsPreviewDetectAndUpload() throws Exception {
        frontCamera();
        Camera camera = openVerifyScreen();
        frames(camera, 15);
        assertTrue(idleUntil(() -> result != null));
        assertTrue(result.success);
        Map<String, Object> session = FaceApi.of(server).session("FO9");
        // A successful run leaves activeType "1" on the session and a non-empty liveVideo file on
        // the server.
        assertEquals("1", session.get("activeType"));
        assertTrue(server.files().get(String.valueOf(session.get("liveVideo"))).bytes.length > 0);
    }

    @Test
    public void willStepPlaysRecordsAndUploadsTheVideo() throws Exception {
        WillManager.setWillEnabled(true);
        // Every media source reports a 1000 ms duration with no preparation delay, so the will
        // video can play to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The microphone: one read (2048 bytes, 64 ms at 16 kHz) for each frame the camera shows once the will video
        // has begun, so the sound and the pictures keep step whatever the machine's speed.
        Semaphore microphone = new Semaphore(0);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    // Returns a full buffer once the test has released a permit, or 0 if none
                    // comes within ten seconds.
                    return microphone.tryAcquire(10, TimeUnit.SECONDS) ? size : 0;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return 0;
                }
            }
        });
        // The audio encoder copies each input buffer to its output unchanged.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> out.put(in)));
        // A video encoder is listed with HEIGHT and WIDTH in that order and colour format 21, so
        // the recorder can find one for video/avc.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("fake.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", HEIGHT, WIDTH)).setIsEncoder(true)
                        .setColorFormats(new int[] {21}).build())
                .build());
        ShadowMediaCodec.addEncoder("fake.avc.encoder", new ShadowMediaCodec.CodecConfig(WIDTH * HEIGHT * 3 / 2,
                WIDTH * HEIGHT * 3 / 2, (in, out) -> {
                    // Each output is five fixed bytes followed by at most the last 1000 input
                    // bytes, which keeps the muxed file small but non-empty.
                    out.put(new byte[] {0, 0, 0, 1, 0x65});
                    in.position(in.limit() - Math.min(in.remaining(), 1000));
                    out.put(in);
                }));
        frontCamera();
        Camera camera = openVerifyScreen();
        VideoEncoder encoder = null;
        // Runs until the encoder has taken at least one frame and its muxer is gone again, for at
        // most 1000 frames.
        for (int i = 0; i < 1000 && (encoder == null || encoder.frameCount == 0 || encoder.muxer != null); i++) {
            Fragment will = presenter.getChildFragmentManager().findFragmentByTag("FaceWill");
            // The will fragment and its recorder may not exist yet, so both are looked up afresh
            // on every pass and the encoder is kept once found.
            VideoAudioRecorder recorder = will == null ? null : ((WillFragment) will).videoRecorder;
            if (encoder == null && recorder != null) {
                encoder = recorder.videoEncoder;
            }
            // recording and taken are read before the frame is shown, so the wait below measures
            // this frame against the count before it.
            boolean recording = recorder != null && recorder.isRecordingVideo;
            VideoEncoder video = encoder;
            int taken = video == null ? 0 : video.frameCount;
            shadowOf(camera).invokePreviewCallback(new byte[WIDTH * HEIGHT * 3 / 2]);
            // The encoder takes the frame, then the microphone gives that frame's sound.
            assertTrue(!recording || waitFor(() -> video.frameCount > taken));
            if (video != null && video.frameCount > 0) {
                // One permit per frame once encoding has begun pairs each frame with one 64 ms
                // audio read.
                microphone.release();
            }
            // The video thread finishes its work on the frame before the looper's clock moves on.
            CountDownLatch done = new CountDownLatch(1);
            AsyncExecutor.execute(done::countDown);
            assertTrue(done.await(30, TimeUnit.SECONDS));
            // 64 ms of looper time per frame matches one microphone read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(64));
        }
        // The microphone's thread reads once more, sees the stop and ends.
        microphone.release();
        assertTrue(idleUntil(() -> result != null));
        assertTrue(String.valueOf(result.error), result.success);
        Map<String, Object> session = FaceApi.of(server).session("FO9");
        // The will step leaves willType "1" and a non-empty willVideo, and the liveness video is
        // still recorded alongside it.
        assertEquals("1", session.get("willType"));
        assertTrue(server.files().get(String.valueOf(session.get("willVideo"))).bytes.length > 0);
        assertNotNull(session.get("liveVideo"));
    }
}
