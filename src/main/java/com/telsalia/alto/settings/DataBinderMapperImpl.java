/*
 * Data-binding mapper for the settings module. It binds no layouts of its own and only chains to
 * the androidx base-adapters mapper, which the data-binding runtime reaches through
 * collectDependencies.
 */
package com.telsalia.alto.settings;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // A new list is built on each call, sized for its single entry.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** The settings module binds no layouts of its own. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not bound here either.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means that no layout matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR id 0 is data binding's "_all" field; any other id is unknown here and maps to null.
        return localId == 0 ? "_all" : null;
    }
}
