// Stand-in for the face SDK's will parameters (WillParam), which ships only inside the SDK's AAR: what the
// verify screen hands the will step: the will mode, its text and audio, the limits of the answer, and the
// geometry of the preview and the screen.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WillParam {
    private String willType;
    private String willText;
    private String willKey;
    private String willAudio;
    private boolean needRecord;
    private boolean screenshotEnabled;
    private boolean skipVolumeCheck;
    private float volumeBaseline;
    private float volumeThreshold;
    private float numRatio;
    private double volumeRef;
    private long answerTimeout;
    private long recordSilienceTime;
    private long willTimeout;
    private int asrParam;
    private int asrSampleRate;
    private int asrIndex;
    private int maxRetryCount;
    private int nodRetry;
    private float readSpeed;
    private int readExtraTime;
    private int previewWidth;
    private int previewHeight;
    private float uiScaleFactor;
    private int imageQuality;
    private int screenWidth;
    private int screenHeight;
    private float faceBitmapStartX;
    private float faceBitmapStartY;
    private float faceTop;
    private float circleScale;

    public String getWillType() {
        return willType;
    }

    public WillParam setWillType(String willType) {
        this.willType = willType;
        return this;
    }

    public String getWillText() {
        return willText;
    }

    public WillParam setWillText(String willText) {
        this.willText = willText;
        return this;
    }

    public String getWillKey() {
        return willKey;
    }

    public String getWillAudio() {
        return willAudio;
    }

    public WillParam setWillAudio(String willAudio) {
        this.willAudio = willAudio;
        return this;
    }

    public boolean isNeedRecord() {
        return needRecord;
    }

    public WillParam setNeedRecord(boolean needRecord) {
        this.needRecord = needRecord;
        return this;
    }

    public boolean isScreenshotEnabled() {
        return screenshotEnabled;
    }

    public WillParam setScreenshotEnabled(boolean screenshotEnabled) {
        this.screenshotEnabled = screenshotEnabled;
        return this;
    }

    public boolean isSkipVolumeCheck() {
        return skipVolumeCheck;
    }

    public float getVolumeBaseline() {
        return volumeBaseline;
    }

    public WillParam setVolumeBaseline(float volumeBaseline) {
        this.volumeBaseline = volumeBaseline;
        return this;
    }

    public float getVolumeThreshold() {
        return volumeThreshold;
    }

    public WillParam setVolumeThreshold(float volumeThreshold) {
        this.volumeThreshold = volumeThreshold;
        return this;
    }

    public float getNumRatio() {
        return numRatio;
    }

    public double getVolumeRef() {
        return volumeRef;
    }

    public long getAnswerTimeout() {
        return answerTimeout;
    }

    public WillParam setAnswerTimeout(long answerTimeout) {
        this.answerTimeout = answerTimeout;
        return this;
    }

    public long getRecordSilienceTime() {
        return recordSilienceTime;
    }

    public WillParam setRecordSilienceTime(long recordSilienceTime) {
        this.recordSilienceTime = recordSilienceTime;
        return this;
    }

    public long getWillTimeout() {
        return willTimeout;
    }

    public WillParam setWillTimeout(long willTimeout) {
        this.willTimeout = willTimeout;
        return this;
    }

    public int getAsrParam() {
        return asrParam;
    }

    public int getAsrSampleRate() {
        return asrSampleRate;
    }

    public WillParam setAsrSampleRate(int asrSampleRate) {
        this.asrSampleRate = asrSampleRate;
        return this;
    }

    public int getAsrIndex() {
        return asrIndex;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public WillParam setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    public int getNodRetry() {
        return nodRetry;
    }

    public float getReadSpeed() {
        return readSpeed;
    }

    public WillParam setReadSpeed(float readSpeed) {
        this.readSpeed = readSpeed;
        return this;
    }

    public int getReadExtraTime() {
        return readExtraTime;
    }

    public WillParam setReadExtraTime(int readExtraTime) {
        this.readExtraTime = readExtraTime;
        return this;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public WillParam setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
        return this;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public WillParam setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
        return this;
    }

    public float getUiScaleFactor() {
        return uiScaleFactor;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public WillParam setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public WillParam setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public float getFaceBitmapStartX() {
        return faceBitmapStartX;
    }

    public float getFaceBitmapStartY() {
        return faceBitmapStartY;
    }

    public float getFaceTop() {
        return faceTop;
    }

    public float getCircleScale() {
        return circleScale;
    }

    public WillParam setCircleScale(float circleScale) {
        this.circleScale = circleScale;
        return this;
    }

    @Override
    public String toString() {
        return "WillParam{willType=" + willType + ", willText=" + willText + ", needRecord=" + needRecord
                + ", answerTimeout=" + answerTimeout + ", willTimeout=" + willTimeout + ", asrIndex=" + asrIndex
                + ", maxRetryCount=" + maxRetryCount + ", preview=" + previewWidth + "x" + previewHeight + "}";
    }
}
