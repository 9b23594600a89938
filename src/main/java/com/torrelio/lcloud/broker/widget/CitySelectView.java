/*
 * Shows a three-level region tree (provinces, their cities, their districts) read from DictCache
 * in a four-column grid, one level at a time. Tapping an entry that has a non-empty sub-list
 * drills down through loadSelection. Tapping one without a sub-list reports its codes, names and
 * index path to OnSelectListener, and the return button climbs back one level. Every level is
 * addressed by index paths into the shared cities list, which the show methods change in place by
 * inserting a header entry at index 0 of each level they display. Nothing fills the adapter until
 * restoreSelection is called, so it must come before any tap.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvCitySelectAdapter;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.entity.CitySelectEntity;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends LinearLayout {
    /**
     * Province entries, fetched from DictCache on the first load or restore; their nested
     * sub-lists hold the cities and districts. Header entries added by the show methods stay in
     * these lists, so every index in this class counts them.
     */
    private List<CitySelectEntity> cities;
    /**
     * Index path last passed to loadSelection or restoreSelection; the click handler reads its
     * first and second entries when the matching selected index is still -1.
     */
    private List<Integer> selectedPath;
    private RvCitySelectAdapter adapter;
    /**
     * Indices of the current province, city and district in the lists as displayed, where -1 means
     * nothing chosen at that level. The show methods overwrite them, and a -1 inside a path given
     * to loadSelection marks a level that is being browsed rather than chosen.
     */
    Integer selectedProvince = -1;
    Integer selectedCity = -1;
    Integer selectedDistrict = -1;
    @BindView(R.id.tv_currentCity)
    TextView tvCurrentCity;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    public OnSelectListener selectListener;
    private Context context;

    /**
     * ButterKnife.bind must run after the inflate, because it looks the child views up in the
     * inflated layout, and before tvReturn and rvCity are used. The return button starts hidden
     * because the top level has nothing to go back to. adapterItemClick is a field initialiser, so
     * it is already set when it is handed to the adapter here.
     */
    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_city_select, this);
        ButterKnife.bind(this);

        tvReturn.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvCity.setLayoutManager(layoutManager);

        adapter = new RvCitySelectAdapter(context);
        adapter.setItemClickListener(adapterItemClick);
        rvCity.setAdapter(adapter);

    }

    /**
     * A tapped entry with a non-empty sub-list opens that sub-list, and an entry without one is a
     * final choice. Drill-down paths end in -1 so that loadSelection shows one level below the
     * tapped entry: tapping province 3 gives [3, -1], which shows the cities of province 3 with no
     * city chosen, and tapping city 2 there gives [3, 2, -1], which shows that city's districts.
     */
    RvCitySelectAdapter.OnItemClickListener adapterItemClick = new RvCitySelectAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            int level = adapter.getCities().get(position).getLevel();
            List<CitySelectEntity> subList = adapter.getCities().get(position).getSubList();
            if (subList != null && subList.size() > 0) {
                switch (level) {
                    case 1:
                        selectedProvince = position;
                        List<Integer> provincePath = new ArrayList<>();
                        provincePath.add(selectedProvince);
                        provincePath.add(-1);
                        loadSelection(provincePath);
                        break;
                    case 2:
                        // Falls back to the province in the last loaded path when no province
                        // index has been recorded.
                        if (selectedProvince == -1) selectedProvince = selectedPath.get(0);
                        selectedCity = position;
                        List<Integer> cityPath = new ArrayList<>();
                        cityPath.add(selectedProvince);
                        cityPath.add(selectedCity);
                        cityPath.add(-1);
                        loadSelection(cityPath);
                        break;
                    case 3:
                        if (selectedProvince == -1) selectedProvince = selectedPath.get(0);
                        if (selectedCity == -1) selectedCity = selectedPath.get(1);
                        selectedDistrict = position;
                        List<Integer> districtPath = new ArrayList<>();
                        break;
                }
            } else {
                // For a final choice the path holds only real indices, one per level down to the
                // tapped entry. The codes and names are collected from the same path, so the three
                // lists handed to the listener line up entry by entry. Tapping city 4 of province
                // 2 reports two codes, two names and [2, 4], and that path can go back into
                // restoreSelection to show the same city list with entry 4 highlighted.
                switch (level) {
                    case 1:
                        selectedProvince = position;
                        List<Integer> provincePath = new ArrayList<>();
                        provincePath.add(selectedProvince);
                        List<CitySelectEntity> entityList = collectEntities(provincePath);
                        if (selectListener != null)
                            selectListener.onSelected(extractCodes(entityList), extractNames(entityList),
                                    passThroughSelection(provincePath));
                        break;
                    case 2:
                        if (selectedProvince == -1) selectedProvince = selectedPath.get(0);
                        selectedCity = position;
                        List<Integer> cityPath = new ArrayList<>();
                        cityPath.add(selectedProvince);
                        cityPath.add(selectedCity);
                        List<CitySelectEntity> entities = collectEntities(cityPath);
                        if (selectListener != null)
                            selectListener.onSelected(extractCodes(entities), extractNames(entities),
                                    passThroughSelection(cityPath));
                        break;
                    case 3:
                        if (selectedProvince == -1) selectedProvince = selectedPath.get(0);
                        if (selectedCity == -1) selectedCity = selectedPath.get(1);
                        selectedDistrict = position;
                        List<Integer> districtPath = new ArrayList<>();
                        districtPath.add(selectedProvince);
                        districtPath.add(selectedCity);
                        districtPath.add(selectedDistrict);
                        List<CitySelectEntity> entities1 = collectEntities(districtPath);
                        if (selectListener != null)
                            selectListener.onSelected(extractCodes(entities1), extractNames(entities1),
                                    passThroughSelection(districtPath));
                        break;
                }
                // Redisplays the same list with the tapped entry highlighted; this runs even when
                // no listener is set.
                adapter.setCitiesWithSelection(adapter.getCities(), position);
            }

        }
    };

    /**
     * Returns the list it is given, so the path reported to the listener is the same object that
     * was used for the lookup.
     */
    private List<Integer> passThroughSelection(List<Integer> selection) {
        return selection;
    }

    /**
     * Climbs one level based on adapter.getCityLevel(): level 2 reloads [province], the province
     * grid, and level 3 reloads [province, city], which shows that province's cities and keeps
     * selectedCity. Any other level does nothing.
     */
    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        int cityLevel = adapter.getCityLevel();
        switch (cityLevel) {
            case 2:
                List<Integer> provincePath = new ArrayList<>();
                provincePath.add(selectedProvince);
                loadSelection(provincePath);
                break;
            case 3:
                List<Integer> cityPath = new ArrayList<>();
                cityPath.add(selectedProvince);
                cityPath.add(selectedCity);
                loadSelection(cityPath);
                break;
        }
    }

    /**
     * A one-entry path shows the provinces, a two-entry path the cities of path[0], and a
     * three-entry path the districts under path[0] and path[1]. Each longer path first runs the
     * shorter show steps, which keeps the header entries present at every upper level. Any other
     * size only stores the path, and if DictCache returns null nothing is shown.
     */
    private void loadSelection(List<Integer> selectedIndexes) {
        selectedPath = selectedIndexes;
        if (cities == null || cities.equals("")) {
            cities = DictCache.getInstance(context).getCitySelectList();
        }
        if (cities != null) {
            if (selectedIndexes.size() == 1) {
                //只选了省
                showProvinces(selectedIndexes);
            } else if (selectedIndexes.size() == 2) {
                //选了省和市
                showProvinces(selectedIndexes);
                showCities(selectedIndexes);
            } else if (selectedIndexes.size() == 3) {
                //选了省市区
                showProvinces(selectedIndexes);
                showCities(selectedIndexes);
                showDistricts(selectedIndexes);
            }
        }
    }

    /**
     * Builds the same display as loadSelection, then highlights the path's last index in the shown
     * list: nothing for a one-entry path, path[1] in the city list and path[2] in the district
     * list. It accepts the paths that OnSelectListener reports, so a caller can reopen the view on
     * an earlier choice.
     */
    public void restoreSelection(List<Integer> selectedIndexes) {
        selectedPath = selectedIndexes;
        if (cities == null || cities.equals("")) {
            cities = DictCache.getInstance(context).getCitySelectList();
        }
        if (cities != null) {
            if (selectedIndexes.size() == 1) {
                //只选了省
                showProvinces(selectedIndexes);
                adapter.setCitiesWithSelection(adapter.getCities(), -1);
            } else if (selectedIndexes.size() == 2) {
                //选了省和市
                showProvinces(selectedIndexes);
                showCities(selectedIndexes);
                adapter.setCitiesWithSelection(adapter.getCities(), selectedIndexes.get(1));
            } else if (selectedIndexes.size() == 3) {
                //选了省市区
                showProvinces(selectedIndexes);
                showCities(selectedIndexes);
                showDistricts(selectedIndexes);
                adapter.setCitiesWithSelection(adapter.getCities(), selectedIndexes.get(2));
            }
        }
    }

    /**
     * Ignores the path. The "全国" entry is inserted only when it is not already first, so repeated
     * calls add it once, and selectedProvince is set to 0 so the title shows that entry's name.
     */
    private void showProvinces(List<Integer> path) {
        selectedProvince = 0;
        //在数据的第一项添加“全国”级别的数据
        if (!cities.get(0).getName().equals("全国")) {
            CitySelectEntity provinces = new CitySelectEntity();
            provinces.setCode("001");
            provinces.setLevel(1);
            provinces.setName("全国");
            cities.add(0, provinces);
        }
        tvCurrentCity.setText(cities.get(selectedProvince).getName());
        tvReturn.setVisibility(View.GONE);
        adapter.setCities(cities);
    }

    /**
     * Shows the cities of province path[0], titled with the province's name, and puts a header
     * carrying the province's code at the front. The header is named "全省" when the sampled city
     * has its own sub-list, meaning the province has a third level, and "全市" otherwise. Once a
     * header exists, index 1 is the first original city, so the sample never lands on the header.
     * The header is skipped when the first entry already has that name.
     */
    private void showCities(List<Integer> path) {
        selectedProvince = path.get(0);
        selectedCity = path.get(1);
        tvReturn.setVisibility(View.VISIBLE);
        tvCurrentCity.setText(cities.get(path.get(0)).getName());
        // Reads sub-entry 0 without a size check, so a province with no cities throws here. The
        // third-level check reads sub-entry 1, or sub-entry 0 when the province has only one city.
        String firstCityName = cities.get(path.get(0)).getSubList().get(0).getName();
        String firstCityCode = cities.get(path.get(0)).getCode();
        //第二级第二项的下级数据，不为空说明还有第三级
        List<CitySelectEntity> mSubList = cities.get(path.get(0)).getSubList()
                .get(cities.get(path.get(0)).getSubList().size() > 1 ? 1 : 0).getSubList();
        //第二级数据
        List<CitySelectEntity> mSubList2 = cities.get(path.get(0)).getSubList();
        if (mSubList != null && mSubList.size() > 0) {
            if (!firstCityName.equals("全省")) {
                CitySelectEntity entity = new CitySelectEntity();
                entity.setCode(firstCityCode);
                entity.setLevel(2);
                entity.setName("全省");
                mSubList2.add(0, entity);
            }
        } else {
            //没有第三级时首项添加“全市”
            if (!firstCityName.equals("全市")) {
                CitySelectEntity entity = new CitySelectEntity();
                entity.setCode(firstCityCode);
                entity.setLevel(2);
                entity.setName("全市");
                mSubList2.add(0, entity);
            }
        }
        adapter.setCities(mSubList2);
    }

    /**
     * Shows the districts of city path[1] in province path[0], titled with that city's name. A
     * "全市" entry carrying the city's code goes to the front unless the first district already has
     * that name.
     */
    private void showDistricts(List<Integer> path) {
        selectedProvince = path.get(0);
        selectedCity = path.get(1);
        selectedDistrict = path.get(2);
        tvReturn.setVisibility(View.VISIBLE);
        tvCurrentCity.setText(cities.get(path.get(0)).getSubList().get(path.get(1)).getName());
        //先查询第三级的首项是否为“全市”，如果不是，则添加全市选项
        String thirdCityName = cities.get(path.get(0)).getSubList().get(path.get(1)).getSubList().get(0).getName();
        String firstDisCode = cities.get(path.get(0)).getSubList().get(path.get(1)).getCode();
        List<CitySelectEntity> mSubList = cities.get(path.get(0)).getSubList().get(path.get(1)).getSubList();
        if (!thirdCityName.equals("全市")) {
            CitySelectEntity entity = new CitySelectEntity();
            entity.setCode(firstDisCode);
            entity.setLevel(3);
            entity.setName("全市");
            mSubList.add(0, entity);
        }
        adapter.setCities(mSubList);

    }

    /**
     * Maps each index of the path to the entry at that level, giving one entry per path entry in
     * the same order; a path of any other size yields an empty list. Because indices count the
     * inserted headers, a tapped header resolves to the header itself, whose code was copied from
     * the entry one level up.
     */
    private List<CitySelectEntity> collectEntities(List<Integer> selection) {
        LogUtils.e("TAG", "-----" + selection.toString());
        List<CitySelectEntity> selections = new ArrayList<>();
        switch (selection.size()) {
            case 1:
                CitySelectEntity province = findProvince(selection.get(0));
                selections.add(province);
                break;
            case 2:
                CitySelectEntity province1 = findProvince(selection.get(0));
                CitySelectEntity city1 = findCity(selection.get(0), selection.get(1));
                selections.add(province1);
                selections.add(city1);
                break;
            case 3:
                CitySelectEntity province2 = findProvince(selection.get(0));
                CitySelectEntity city2 = findCity(selection.get(0), selection.get(1));
                CitySelectEntity district2 = findDistrict(selection.get(0), selection.get(1), selection.get(2));
                selections.add(province2);
                selections.add(city2);
                selections.add(district2);
                break;
        }
        return selections;
    }

    /**
     * One name per entry, in entry order, parallel to extractCodes.
     */
    private List<String> extractNames(List<CitySelectEntity> selections) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < selections.size(); i++) {
            names.add(selections.get(i).getName());
        }
        return names;
    }

    private List<String> extractCodes(List<CitySelectEntity> selections) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < selections.size(); i++) {
            codes.add(selections.get(i).getCode());
        }
        return codes;
    }

    /**
     * Returns the province at the given index, or null when the index is negative or past the end.
     */
    private CitySelectEntity findProvince(int selectedProvince) {
        CitySelectEntity province = null;
        for (int i = 0; i < cities.size(); i++) {
            if (i == selectedProvince) {
                province = cities.get(i);
                break;
            }
        }
        return province;
    }

    /**
     * Returns null for a city index outside the province's sub-list, -1 included; the province
     * index must be in range, since cities.get is called on it directly.
     */
    private CitySelectEntity findCity(int selectedProvince, int selectedCity) {
        CitySelectEntity city = null;
        List<CitySelectEntity> subList = cities.get(selectedProvince).getSubList();
        for (int i = 0; i < subList.size(); i++) {
            if (i == selectedCity) {
                city = subList.get(i);
            }
        }

        return city;
    }

    /**
     * Returns null for a district index outside the city's sub-list; the province and city indices
     * must both be in range.
     */
    private CitySelectEntity findDistrict(int selectedProvince, int selectedCity, int selectedDistrict) {
        CitySelectEntity district = null;
        List<CitySelectEntity> subList = cities.get(selectedProvince).getSubList().get(selectedCity).getSubList();
        for (int i = 0; i < subList.size(); i++) {
            if (i == selectedDistrict) {
                district = subList.get(i);
            }
        }
        return district;
    }

    public void setOnItemClick(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * codes, names and path are index-aligned, one entry per level from the province down to the
     * chosen entry.
     */
    public interface OnSelectListener {
        void onSelected(List<String> codes, List<String> names, List<Integer> path);
    }
}
