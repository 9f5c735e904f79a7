/*
 * Process-wide, lazily created singleton that keeps the current list of image folders so separate
 * screens can share it. It starts as an empty list. setFolders stores the given reference itself,
 * so later changes to that list show up in getFolders, and passing null makes getFolders return
 * null.
 */
package com.lcw.library.imagepicker.utils;

import java.util.ArrayList;
import java.util.List;

public class FolderListHolder {

    private List<com.lcw.library.imagepicker.model.ImageFolder> folders;

    private static volatile FolderListHolder instance;

    private FolderListHolder(){
        folders = new ArrayList<>();
    }

    public static FolderListHolder getInstance(){
        if(instance== null){
            synchronized (FolderListHolder.class){
                if(instance == null){
                    instance = new FolderListHolder();
                }
            }
        }
        return instance;
    }

    public void setFolders(List<com.lcw.library.imagepicker.model.ImageFolder> folders) {
        this.folders = folders;
    }

    public List<com.lcw.library.imagepicker.model.ImageFolder> getFolders() {
        return folders;
    }
}
