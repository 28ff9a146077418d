/*
 * Maps layouts to generated data-binding classes. getLayoutId turns a root view tag into a layout
 * id. getDataBinder combines that id with the tag's folder to choose the binding class for the
 * screen-size variant. convertBrIdToString names binding variable ids. collectDependencies hands
 * the data binding framework the mappers of three library modules, so their layouts resolve as
 * well.
 */
package quarono.android.kiosk;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quarono.android.kiosk.databinding.MediatoolsFragmentSipphoneBindingImpl;
import quarono.android.kiosk.databinding.MediatoolsFragmentSipphoneBindingXlargeMdpiImpl;
import quarono.android.kiosk.databinding.MediatoolsFragmentSipphoneBindingXlargeXhdpiImpl;
import quarono.android.kiosk.databinding.SipOptionsLayoutBindingImpl;
import quarono.android.kiosk.databinding.SipPhoneDialerBindingImpl;
import quarono.android.kiosk.databinding.SipPhoneDialerBindingXlargeMdpiImpl;
import quarono.android.kiosk.databinding.SipPhoneDialerBindingXlargeXhdpiImpl;

/**
 * Collects the data binding mappers of the app's modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    // Builds an empty SparseIntArray and keeps no reference to it; layout ids are matched by the
    // explicit comparisons in getDataBinder and getLayoutId instead.
    new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    // Capacity 3 matches the three mappers added below; their order is the order in which they are
    // returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telsalia.alto.settings.DataBinderMapperImpl());
    result.add(new org.videolan.medialibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Picks the binding class of a bound layout from the tag its root carries ("layout/<name>_0", or
   * the folder of a screen-size variant instead of "layout").
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Generated binding layouts carry this tag on their root; a view without it cannot be bound,
    // so this fails at once rather than returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each layout id accepts only the tag folders it has variants for; for example, inflating
    // sip_phone_dialer from layout-xlarge-xhdpi tags the root
    // layout-xlarge-xhdpi/sip_phone_dialer_0 and selects SipPhoneDialerBindingXlargeXhdpiImpl.
    if (layoutId == R.layout.mediatools_fragment_sipphone) {
      if ("layout/mediatools_fragment_sipphone_0".equals(tag)) {
        return new MediatoolsFragmentSipphoneBindingImpl(component, view);
      }
      if ("layout-xlarge-mdpi/mediatools_fragment_sipphone_0".equals(tag)) {
        return new MediatoolsFragmentSipphoneBindingXlargeMdpiImpl(component, view);
      }
      if ("layout-xlarge-xhdpi/mediatools_fragment_sipphone_0".equals(tag)) {
        return new MediatoolsFragmentSipphoneBindingXlargeXhdpiImpl(component, view);
      }
      // A known layout with an unexpected tag is an error, unlike an unknown layout id, which
      // returns null at the end.
      throw new IllegalArgumentException("The tag for mediatools_fragment_sipphone is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.sip_phone_dialer) {
      if ("layout/sip_phone_dialer_0".equals(tag)) {
        return new SipPhoneDialerBindingImpl(component, view);
      }
      if ("layout-xlarge-mdpi/sip_phone_dialer_0".equals(tag)) {
        return new SipPhoneDialerBindingXlargeMdpiImpl(component, view);
      }
      if ("layout-xlarge-xhdpi/sip_phone_dialer_0".equals(tag)) {
        return new SipPhoneDialerBindingXlargeXhdpiImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for sip_phone_dialer is invalid. Received: " + tag);
    }
    // sip_options_layout has only the default folder, so any screen-size tag for it throws.
    if (layoutId == R.layout.sip_options_layout) {
      if ("layout/sip_options_layout_0".equals(tag)) {
        return new SipOptionsLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for sip_options_layout is invalid. Received: " + tag);
    }
    // Unknown layout ids return null, which leaves them to the other mappers the framework holds,
    // such as those from collectDependencies.
    return null;
  }

  /** None of the app's layouts is a merge layout, so no binding spans several roots. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Drops everything up to and including the first slash, so the folder does not matter:
    // layout-xlarge-mdpi/sip_options_layout_0 and layout/sip_options_layout_0 both give
    // sip_options_layout, and a tag without a slash is used whole because indexOf returns -1.
    String name = tag.substring(tag.indexOf('/') + 1);
    switch (name) {
      case "mediatools_fragment_sipphone_0":
        return R.layout.mediatools_fragment_sipphone;
      case "sip_phone_dialer_0":
        return R.layout.sip_phone_dialer;
      case "sip_options_layout_0":
        return R.layout.sip_options_layout;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the two BR ids of this module are known; any other id yields null.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.sipViewModel:
        return "sipViewModel";
      default:
        return null;
    }
  }
}
