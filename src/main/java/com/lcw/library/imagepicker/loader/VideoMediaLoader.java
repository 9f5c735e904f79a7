/*
 * Lists the device's mp4 videos from MediaStore, newest taken first, as MediaFile objects. One
 * query with fixed projection, selection and sort order yields the cursor, and each row becomes
 * one MediaFile. The only state is the Context passed in, so getMediaList can be called repeatedly
 * and returns a fresh list each time.
 */
package com.lcw.library.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.model.MediaFile;

import java.util.ArrayList;

/**
 * 从 MediaStore 读取设备上的 mp4 视频，按拍摄时间倒序
 */
public class VideoMediaLoader {

    private static final String[] PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_TAKEN
    };

    /**
     * Equality against the one bound argument, so only rows whose MIME type equals video/mp4
     * match; other video types are skipped.
     */
    private static final String SELECTION = MediaStore.Video.Media.MIME_TYPE + "=?";

    private static final String[] SELECTION_ARGS = {"video/mp4"};

    private Context context;

    public VideoMediaLoader(Context context) {
        this.context = context;
    }

    public ArrayList<MediaFile> getMediaList() {
        ArrayList<MediaFile> list = new ArrayList<>();
        // The query sorts by DATE_TAKEN descending, and the list keeps the cursor's order, so no
        // later sorting is needed.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, SELECTION, SELECTION_ARGS, MediaStore.Video.Media.DATE_TAKEN + " desc");
        // A null cursor gives an empty list, so callers never receive null.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing from the cursor; the finally
                // block still closes it.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                int folderId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long dateToken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN));
                list.add(new MediaFile(path, folderId, folderName, duration, dateToken));
            }
        } finally {
            // Closing in finally frees the cursor even when reading a row throws part way through.
            cursor.close();
        }
        return list;
    }
}
