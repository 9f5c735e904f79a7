/*
 * Groups media files under one album, identified by bucket id and name; Lombok generates the
 * getters and a constructor taking all three fields in order.
 */
package com.lcw.library.imagepicker.model;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 媒体文件夹（相册）
 */
@Getter
@AllArgsConstructor
public class ImageFolder {

    private int folderId;

    private String folderName;

    private ArrayList<MediaFile> mediaFileList;
}
