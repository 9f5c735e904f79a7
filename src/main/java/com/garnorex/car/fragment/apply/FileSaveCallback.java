package com.garnorex.car.fragment.apply;

import com.garnorex.car.http.file.FileSaveListener;

/**
 * 文件保存回调
 */
class FileSaveCallback extends FileSaveListener
{

    final DataUploadFragment fragment;

    FileSaveCallback(DataUploadFragment dataUploadFragment)
    {
        this.fragment = dataUploadFragment;
    }

    @Override
    public void onFileSaved(String filePath, String fileName, long sizeKb)
    {
        // The prefix for primary shared storage is stripped so the toast shows a shorter path;
        // other paths are shown in full.
        fragment.showToast("保存至\t" + filePath.replace("/storage/emulated/0/", ""));
    }

    @Override
    public void onFileSaveError(Throwable throwable)
    {
        fragment.showToast("保存文件异常");
    }
}
