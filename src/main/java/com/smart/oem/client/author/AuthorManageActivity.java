/*
 * Shows two paged lists of authorization codes in one RecyclerView and switches between them with
 * listType (1 and 2, per the field's own comment). Requests go through the AuthorModule view
 * model. Its two list LiveData streams are observed in initViewObservable, and both end in
 * handleListData, which fills codeList and decides whether load-more may continue. onResume and
 * the two tab clicks reset currentPage to 1 and start a fresh load, while the adapter's load-more
 * callback asks for currentPage + 1. currentPage only advances when a full page arrives.
 */
package com.smart.oem.client.author;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AuthorizationManageBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.AuthorCodesBean;
import com.yunshouji.yjb.R;

import util.AppLog;

import adapter.AuthorCodeAdapter;

import java.util.ArrayList;

public class AuthorManageActivity extends BaseActivity<AuthorizationManageBinding, AuthorModule> {
    /**
     * 列表类型 1-已授权 2-被授权
     */
    public int listType = 1;
    /**
     * 当前页码
     */
    public int currentPage = 1;
    public AuthorCodeAdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;
    public ArrayList<AuthorCodeBean> codeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorimanage;
    }

    @Override
    public void initData() {
        super.initData();
        paddingStatusBar(R.id.tv_status_bar);
        binding.layoutTitle.tvTitle.setText(getString(R.string.grantManager));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        // The two tab views share loadCurrentList through their click handlers, which differ only
        // in the listType they set and which label is bolded.
        binding.authorizationCb.setOnClickListener(this::onAuthorizationTabClick);
        binding.authorizedCb.setOnClickListener(this::onAuthorizedTabClick);

        // codeList is handed to the adapter and later changed in place by handleListData, which
        // calls notifyDataSetChanged afterwards, so the field must not be replaced by a new list.
        codeList = new ArrayList<>();
        binding.dataListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthorCodeAdapter(this, codeList);
        binding.dataListRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // The empty view is inflated once, and its image and text views are kept in fields so
        // loadCurrentList can swap them per tab without inflating again.
        View emptyView= LayoutInflater.from(this).inflate(R.layout.layout_empty_view2,null);
         emptyImage = emptyView.findViewById(R.id.empty_iv);
         emptyText = emptyView.findViewById(R.id.empty_tv);
        emptyImage.setImageResource(R.mipmap.icon_sqwk);
        emptyText.setText(getString(R.string.authorizedRecordEmpty));
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are tied to this activity's lifecycle; both streams funnel into
        // handleListData, guarded by the current tab.
        viewModel.grantListData.observe(this, this::handleGrantList);
        viewModel.beGrantListData.observe(this, this::handleBeGrantList);
    }

    /**
     * Every resume reloads the current tab from page 1 as a fresh load (isLoadMore false).
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume: ");
        // The adapter is told the current tab before the request goes out, so rows that arrive are
        // shown under the right type.
        adapter.setType(listType);
        currentPage = 1;
        if (listType == 1) {
            viewModel.getGrantList(currentPage, viewModel.pageSize,false);
        } else if (listType == 2) {
            viewModel.getBeGrantList(currentPage, viewModel.pageSize,false);
        }
    }

    /**
     * 授权列表
     */
    private void handleGrantList(AuthorCodesBean data) {
        // An answer that arrives after the user switched to the other tab is not shown.
        if (listType != 1) return;
        handleListData(data);
    }

    /**
     * 被授权列表
     */
    private void handleBeGrantList(AuthorCodesBean data) {
        // Same stale-answer guard as handleGrantList, for tab 2.
        if (listType != 2) return;
        handleListData(data);
    }

    public final void handleListData(AuthorCodesBean data) {
        if (data == null) return;
        if (data.getList() == null) return;
        //返回条数满一页且总条数未取完时可继续加载下一页，否则结束加载更多
        int total = data.getTotal();
        int size = data.getList().size();
        // An empty page means there is nothing further to fetch, whether or not this was a
        // load-more.
        if (size == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
            Log.e("TAG", "initViewObservable: loadMoreEnd");
        } else if (size < viewModel.pageSize ||
                total < viewModel.pageSize * data.getPageNo()) {
            adapter.getLoadMoreModule().loadMoreEnd();
            Log.e("TAG", "initViewObservable: loadMoreEnd");
        } else {
            // Example with pageSize 20: pageNo 2, 20 rows, total 45 gives 45 < 40 false, so
            // currentPage becomes 2 and load-more stays open; pageNo 3 then returns 5 rows, 5 <
            // 20, and load-more ends without advancing currentPage.
            currentPage = data.getPageNo();
            adapter.getLoadMoreModule().loadMoreComplete();
            Log.e("TAG", "initViewObservable: loadMoreComplete");
        }

        // A fresh load (page 1 from onResume or a tab click) replaces the list, and a load-more
        // appends to it.
        if (!data.isLoadMore()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            AppLog.e("TAG", "onSuccess:value.clear() ");
            codeList.clear();
        }
        if (data.getList() != null)
            codeList.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    private void loadMore() {
        AppLog.e("onLoadMore");
        if (listType == 1) {
            // Asks for the page after the last full one; the reply comes back through
            // handleListData with isLoadMore true, so rows are appended.
            viewModel.getGrantList(currentPage + 1, viewModel.pageSize,true);
        } else {
            viewModel.getBeGrantList(currentPage + 1, viewModel.pageSize,true);
        }
    }

    private void onAuthorizationTabClick(View view) {
        binding.authorizationCb.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        binding.authorizedCb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        listType = 1;
        // currentPage must be reset before loadCurrentList, which reads it as the page to request.
        currentPage = 1;
        loadCurrentList();
    }

    private void onAuthorizedTabClick(View view) {
        binding.authorizedCb.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        binding.authorizationCb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        listType = 2;
        currentPage = 1;
        loadCurrentList();
    }

    public final void loadCurrentList() {
        // Keeps both check states in step with listType so exactly one tab appears checked.
        binding.authorizationCb.setChecked(listType == 1);
        binding.authorizedCb.setChecked(listType == 2);
        adapter.setType(listType);
        if(listType==1){
            emptyImage.setImageResource(R.mipmap.icon_sqwk);
            emptyText.setText(getString(R.string.authorizedRecordEmpty));
            viewModel.getGrantList(currentPage, viewModel.pageSize,false);
        }else {
            emptyImage.setImageResource(R.mipmap.icon_besqwk);
            emptyText.setText(getString(R.string.beAuthorizedRecordEmpty));
            viewModel.getBeGrantList(currentPage, viewModel.pageSize,false);
        }
    }



    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
