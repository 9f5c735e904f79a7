/*
 * Holds one image or video entry read from MediaStore. Lombok adds getters and a constructor
 * taking the five fields in declaration order, and no setters.
 */
package com.lcw.library.imagepicker.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 一个图片或视频文件（从 MediaStore 读出）
 */
@Getter
@AllArgsConstructor
public class MediaFile {

    private String path;

    /** 所在文件夹（相册）id，即 MediaStore 的 BUCKET_ID */
    private int folderId;

    private String folderName;

    /** 视频时长（毫秒），图片为 0 */
    private long duration;

    /** 拍摄时间（毫秒） */
    private long dateToken;
}
