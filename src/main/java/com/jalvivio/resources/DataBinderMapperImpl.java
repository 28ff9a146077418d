/*
 * a() builds a new one-element list holding the androidx base-adapters data-binding mapper on each
 * call.
 */
package com.jalvivio.resources;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import s1.a_2;

public class DataBinderMapperImpl extends a_2 {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List a() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
