/*
 * Lets the user search for a residential community by name within the city and area passed in, and
 * hands the picked one back to the caller as the result Intent's serializable extra. Typing
 * schedules a server search through the presenter 300 ms after the last keystroke on a main-looper
 * handler, while the keyboard search action runs it at once after clearing the list. When the
 * server finds nothing, an AMap POI keyword search restricted to the city name fills the list
 * instead, each POI turned into a CommunityEntity flagged as POI. Tapping a server row returns it
 * straight away; tapping a POI row first registers it through the presenter and returns it only
 * once addCommunityResult supplies its new id.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerSearchCommunityComponent;
import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.house.mvp.presenter.SearchCommunityPresenter;
import com.fh.gj.house.mvp.ui.adapter.CommunityListAdapter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.CommunityEntity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.WeakReferenceHandler;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 搜索小区
 */
@Route(path = SearchCommunityActivity.PATH)
public class SearchCommunityActivity extends BaseCommonActivity<SearchCommunityPresenter> implements SearchCommunityContract.View {

    protected static final String PATH = "/house/SearchCommunity";
    private static final String EXTRA_CITY_ID = "extra_city_id";
    private static final String EXTRA_AREA_ID = "extra_area_id";
    private static final String EXTRA_CITY_NAME = "extra_city_name";
    /**
     * Key for the picked CommunityEntity in the result Intent; start callers read it back through
     * getActivityResult.
     */
    private static final String EXTRA_ENTITY = "extra_entity";
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rl_community_list)
    RecyclerView rlCommunityList;
    /**
     * cityId and areaId fall back to 0 when the launching Intent carries no such extra; cityId is
     * also copied into every POI entity.
     */
    private int cityId;
    private int areaId;
    private String cityName;
    /**
     * Search text shared by both search paths: set untrimmed by the text watcher and trimmed by
     * the keyboard action, whichever ran last.
     */
    private String keywords;
    private CommunityListAdapter mAdapter;
    /**
     * Backing list handed to the adapter at setup; every search path clears or refills it and then
     * calls notifyDataSetChanged so the RecyclerView redraws.
     */
    private ArrayList<CommunityEntity> dataList = new ArrayList<>();
    @BindView(R2.id.layout_house_search_empty)
    View mEmptyLayout;
    /**
     * Carries the debounce message with what == 1, which SearchHandler turns into
     * requestData(false).
     */
    private Handler mHandler;
    /**
     * POI results of the latest AMap search, rebuilt from scratch in each callback before being
     * copied into dataList.
     */
    private ArrayList<CommunityEntity> poiList = new ArrayList<>();
    /**
     * POI row last tapped, kept so addCommunityResult can stamp the server id on it before
     * returning it.
     */
    private CommunityEntity poiEntity = new CommunityEntity();

    private void initHandler() {
        // Holds the activity only weakly, so a pending delayed message does not keep a finished
        // activity alive.
        mHandler = new SearchHandler(Looper.getMainLooper(), this);
    }

    /**
     * 启动小区列表act
     *
     * @param activity
     * @param cityId
     * @param areaId
     * @param requestCode
     * @param cityName
     */
    public static void start(Activity activity, int cityId, int areaId, int requestCode, String cityName) {
        // Opens this screen for a result under requestCode, so the caller gets the picked
        // community in onActivityResult.
        ARouter.getInstance().build(PATH)
                .withInt(SearchCommunityActivity.EXTRA_CITY_ID, cityId)
                .withInt(SearchCommunityActivity.EXTRA_AREA_ID, areaId)
                .withString(EXTRA_CITY_NAME, cityName)
                .navigation(activity, requestCode);
    }

    /**
     * Returns null when the result carries no entity extra; data itself must be non-null because
     * hasExtra is called on it directly.
     */
    public static CommunityEntity getActivityResult(Intent data) {
        if (data.hasExtra(EXTRA_ENTITY)) {
            return (CommunityEntity) data.getSerializableExtra(EXTRA_ENTITY);
        }
        return null;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter, with this
        // activity as its view.
        DaggerSearchCommunityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_search_community;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("小区名称");
        if (getIntent() != null) {
            cityId = getIntent().getIntExtra(EXTRA_CITY_ID, 0);
            areaId = getIntent().getIntExtra(EXTRA_AREA_ID, 0);
            cityName = getIntent().getStringExtra(EXTRA_CITY_NAME);
        }
        // Keyboard search path: runs a loading search at once and consumes the event (returns
        // true) even when the box is empty, so no other action fires.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // && binds tighter than ||, so this matches either the IME search action or a non-null
            // Enter key event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                hideSoftKeyboard();
                keywords = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    showMessage("请输入小区名");
                    return true;
                }
                // true clears the visible list first and asks the presenter to show loading.
                requestData(true);
                return true;
            }

            return false;
        });


        // Must come before the text watcher is attached, since afterTextChanged uses mHandler
        // without a null check.
        initHandler();
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = s.toString();
                // Debounce: each edit cancels the pending search, so typing three letters within
                // 300 ms of each other sends one request, 300 ms after the last letter.
                if (mHandler.hasMessages(1)) {
                    mHandler.removeMessages(1);
                }
                if (s.length() > 0) {
                    mHandler.sendEmptyMessageDelayed(1, 300);
                } else {
                    // An emptied box makes no request; it clears the rows and shows the empty
                    // layout.
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                    showEmpty(true);
                }
            }
        });
        rlCommunityList.setLayoutManager(new LinearLayoutManager(this));
        rlCommunityList.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        // Adapter starts with no data and is then given dataList, the list the search code
        // mutates.
        mAdapter = new CommunityListAdapter(null);
        mAdapter.setNewData(dataList);
        rlCommunityList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards taps that land while the rows are being cleared.
            if (mAdapter.getData().size() > 0) {
                CommunityEntity item = mAdapter.getData().get(position);
                // POI rows do not yet exist on the server, so they are registered first and
                // returned later from addCommunityResult.
                if (item.isPoi()) {
                    poiEntity = item;
                    addCommunity(item);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_ENTITY, item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Starts with the list shown and the empty layout hidden until a search says otherwise.
        showEmpty(false);
    }

    private void requestData(boolean isShowLoading) {
        // Debounced calls pass false and keep the old rows on screen until new results replace
        // them.
        if (isShowLoading) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Skips the request when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.doSearch(cityId, areaId, keywords, isShowLoading);
        }
    }

    /**
     * Fallback search run only when the server returns no communities; results arrive later on the
     * listener.
     */
    private void startPoiSearch(String keyWords) {
        poiList.clear();
        // Searches the keyword with the given type filter in the region named by cityName, which
        // comes from the launching Intent.
        PoiSearch.Query query = new PoiSearch.Query(keyWords, "120000|100000", cityName);
        // keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //第三个参数表示POI搜索区域
        query.setPageSize(30);// 设置每页最多返回多少条poi item
        query.setPageNum(1);// 设置查第一页
        // Keeps results inside cityName instead of letting AMap widen the search.
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                poiList.clear();
                if (poiResult != null) {
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem poiItem : poiItems) {
                            CommunityEntity entity = new CommunityEntity();
                            entity.setProvinceName(poiItem.getProvinceName());
                            // Codes are parsed only when non-empty; a non-numeric code would make
                            // Long.valueOf throw NumberFormatException inside this callback.
                            if (!TextUtils.isEmpty(poiItem.getProvinceCode())) {
                                entity.setProvinceId(Long.valueOf(poiItem.getProvinceCode()));
                            }
                            entity.setCityName(poiItem.getCityName());
                            // City id comes from the Intent, not from the POI, while the area id
                            // comes from the POI's district code.
                            entity.setCityId(cityId);
                            entity.setAreaName(poiItem.getAdName());
                            if (!TextUtils.isEmpty(poiItem.getAdCode())) {
                                entity.setAreaId(Long.valueOf(poiItem.getAdCode()));
                            }
                            // Without a snippet the address is province, city and district names
                            // joined with no separator, e.g. "A", "B", "C" gives "ABC".
                            if (TextUtils.isEmpty(poiItem.getSnippet())) {
                                entity.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                            } else {
                                entity.setAddress(poiItem.getSnippet());
                            }
                            entity.setCommunityName(poiItem.getTitle());
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            if (latLonPoint != null) {
                                entity.setLatitude(String.valueOf(latLonPoint.getLatitude()));
                                entity.setLongitude(String.valueOf(latLonPoint.getLongitude()));
                            }
                            // The POI flag is what makes the item click handler register the row
                            // instead of returning it directly.
                            entity.setPoi(true);
                            poiList.add(entity);
                        }
                        // dataList holds only the POIs of this search; with none it keeps what it
                        // has (emptied when the server found nothing), and the empty view follows
                        // its current size.
                        dataList.clear();
                        dataList.addAll(poiList);
                    }
                }
                if (dataList.size() == 0) {
                    showEmpty(true);
                } else {
                    showEmpty(false);
                }
                // Tells the adapter there are no further pages, as only the first page of 30 is
                // requested.
                mAdapter.loadMoreEnd();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // Runs off the main thread; onPoiSearched fills the list when AMap answers.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void showGetCommunityListSuccess(List<CommunityEntity> dataList) {
        // Server results for the current keywords; an empty or null list switches to the POI
        // search with the same keywords.
        if (ListUtils.isEmpty(dataList)) {
            //没有搜索到小区，改用高德地图POI搜索
            this.dataList.clear();
            startPoiSearch(keywords);
        } else {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            showEmpty(false);
            mAdapter.loadMoreEnd();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommunityResult(long id) {
        poiEntity.setId(id);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ENTITY, poiEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getKeyword() {
        // Reads the box afresh and trims it, so it can differ from keywords, which the text
        // watcher stores untrimmed.
        return etSearch.getText().toString().trim();
    }

    private void addCommunity(CommunityEntity bean) {
        // Sends seven of the entity's fields, the initial capacity matching that count; fields
        // never set on the entity go in as whatever their getters return.
        HashMap<String, Object> params = new HashMap<>(7);
        params.put("address", bean.getAddress());
        params.put("areaId", bean.getAreaId());
        params.put("cityId", bean.getCityId());
        params.put("communityName", bean.getCommunityName());
        params.put("latitude", bean.getLatitude());
        params.put("longitude", bean.getLongitude());
        params.put("provinceId", bean.getProvinceId());
        if (mPresenter != null) {
            mPresenter.addCommunityData(params);
        }
    }

    @Override
    protected void showEmpty(boolean isEmpty) {
        // The empty layout and the list are always shown in opposite states.
        mEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rlCommunityList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending debounced search so it cannot reach the presenter after the screen is
        // gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity, only the weak one in
     * its base class.
     */
    private static class SearchHandler extends WeakReferenceHandler<SearchCommunityActivity> {

        public SearchHandler(Looper looper, SearchCommunityActivity reference) {
            super(looper, reference);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Null once the activity has been garbage-collected, in which case the message is
            // ignored.
            SearchCommunityActivity activity = getReferencedObject();
            if (activity != null) {
                if (message.what == 1) {
                    activity.requestData(false);
                }
            }
        }
    }



}
