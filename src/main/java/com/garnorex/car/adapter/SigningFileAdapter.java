/*
 * Shows sign files as titled sections, each with a nested vertical RecyclerView of its
 * SignEmpowerFile entries. Each bind builds a fresh SigningFileItemAdapter and LinearLayoutManager
 * for the inner list. The outer position is passed to the inner adapter so that its rows carry
 * their section index.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignFile;

import java.util.List;

/**
 * 签署文件列表
 */
public class SigningFileAdapter extends RecyclerView.Adapter<SigningFileAdapter.SigningFileViewHolder> {
    private Context context;
    private List<SignFile> files;

    public SigningFileAdapter(Context context, List<SignFile> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public void onBindViewHolder(@NonNull SigningFileViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SignFile file = files.get(position);
        holder.titleView.setText(file.getFileName());

        // A new inner adapter on each bind means a recycled holder never shows the previous
        // section's entries. The outer position goes into the inner adapter's position field.
        SigningFileItemAdapter adapter = new SigningFileItemAdapter(context, file.getSignEmpowerFiles(), position);

        // The layout manager is also made again on each bind; setLayoutManager replaces the one a
        // recycled holder already had.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.itemList.setLayoutManager(manager);
        holder.itemList.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list shows no sections.
        return files == null ? 0 : files.size();
    }

    @NonNull
    @Override
    public SigningFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_signing_file, parent, false);
        return new SigningFileViewHolder(view);
    }


    class SigningFileViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView itemList;

        public SigningFileViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.sign_file_title);
            itemList = itemView.findViewById(R.id.item_list);
        }
    }

}
