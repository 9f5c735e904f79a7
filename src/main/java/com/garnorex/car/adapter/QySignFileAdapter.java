/*
 * Lists signing files, each row with an upload status and upload and delete buttons. For each row,
 * DataDictionaryUtils.json2MapFileBeanSize gives a count for the file's sub code. That count is
 * compared with a threshold that depends on whether the code is a key in specialSubCodes.
 * setSpecialSubCodes has to run before the first bind, because every bind calls containsKey on
 * that map. The two buttons get listener classes built with the adapter, the holder and the
 * position, and callback holds the IntPairCallback from setCallback.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.QySignFileBean;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.DataDictionaryUtils;

import java.util.HashMap;
import java.util.List;

public class QySignFileAdapter extends RecyclerView.Adapter<QySignFileAdapter.QySignFileViewHolder> {

    private Context context;
    private List<QySignFileBean> files;
    /**
     * Keys are the sub codes that need a higher count before a file shows as uploaded. The values
     * are not read here.
     */
    private HashMap<String, String> specialSubCodes;
    IntPairCallback callback;

    public QySignFileAdapter(Context context, List<QySignFileBean> files) {
        this.context = context;
        this.files = files;
    }

    @NonNull
    @Override
    public QySignFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qy_sign_file, parent, false);
        return new QySignFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QySignFileViewHolder holder, @SuppressLint("RecyclerView")  int position) {
        QySignFileBean file = files.get(position);
        holder.nameView.setText(file.getSFileName());
        //判断文件是否已上传
        int currentPathSize = DataDictionaryUtils.json2MapFileBeanSize(file.getSFileSubCode());
        // Special codes need a count above 2, and all other codes a count above 1. Example: a
        // count of 2 shows 已上传 (uploaded) for an ordinary code but 未上传 (not uploaded) for a
        // special one. A count of 3 shows uploaded for both.
        if (specialSubCodes.containsKey(file.getSFileSubCode())){
            if (currentPathSize > 2) {
                holder.statusView.setText("已上传");
                // Every branch sets the status text and both colors, maxim for uploaded and
                // black_right otherwise, so a recycled holder never keeps a stale style.
                holder.statusView.setTextColor(context.getResources().getColor(R.color.maxim));
                holder.nameView.setTextColor(context.getResources().getColor(R.color.maxim));
            } else {
                holder.statusView.setText("未上传");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.black_right));
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black_right));
            }
        } else {
            if (currentPathSize > 1) {
                holder.statusView.setText("已上传");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.maxim));
                holder.nameView.setTextColor(context.getResources().getColor(R.color.maxim));
            } else {
                holder.statusView.setText("未上传");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.black_right));
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black_right));
            }
        }
        // Upload and delete get separate listener objects on every bind, each carrying the holder
        // as well as the position.
        holder.uploadButton.setOnClickListener(new QySignFileFirstClickListener(this, holder, position));
        holder.deleteButton.setOnClickListener(new QySignFileSecondClickListener(this, holder, position));
    }

    public void setCallback(IntPairCallback callback) {
        this.callback = callback;
    }

    public void setSpecialSubCodes(HashMap<String, String> subCodes){
        this.specialSubCodes = subCodes;
    }

    @Override
    public int getItemCount() {
        return null != files ? files.size() : 0;
    }

    class QySignFileViewHolder extends RecyclerView.ViewHolder {

        TextView nameView,statusView,uploadButton,deleteButton;
        ImageView previewView;

        public QySignFileViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_qsf_name);
            statusView = itemView.findViewById(R.id.item_qsf_status);
            uploadButton = itemView.findViewById(R.id.item_qsf_upload);
            deleteButton = itemView.findViewById(R.id.item_qsf_delete);
            previewView = itemView.findViewById(R.id.item_qsf_preview);
        }
    }
}
