// Stand-in for the face SDK's event reporter (ReportManager), which ships only inside the SDK's AAR and
// sends each event to the SDK vendor's statistics service. This build has no such service: each event is
// written to the log with its detail and extra fields.
package com.tencent.cloud.huiyansdkface.core.util;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    /** Fields sent with every later event (field name -> value). */
    private final Map<String, String> fields = new HashMap<>();

    protected ReportManager() {
    }

    public static ReportManager getInstance() {
        return instance;
    }

    public void report(Context context, String event, String detail, Properties extra) {
        log("report", event, detail, extra);
    }

    public void reportEvent(Context context, String event, String detail, Properties extra) {
        log("event", event, detail, extra);
    }

    /** Basic events are sent even when the full report is switched off. */
    public void reportBasic(Context context, String event, String detail, Properties extra) {
        log("basic", event, detail, extra);
    }

    public void updateField(String name, String value) {
        synchronized (fields) {
            fields.put(name, value);
        }
    }

    private void log(String kind, String event, String detail, Properties extra) {
        String fieldText;
        synchronized (fields) {
            fieldText = fields.toString();
        }
        HyLogger.debug("ReportManager", kind + " " + event + (detail == null ? "" : " " + detail)
                + (extra == null ? "" : " " + extra) + " " + fieldText);
    }
}
