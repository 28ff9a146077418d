package quarono.android.kiosk;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import s1.a_2;

/**
 * Collects the data binding mappers of the app's modules.
 */
public class DataBinderMapperImpl extends a_2 {

  static {
    new SparseIntArray(0);
  }

  @Override
  public List<a_2> a(){
    ArrayList<a_2> result = new ArrayList<a_2>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telsalia.alto.settings.DataBinderMapperImpl());
    result.add(new org.videolan.medialibrary.DataBinderMapperImpl());
    return result;
  }
}
