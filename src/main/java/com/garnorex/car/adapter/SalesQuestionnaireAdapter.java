/*
 * Shows a questionnaire in which each question row holds its own nested RecyclerView of options.
 * Every bind builds a new SalesQuestionnaireOptionAdapter from the question's option list and type
 * code. It then hands that adapter a SalesQuestionnaireCallback tied to this adapter and the
 * position. applyOptions copies an option adapter's current dictionaries back into the question
 * bean, so getQuestions returns the options as currently held. optionEnabled is passed to each
 * option adapter when it is created.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.SalesQuestionnaireBean;

import java.util.List;

public class SalesQuestionnaireAdapter extends RecyclerView.Adapter<SalesQuestionnaireAdapter.QuestionnaireViewHolder> {

    private Context context;
    private List<SalesQuestionnaireBean> questions;
    /**
     * Starts true and is read only when a row binds. A change reaches rows already on screen only
     * through the redraw in updateOptionEnabled.
     */
    private boolean optionEnabled = true;

    public SalesQuestionnaireAdapter(Context context, List<SalesQuestionnaireBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    public List<SalesQuestionnaireBean> getQuestions() {
        return questions;
    }

    /**
     * Replaces the question's option list with the option adapter's getDictionaries and writes the
     * bean back at the same index. questionIndex must be within the list.
     */
    public void applyOptions(int questionIndex, SalesQuestionnaireOptionAdapter optionsAdapter){
        SalesQuestionnaireBean question = questions.get(questionIndex);
        question.setOptionBeanList(optionsAdapter.getDictionaries());
        questions.set(questionIndex,question);
    }

    @NonNull
    @Override
    public QuestionnaireViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_questionnaire, parent, false);
        return new QuestionnaireViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionnaireViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SalesQuestionnaireBean question = questions.get(position);
        // Builds an HTML title from "0" plus position+1, a dot and a tab, then the problem text
        // followed by a question mark, then the option type in a second color. Position 0 gives
        // 01. and position 2 gives 03.
        String title =
        "<font color=\"#403F45\">" + "0" + (position+1) + ".\t" + question.getProblem() + "?</font>" +
        "<font color=\"#B5B4BA\">" + question.getOptionType() + "</font>";
        holder.questionView.setText(Html.fromHtml(title));
        SalesQuestionnaireOptionAdapter adapter = new SalesQuestionnaireOptionAdapter(context, question.getOptionBeanList(), question.getOptionTypeCode());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter.setEnabled(optionEnabled);
        // Option type code 0 lays the options out vertically, and any other code lays them out
        // horizontally.
        layoutManager.setOrientation(question.getOptionTypeCode() == 0 ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        holder.optionsView.setLayoutManager(layoutManager);
        holder.optionsView.setAdapter(adapter);
        // The callback receives this position and this option adapter, the same two arguments that
        // applyOptions takes.
        adapter.setListener(new SalesQuestionnaireCallback(this, position, adapter));
    }

    /**
     * Stores the flag without redrawing, so only rows bound afterwards see it.
     */
    public void setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public void updateOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
        notifyDataSetChanged();
    }

    /**
     * The options accept input only while the sales consultant section is shown; rows already
     * bound are refreshed.
     */
    public void setShowSalesConsultant(boolean showSalesConsultant) {
        updateOptionEnabled(showSalesConsultant);
    }

    @Override
    public int getItemCount() {
        return null != questions ? questions.size() : 0;
    }

    class QuestionnaireViewHolder extends RecyclerView.ViewHolder {

        private TextView questionView;
        private RecyclerView optionsView;

        QuestionnaireViewHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.item_qt);
            optionsView = itemView.findViewById(R.id.item_qo);
        }
    }
}
