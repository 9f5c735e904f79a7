/*
 * Groups scanned media files into folder lists for the picker. All three public methods go through
 * groupByFolder. That method merges the lists and sorts them newest first. It then puts an
 * all-files folder at the top, and an all-videos folder second when both lists are given and
 * videos exist. Last come one folder per bucket id, ordered by file count.
 */
package com.lcw.library.imagepicker.loader;

import android.content.Context;

import com.lcw.library.imagepicker.model.ImageFolder;
import com.lcw.library.imagepicker.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 把扫描出的媒体文件按所在文件夹（相册）归类
 */
public class MediaUtils {

    private static final int ALL_MEDIA_FOLDER_ID = -1;

    private static final int ALL_VIDEO_FOLDER_ID = -2;

    /**
     * 图片文件夹列表：第一个为“全部图片”，其余按文件数从多到少
     */
    public static ArrayList<ImageFolder> getImages(Context context, ArrayList<MediaFile> images) {
        return groupByFolder("全部图片", images, null);
    }

    /**
     * 视频文件夹列表：第一个为“全部视频”，其余按文件数从多到少
     */
    public static ArrayList<ImageFolder> getVideos(Context context, ArrayList<MediaFile> videos) {
        // Videos go in the videos slot, but with images null no separate all-videos folder is
        // added.
        return groupByFolder("全部视频", null, videos);
    }

    /**
     * 图片和视频文件夹列表：第一个为“全部图片和视频”，有视频时其后是“全部视频”，其余按文件数从多到少
     */
    public static ArrayList<ImageFolder> getAllMedia(Context context, ArrayList<MediaFile> images,
            ArrayList<MediaFile> videos) {
        return groupByFolder("全部图片和视频", images, videos);
    }

    private static ArrayList<ImageFolder> groupByFolder(String allName, ArrayList<MediaFile> images,
            ArrayList<MediaFile> videos) {
        ArrayList<MediaFile> all = new ArrayList<>();
        if (images != null) {
            all.addAll(images);
        }
        if (videos != null) {
            all.addAll(videos);
        }
        // 新拍的在前
        Collections.sort(all, new Comparator<MediaFile>() {
            @Override
            public int compare(MediaFile a, MediaFile b) {
                return Long.compare(b.getDateToken(), a.getDateToken());
            }
        });

        ArrayList<ImageFolder> result = new ArrayList<>();
        // When nothing was found the result is an empty list, without the all folder.
        if (all.isEmpty()) {
            return result;
        }
        result.add(new ImageFolder(ALL_MEDIA_FOLDER_ID, allName, all));
        // E.g. getAllMedia with images and three videos adds this folder; getVideos passes null
        // images and never does.
        if (images != null && videos != null && !videos.isEmpty()) {
            result.add(new ImageFolder(ALL_VIDEO_FOLDER_ID, "全部视频", new ArrayList<>(videos)));
        }

        // Insertion order is first appearance in the date-sorted list, so folders and the files in
        // them stay newest first.
        Map<Integer, ImageFolder> folderMap = new LinkedHashMap<>();
        for (MediaFile file : all) {
            ImageFolder folder = folderMap.get(file.getFolderId());
            if (folder == null) {
                folder = new ImageFolder(file.getFolderId(), file.getFolderName(), new ArrayList<MediaFile>());
                folderMap.put(file.getFolderId(), folder);
            }
            folder.getMediaFileList().add(file);
        }
        ArrayList<ImageFolder> folders = new ArrayList<>(folderMap.values());
        // Largest folder first, e.g. A with 3 files and B with 5 become B, A. Collections.sort is
        // stable, so folders with equal counts keep the one with the newer file ahead.
        Collections.sort(folders, new Comparator<ImageFolder>() {
            @Override
            public int compare(ImageFolder a, ImageFolder b) {
                return b.getMediaFileList().size() - a.getMediaFileList().size();
            }
        });
        result.addAll(folders);
        return result;
    }
}
