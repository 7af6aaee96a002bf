/*
 * Searches policy documents by title, content, document number, publicity type and date, and shows
 * the results in a paged list. initData sets up the adapter on searchResults and at once requests
 * page 1 with the fields as they are. The search button repeats that as a fresh search, and
 * load-more requests the next page. Results come through deliverList into onSearchLoaded, which
 * replaces or appends depending on loadMode, toggles the empty-result message and decides whether
 * load-more stays enabled. The type and date fields are filled through picker dialogs opened from
 * their click handlers.
 */
package cn.gov.ak.activitypolicy;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.PolicySearchInfo;
import cn.gov.ak.dialog.ChoiceDialogBuilder;
import cn.gov.ak.dialog.DateValidator;
import cn.gov.ak.dialog.ScreenInfo;
import cn.gov.ak.dialog.PickerDialog;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.view.XListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PolicySearchDetailActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.policy_search_title)
    EditText policySearchTitle;
    @Bind(R.id.policy_search_content)
    EditText policySearchContent;
    @Bind(R.id.policy_search_number)
    EditText policySearchNumber;
    @Bind(R.id.policy_search_type)
    EditText policySearchType;
    @Bind(R.id.policy_search_time)
    EditText policySearchTime;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.search_empty)
    TextView searchEmpty;
    private HomeListAdapter homeAdapter;

    /**
     * Set before each paged request; onSearchLoaded appends only when it equals LoadMore. Its
     * initial value 0 makes the first load replace the list.
     */
    private int loadMode;

    public final int LoadMore = 2;
    public final int REFRESH = 1;

    /**
     * Last requested page: reset to 1 by a new search or refresh, and incremented by load-more.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_policy_search_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        // Pull-to-refresh is off here; a fresh search starts from the search button, which does
        // the same reset as onRefresh.
        mListView.setPullRefreshEnable(false);
        homeAdapter = new HomeListAdapter(searchResults);
        mListView.setAdapter(homeAdapter);
        mListView.setOnItemClickListener(new PolicySearchDetailItemClickListener(this));
        // This first request uses whatever the fields hold when the screen opens.
        requestSearch(1);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadMode = REFRESH;
        requestSearch(pageNum);
    }

    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // Pre-increment: after page 1 this asks for page 2. It reads the fields' current contents,
        // so edits made since the last search change what later pages match.
        requestSearch(++pageNum);
    }


    @OnClick({R.id.policy_search_type, R.id.policy_search_time, R.id.policy_search_search_btn,
            R.id.policy_search_refresh_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policy_search_type:
                showTypePicker(policySearchType);
                break;
            case R.id.policy_search_time:
                showDatePicker(this, policySearchTime, "选择成文日期");
                break;
            case R.id.policy_search_search_btn:
                // Same reset as onRefresh: start again from page 1 and replace the results rather
                // than append to them.
                pageNum = 1;
                loadMode = REFRESH;
                requestSearch(1);
                break;
            case R.id.policy_search_refresh_btn:
                // Only clears the fields and sends no request, so the current results stay until
                // the next search.
                policySearchTitle.setText("");
                policySearchContent.setText("");
                policySearchNumber.setText("");
                policySearchTime.setText("");
                policySearchType.setText("");
                break;
        }
    }

    /**
     * Each field is trimmed and placed into the URL encoded. An empty field sends its parameter
     * with no value.
     */
    private void requestSearch(int page) {
        // For example, a title of "a b" with every other field empty, on page 1, builds
        // GetSearchPublicList?pageNum=1&pageSize=20&title=a%20b&content=&number=&publicType=&creatTime=.
        String url = "GetSearchPublicList?pageNum=" + page + "&pageSize=20&title=" +
                Uri.encode(policySearchTitle.getText().toString().trim())+"&content="+
                Uri.encode(policySearchContent.getText().toString().trim())+"&number="+
                Uri.encode(policySearchNumber.getText().toString().trim())+"&publicType="+
                Uri.encode(policySearchType.getText().toString().trim())+"&creatTime=" +
                Uri.encode(policySearchTime.getText().toString().trim());
        // PolicySearchDetailCallback receives this activity and the expected result type, which it
        // needs to hand parsed results to deliverList.
        ApiUtils.get(AppContext.getContext(), url, new PolicySearchDetailCallback(this,
                new PolicySearchResultType(this).getType(), false));
    }

    /**
     * Backing list shared with homeAdapter. Here it is only modified in place, so the adapter sees
     * each change after notifyDataSetChanged.
     */
    List<PolicySearchInfo.ObjBean> searchResults = new ArrayList<>();

    // Lets the request callback hand loaded results to the private list update
    static void deliverList(PolicySearchDetailActivity activity, List list) {
        activity.onSearchLoaded(list);
    }

    /**
     * Replaces or appends results based on loadMode. The empty message depends on the combined
     * list, so an empty load-more page after earlier results keeps it hidden, while a fresh search
     * with no matches shows it.
     */
    private void onSearchLoaded(List<PolicySearchInfo.ObjBean> results) {
        if (loadMode != LoadMore) {
            searchResults.clear();
        }
        searchResults.addAll(results);
        if (homeAdapter != null)
            homeAdapter.notifyDataSetChanged();
        searchEmpty.setVisibility(searchResults.size() == 0 ? View.VISIBLE : View.GONE);
        // Load-more stays on only while the page just loaded holds more than 10 results. For
        // example, a first page of 8 turns it off, and a page of 20 keeps it on.
        mListView.setPullLoadEnable(results.size() > 10);
        // Ends the loading indicator the list view started.
        mListView.stopLoading();

    }

    /**
     * Adapter with one row per result and no header, so each position maps directly to the item at
     * the same index.
     */
    public class HomeListAdapter extends BaseItemListAdapter<PolicySearchInfo.ObjBean> {

        private List<PolicySearchInfo.ObjBean> items;

        protected HomeListAdapter(List<PolicySearchInfo.ObjBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(AppContext.getContext(), R.layout.item_policy_search,
                        null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PolicySearchInfo.ObjBean item = items.get(position);
            // The number line is hidden when the number is missing, so a recycled row does not
            // show a previous item's number.
            if (item.ArticleNumber != null && !TextUtils.isEmpty(item.ArticleNumber)) {
                holder.item_lv_number.setVisibility(View.VISIBLE);
                holder.item_lv_number.setText(item.ArticleNumber);
            } else {
                holder.item_lv_number.setVisibility(View.GONE);
            }
            holder.itemLvTitle.setText(item.Title == null ? "" : item.Title);
            // Each date line carries a label prefix; a null date leaves the whole line empty,
            // label included.
            holder.item_lv_time_success.setText(item.CreatTime == null ? "" : "成文日期："  +
                    DateUtils.formatDateString(item.CreatTime, "yyyy-MM-dd"));
            holder.item_lv_time_open.setText(item.UpdateTime == null ? "" : "公开日期："  +
                    DateUtils.formatDateString(item.UpdateTime, "yyyy-MM-dd"));

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_lv_title)
            TextView itemLvTitle;
            @Bind(R.id.item_lv_number)
            TextView item_lv_number;
            @Bind(R.id.item_lv_time_success)
            TextView item_lv_time_success;
            @Bind(R.id.item_lv_time_open)
            TextView item_lv_time_open;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * Opens a date picker dialog preset to the date already in textView, or to the current date
     * and time when that text is not a valid yyyy-MM-dd date. The cancel listener receives
     * textView, and the save listener receives both the picker dialog and textView.
     */
    private void showDatePicker(Activity activity, TextView textView, String title) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        View view = LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(activity);
        PickerDialog pickerDialog = new PickerDialog(view, false);
        pickerDialog.screenHeight = screenInfo.getScreenHeight();
        String text = textView.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // Parsing only after validation stops an empty or malformed field from moving the
        // calendar. A parse failure also leaves it at the current time.
        if (DateValidator.isDate(text, "yyyy-MM-dd")) {
            // 如果有值
            try {
                Date date = sdf.parse(text);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, so January is passed as 0. A parsed date gives hour 0 and
        // minute 0, while an unparsed field passes the current hour and minute.
        pickerDialog.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        new ChoiceDialogBuilder(activity).create().setTitle(title).setView(view)
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new PolicySearchDetailClearClickListener(this, textView))
                .setPositiveButton(activity.getResources().getString(R.string.save), new PolicySearchDetailDialogClickListener(this, pickerDialog, textView)).show();

    }

    private void showTypePicker(EditText view) {
        // The fixed choices offered for the type field; the text that ends up in that field is
        // sent as publicType by requestSearch.
        String[] types = new String[]{"主动公开", "已申请公开"};
        // The dialog gets this activity twice along with the choices and the field to fill, and no
        // reference to it is kept here.
        new PolicySearchDetailSelectDialog(this, this, types, view);
    }
}
