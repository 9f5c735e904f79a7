/*
 * Shows the text from the wordText extra. It calls setTitleOnly only when the title extra is
 * non-empty, so otherwise the base activity's title is left alone.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.utils.TextUtil;

/**
 * <p>Word text screen</p>
 * <p>File name: WordTextPreviewActivity</p>
 */
public class WordTextPreviewActivity extends BaseActivity {
    RelativeLayout rlTitle;
    TextView textView;
    private String wordText;
    private String title;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        wordText = getIntent().getStringExtra("wordText");
        title = getIntent().getStringExtra("title");

        if(!TextUtil.isEmpty(title)){
            setTitleOnly(title);
        }
        // textView comes from the web_view id, assigned by the view binding.
        textView.setText(wordText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_text_preview;
    }

}
