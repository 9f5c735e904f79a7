/*
 * Queries the MediaStore image table once, synchronously, and turns each row into a MediaFile
 * carrying the path, bucket id and name, and date taken.
 */
package com.lcw.library.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.model.MediaFile;

import java.util.ArrayList;

/**
 * 从 MediaStore 读取设备上的图片（jpeg / png / gif），按拍摄时间倒序
 */
public class ImageMediaLoader {

    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
    };

    /**
     * Three OR-ed MIME placeholders, filled in order from SELECTION_ARGS.
     */
    private static final String SELECTION = MediaStore.Images.Media.MIME_TYPE + "=? or "
            + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";

    private static final String[] SELECTION_ARGS = {"image/jpeg", "image/png", "image/gif"};

    private Context context;

    public ImageMediaLoader(Context context) {
        this.context = context;
    }

    public ArrayList<MediaFile> getMediaList() {
        ArrayList<MediaFile> list = new ArrayList<>();
        // The query itself sorts newest first by DATE_TAKEN; a null cursor gives an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, SELECTION, SELECTION_ARGS, MediaStore.Images.Media.DATE_TAKEN + " desc");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // missing, and the finally block still closes the cursor.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                int folderId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long dateToken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
                // The fourth argument is always 0 here.
                list.add(new MediaFile(path, folderId, folderName, 0, dateToken));
            }
        } finally {
            // Closed in finally so a failing row still releases the cursor.
            cursor.close();
        }
        return list;
    }
}
