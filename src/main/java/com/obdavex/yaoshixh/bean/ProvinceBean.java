package com.obdavex.yaoshixh.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One region as an item of the region picker: its id (area code) and name, which the picker shows.
 */
public class ProvinceBean implements IPickerViewData {

    private String id;
    private String name;

    /** description and others (always "" here) are not kept. */
    public ProvinceBean(String id, String name, String description, String others) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
