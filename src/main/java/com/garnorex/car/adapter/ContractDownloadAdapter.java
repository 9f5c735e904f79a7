/*
 * RecyclerView adapter listing SignEmpowerFile entries, each with a name, an update date and time,
 * an optional tag, and view, edit and delete buttons. The delete button's visibility is chosen per
 * file from its delType: types "0", "1" and "2" use a per-file flag, and "999" uses the
 * adapter-wide allowDelete. readOnly then hides edit and delete. The three buttons get listener
 * objects built with this adapter, the holder and the position, which can reach the
 * IntPairCallback given to setListener.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class ContractDownloadAdapter extends
        RecyclerView.Adapter<ContractDownloadAdapter.ContractDownloadViewHolder> {

    class ContractDownloadViewHolder extends RecyclerView.ViewHolder {
        private TextView tagView;
        private TextView nameView;
        private TextView dateView;
        TextView viewButton;
        TextView editButton;
        TextView deleteButton;

        ContractDownloadViewHolder(View view) {
            super(view);
            tagView = view.findViewById(R.id.contract_download_tag_view);
            nameView = view.findViewById(R.id.contract_download_name_view);
            dateView = view.findViewById(R.id.item_time_tv);
            viewButton = view.findViewById(R.id.contract_download_view);
            editButton = view.findViewById(R.id.contract_download_edit);
            deleteButton = view.findViewById(R.id.contract_download_delete);
        }
    }

    private List<SignEmpowerFile> files;

    private Context context;

    IntPairCallback listener;

    /**
     * Consulted only for files whose delType is "999".
     */
    boolean allowDelete;

    boolean expanded = false;
    boolean readOnly = false;

    public ContractDownloadAdapter(Context context, boolean allowDelete, boolean readOnly, List<SignEmpowerFile> list) {
        this.context = context;
        this.allowDelete = allowDelete;
        files = list;
        this.readOnly = readOnly;
    }

    @Override
    public void onBindViewHolder(ContractDownloadViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SignEmpowerFile file = files.get(position);

        // The tag shows only for the two listed fjxlcode values; an empty code or any other code
        // hides it.
        if (!TextUtil.isEmpty(file.getFjxlcode()) && ("153".equals(file.getFjxlcode()) || "167".equals(file.getFjxlcode()))) {
            holder.tagView.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        // Uses the part of fjxlname before its first slash, and falls back to afilename only when
        // fjxlname is empty.
        if (TextUtil.isEmpty(file.getFjxlname())) {
            holder.nameView.setText(StringUtil.emptyString(file.getAfilename()));
        } else {
            holder.nameView.setText(StringUtil.emptyString(file.getFjxlname().split("/")[0]));
        }

        // Date and time are joined with a tab, and each part is passed through emptyString first.
        holder.dateView.setText(StringUtil.emptyString(file.getAupdate()) + "\t" + StringUtil.emptyString(file.getAuptime()));
        // A delType outside these four values sets no visibility, so the delete button keeps the
        // state left by the holder's previous bind.
        if ("0".equals(file.getDelType())) {
            holder.deleteButton.setVisibility(file.isDataDel() ? View.VISIBLE : View.GONE);
        } else if ("1".equals(file.getDelType())) {
            holder.deleteButton.setVisibility(file.isDel() ? View.VISIBLE : View.GONE);
        } else if ("2".equals(file.getDelType())) {
            holder.deleteButton.setVisibility(file.isQkDel() ? View.VISIBLE : View.GONE);
        } else if ("999".equals(file.getDelType())) {
            holder.deleteButton.setVisibility(allowDelete ? View.VISIBLE : View.GONE);
        }
        // Listeners are rebuilt on each bind so that they carry the current holder and position.
        holder.viewButton.setOnClickListener(new ContractDownloadFirstClickListener(this, holder, position));
        holder.editButton.setOnClickListener(new ContractDownloadSecondClickListener(this, holder, position));
        holder.deleteButton.setOnClickListener(new ContractDownloadThirdClickListener(this, holder, position));
        // Runs after the delType choice, so read-only mode overrides every delete rule above.
        if (readOnly) {
            holder.editButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        }
    }

    public void setListener(IntPairCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; a null list then shows zero rows.
     */
    public void setFiles(List<SignEmpowerFile> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public ContractDownloadViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_contract_download, viewGroup, false);
        return new ContractDownloadViewHolder(view);
    }
}
