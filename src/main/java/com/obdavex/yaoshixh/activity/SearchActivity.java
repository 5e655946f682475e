/*
 * Provides a search screen that combines saved search history with live suggestions. The history
 * is a single preference string joined by the SEARCH constant; it is split into clickable chips in
 * a FlowLayout and rebuilt on every resume. Each non-empty edit sends a suggestion request, and
 * the results fill the RecyclerView with a fresh adapter. A submitted search (button or IME
 * action) saves the text to history when it is not already present, then opens
 * SearchDetailsActivity with the text under "searchname". Chip clicks and suggestion clicks open
 * the same screen without saving.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.SearchResultAdapter;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseRowsBean;
import com.obdavex.yaoshixh.bean.SearchResultBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.widget.FlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchResultAdapter.OnSearchItemClickListner {


    /**
     * SEARCH is used both as an argument to SPUtils and as the delimiter placed between history
     * entries.
     */
    public static final String SEARCH = "search";
    public static final String HISTORY = "history";
    @BindView(R.id.search_back)
    RelativeLayout backRela;
    @BindView(R.id.search_search)
    Button search;
    @BindView(R.id.search_edittext)
    EditText editText;
    @BindView(R.id.search_clean)
    ImageButton clearButton;
    @BindView(R.id.search_history_flow)
    FlowLayout historyFlow;
    @BindView(R.id.search_recycleview)
    RecyclerView recyclerView;

    /**
     * History entries parsed from preferences; initHistory clears and refills the list each time
     * it runs.
     */
    private List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        init();
        // init must run first, so the listeners are attached before a "key" extra is placed in the
        // field and looked up.
        if (TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
            editText.setText("");
        } else {
            editText.setText(getIntent().getStringExtra("key"));
            searchDrugByName(editText.getText().toString());
        }

    }

    private void init() {
        initHistory();
        initListener();

    }

    /**
     * Wraps each suggestion string in a BaseRowsBean and installs a new adapter and layout manager
     * on every response.
     */
    private void initSearchResult(List<String> result) {
        List<BaseRowsBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            BaseRowsBean bean = new BaseRowsBean();
            bean.setName(result.get(i));
            list.add(bean);
        }
        SearchResultAdapter adapter = new SearchResultAdapter(this);
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here lets searches saved before opening the details screen appear on return.
        // On first launch the chips are built twice, once by init and once here.
        initHistory();
    }

    private void initHistory() {
        list.clear();
        String string = SPUtils.getString(this, SEARCH, HISTORY, null);
        if (!TextUtils.isEmpty(string)) {
            // For example, after "aspirin" and then "ibu" the stored value is
            // "aspirinsearchsearchibu", which splits into "aspirin", "" and "ibu"; the empty piece
            // is skipped below.
            String[] strings = string.split(SEARCH);
            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(strings[i])) {
                    list.add(strings[i]);
                }
            }
            // A single LayoutParams object is shared by every chip, so all chips get the same
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10, 5);//4个参数按顺序分别是左上右下
            if (historyFlow != null) {
                // Old chips are removed before new ones are added, so repeated rebuilds do not
                // duplicate entries.
                historyFlow.removeAllViews();
            }
            for (int i = 0; i < list.size(); i++) {
                final TextView tv = new TextView(this);
                tv.setPadding(28, 10, 28, 10);//4个参数按顺序分别是左上右下
                tv.setGravity(Gravity.CENTER);
                tv.setText(list.get(i));
                // Long entries are kept to one line of at most 15 ems and end in an ellipsis.
                tv.setMaxEms(15);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.flow);

                tv.setLayoutParams(params);
                historyFlow.addView(tv, params);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The value is read from the chip at click time. Setting it into the field
                        // also fires the text watcher, which sends a suggestion request.
                        String value = tv.getText().toString();
                        editText.setText(value);
                        startActivity(new Intent(SearchActivity.this, SearchDetailsActivity.class).putExtra("searchname",value));
                    }
                });
            }
        }
    }

    private void initListener() {
        backRela.setOnClickListener(this);
        search.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button appears only while the field has text.
                if (editText.getText().toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                String str = editText.getText().toString();
                // Every non-empty change sends a suggestion request; clearing the field does not
                // hide the existing results.
                if (!TextUtils.isEmpty(str)) {
                    searchDrugByName(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits, and only with non-empty text. Returning
                // false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        searchDrug();
                    }
                }
                return false;
            }
        });
    }

    private void searchDrugByName(final String drugName) {
        Map<String, String> drugParams = ApiModel.getAssociate(drugName);
        new OkHttps().put("commodity/getAssociate", drugParams, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String string) {
                SearchResultBean bean = new Gson().fromJson(string, SearchResultBean.class);
                // A null or empty data list hides the results; otherwise the list is shown and
                // rebuilt.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    initSearchResult(bean.getData());
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }
        });

    }

    private void searchDrug() {
        String text = editText.getText().toString();
        String string = SPUtils.getString(this, SEARCH, HISTORY, null);
        // With no stored history, the first entry is saved with a trailing delimiter; later
        // entries are appended after one.
        if (TextUtils.isEmpty(string)) {
            SPUtils.saveString(this, SEARCH, HISTORY, text + SEARCH);
        } else if (!TextUtils.isEmpty(text) && !Arrays.asList(string.split(SEARCH)).contains(text)) {
            SPUtils.saveString(this, SEARCH, HISTORY, string + SEARCH + text);
        }
        // The details screen opens whether or not the text was added to history.
        startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("searchname",text));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_clean:
                editText.setText("");
                break;
            case R.id.search_search:
                searchDrug();
                break;
        }
    }

    @Override
    public void onSearchItemClick(String name,String value) {
        startActivity(new Intent(SearchActivity.this, SearchDetailsActivity.class).putExtra("searchname",name));
    }
}
