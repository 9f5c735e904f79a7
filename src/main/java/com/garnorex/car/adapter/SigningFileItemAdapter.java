/*
 * Lists the SignEmpowerFile entries of one signing section. Each row shows the file name and a
 * status text produced by PreMainUtils. A sign status of "1" shows the read status instead of the
 * sign status. The read view's listener gets only this adapter, while the row container's listener
 * gets the file and its index. The position field holds the outer section index supplied by
 * SigningFileAdapter.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.utils.PreMainUtils;

import java.util.List;

/**
 * 文件列表签署
 */
public class SigningFileItemAdapter extends RecyclerView.Adapter<SigningFileItemAdapter.SigningFileItemViewHolder> {
    private Context context;
    private List<SignEmpowerFile> signEmpowerFiles;
    /**
     * This is the section index, not a row index; onBindViewHolder names its row parameter i so
     * the two stay apart.
     */
    int position;

    public SigningFileItemAdapter(Context context, List<SignEmpowerFile> signEmpowerFiles, int position) {
        this.context = context;
        this.signEmpowerFiles = signEmpowerFiles;
        this.position = position;
    }

    @Override
    public void onBindViewHolder(@NonNull SigningFileItemViewHolder holder, @SuppressLint("RecyclerView") int i) {
        SignEmpowerFile file = signEmpowerFiles.get(i);
        holder.nameView.setText(file.getAfilename());
        // The constant comes first, so a null sign status does not throw. A null status falls to
        // the else branch and is passed to getFileStatus.
        if ("1".equals(file.getSignStatus())) {
            holder.statusView.setText(PreMainUtils.getInstance().getReadStatus(file.getReadStatus()));
        } else {
            holder.statusView.setText(PreMainUtils.getInstance().getFileStatus(file.getSignStatus()));
        }
        // This listener gets no row or file, so it is built the same way for every row.
        holder.readView.setOnClickListener(new SigningFileItemClickListener(this));
        // Built per bind with the file and row index i it had at bind time.
        holder.container.setOnClickListener(new SigningFileSignClickListener(this, file, i));
    }

    @Override
    public int getItemCount() {
        // A null file list shows no rows.
        return signEmpowerFiles == null ? 0 : signEmpowerFiles.size();
    }

    @NonNull
    @Override
    public SigningFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_signing_file_item, parent, false);
        return new SigningFileItemViewHolder(view);
    }


    class SigningFileItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView statusView;
        TextView readView;

        public SigningFileItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_container);
            nameView = itemView.findViewById(R.id.signing_file_name);
            statusView = itemView.findViewById(R.id.signing_file_status);
            readView = itemView.findViewById(R.id.signing_file_read);

        }
    }


}
