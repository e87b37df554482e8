package com.fh.gj.res.utils;

import android.text.TextUtils;

import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the customer dictionary stored by SpUtils.putCustomerBasicData. An unknown key gives an
 * empty list.
 */
public class CustomerUtils {

    private CustomerUtils() {
    }

    public static List<CustomerBasicDataEntity.OptionsBean> getBasicByKey(String key) {
        for (CustomerBasicDataEntity entity : SpUtils.getCustomerBasicData()) {
            if (entity != null && TextUtils.equals(key, entity.getKey())) {
                List<CustomerBasicDataEntity.OptionsBean> options = entity.getOptions();
                return options == null ? new ArrayList<>() : new ArrayList<>(options);
            }
        }
        return new ArrayList<>();
    }

    /**
     * The texts of the options under key, in order.
     */
    public static List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        for (CustomerBasicDataEntity.OptionsBean bean : getBasicByKey(key)) {
            list.add(bean.getText());
        }
        return list;
    }

    /**
     * The options under key as basic-data options (text/value), in a new ArrayList.
     */
    public static ArrayList<BasicDataEntity.OptionsBean> getNumByKey(String key) {
        ArrayList<BasicDataEntity.OptionsBean> list = new ArrayList<>();
        for (CustomerBasicDataEntity.OptionsBean bean : getBasicByKey(key)) {
            BasicDataEntity.OptionsBean option = new BasicDataEntity.OptionsBean();
            option.setText(bean.getText());
            option.setValue(bean.getValue());
            list.add(option);
        }
        return list;
    }
}
