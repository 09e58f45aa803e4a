// Stand-in for the maker's base library com.lf.tempcore (not available): regions read from the asset temp_area.csv.
package com.lf.tempcore.tempModule.tempDataBase;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * temp_area.csv 每行: a_id,a_name,a_parent_id (# 开头的是注释); 省级的 parent id 是 2, 市的是省的 id, 区县的是市的 id
 */
public class TempDbAreaHelper {
    private static final String ASSET_NAME = "temp_area.csv";
    private List<TempAreaBean> mAreas = new ArrayList<>();

    public TempDbAreaHelper(Context context) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET_NAME), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.split(",");
                if (!line.startsWith("#") && cols.length == 3) {
                    mAreas.add(new TempAreaBean(Integer.parseInt(cols[0].trim()), cols[1].trim(), Integer.parseInt(cols[2].trim())));
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + ASSET_NAME, e);
        }
    }

    /** parentId 的下一级, 没有时返回空列表 */
    public synchronized List<TempAreaBean> getCityDataByParentId(String parentId) {
        List<TempAreaBean> list = new ArrayList<>();
        for (TempAreaBean area : mAreas) {
            if (String.valueOf(area.getA_parent_id()).equals(parentId)) {
                list.add(area);
            }
        }
        return list;
    }

    /** 名称等于 cityName 的地区 (如定位得到的 "广州市") */
    public synchronized List<TempAreaBean> getCityByName(String cityName) {
        List<TempAreaBean> list = new ArrayList<>();
        for (TempAreaBean area : mAreas) {
            if (area.getPickerViewText().equals(cityName)) {
                list.add(area);
            }
        }
        return list;
    }

    public synchronized void destory() {
        mAreas = new ArrayList<>();
    }
}
