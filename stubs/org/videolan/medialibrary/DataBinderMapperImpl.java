// Stand-in for the module mapper of VLC's medialibrary (org.videolan.medialibrary, not served here).
// The medialibrary is not in this build, so none of its layouts can be bound: the mapper finds none.
package org.videolan.medialibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Names only BR id 0, _all; a generated mapper names all its module's ids.
        return localId == 0 ? "_all" : null;
    }
}
