/*
 * Reports a file save for DataUploadFragment as a toast: the saved path on success, or a fixed
 * error text on failure.
 */
package com.garnorex.car.fragment.apply;

/**
 * 文件保存回调
 */
class FileSaveCallback extends com.garnorex.car.net.callback.FileSaveCallback
{

    final DataUploadFragment fragment;

    FileSaveCallback(DataUploadFragment dataUploadFragment)
    {
        this.fragment = dataUploadFragment;
    }

    @Override
    public void onSuccess(String filePath, String fileName, long sizeKb)
    {
        // Removes the "/storage/emulated/0/" prefix so the path is shown relative to that root;
        // paths without the prefix are shown whole.
        fragment.showToast("保存至\t" + filePath.replace("/storage/emulated/0/", ""));
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        fragment.showToast("保存文件异常");
    }
}
