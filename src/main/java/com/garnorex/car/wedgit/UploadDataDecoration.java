/*
 * Adds a bottom gap under every item of a RecyclerView except the last.
 */
package com.garnorex.car.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 资料上传列表的间距：每项下方留出 10dp，最后一项除外。
 */
public class UploadDataDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, as for a view being removed, gets no gap; the last index is taken from the
        // state's count.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            // 10 dp in pixels, e.g. 30 px at density 3.
            outRect.bottom = Math.round(10 * view.getResources().getDisplayMetrics().density);
        }
    }
}
