// Stand-in for the face SDK's request with a body (BodyRequest), which ships only inside the SDK's AAR:
// a JSON body, or a multipart body of file parts plus the public fields of a form object.
package com.tencent.cloud.huiyansdkface.http;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BodyRequest extends BaseRequest {
    private Object json;
    private MultipartBody.Builder multipart;
    private Object form;

    BodyRequest(NetClient client, String url) {
        super(client, url, "POST");
    }

    /** The object sent as the JSON body. */
    public BodyRequest body(Object object) {
        json = object;
        answerTypeOf(object);
        return this;
    }

    /** Sends a multipart body: the parts added, then the form's fields. */
    public BodyRequest multipart() {
        multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        return this;
    }

    public BodyRequest addPart(String name, String fileName, byte[] content, String contentType) {
        multipart.addFormDataPart(name, fileName, RequestBody.create(
                MediaType.parse(contentType == null ? "application/octet-stream" : contentType), content));
        return this;
    }

    public BodyRequest addPart(String name, String fileName, File file, String contentType) {
        if (!file.isFile()) {
            throw new IllegalArgumentException("no such file: " + file);
        }
        multipart.addFormDataPart(name, fileName, RequestBody.create(
                MediaType.parse(contentType == null ? "application/octet-stream" : contentType), file));
        return this;
    }

    /** The object whose public fields are sent as form fields. */
    public BodyRequest formBody(Object object) {
        form = object;
        answerTypeOf(object);
        return this;
    }

    @Override
    RequestBody body() {
        if (multipart == null && form == null) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(json));
        }
        MultipartBody.Builder builder = multipart != null ? multipart
                : new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (form != null) {
            for (Field field : form.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object value = field.get(form);
                    if (value != null) {
                        builder.addFormDataPart(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return builder.build();
    }
}
