/*
 * Turns an inflated layout root view into its generated binding object, and maps between layout
 * tags, layout resource ids and binding property names. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. The switch in getDataBinder then
 * picks the binding class for that code, and the view's tag must match the expected string before
 * the binding is built. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns the integer property ids also declared in
 * BR into names. collectDependencies returns the mappers of three libraries alongside this one.
 */
package com.ixreno.signals.detector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.databinding.ActivityMainBindingImpl;
import com.ixreno.signals.detector.databinding.ActivityStartBindingImpl;
import com.ixreno.signals.detector.databinding.AdapterBluetoothBindingImpl;
import com.ixreno.signals.detector.databinding.AdapterHistoryBluetoothBindingImpl;
import com.ixreno.signals.detector.databinding.AdapterHistorySpeedBindingImpl;
import com.ixreno.signals.detector.databinding.AdapterWifiDetailBindingImpl;
import com.ixreno.signals.detector.databinding.BluetoothDetailBindingImpl;
import com.ixreno.signals.detector.databinding.DeviceFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.GuideFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.HistoryFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.HomeFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.ManualFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.SettingFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.SpeedFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.SubFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.WifiDetailFragmentBindingImpl;
import com.ixreno.signals.detector.databinding.WifiFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Data binding MapperImpl.java
 * 
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local codes for the seventeen known layouts, numbered 1 to 17. None may be 0, because
   * getDataBinder reads a 0 from the lookup table as meaning the layout is not known here. Each
   * must be unique so the switch picks exactly one binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_ADAPTERBLUETOOTH = 3;

  private static final int LAYOUT_ADAPTERHISTORYBLUETOOTH = 4;

  private static final int LAYOUT_ADAPTERHISTORYSPEED = 5;

  private static final int LAYOUT_ADAPTERWIFIDETAIL = 6;

  private static final int LAYOUT_BLUETOOTHDETAIL = 7;

  private static final int LAYOUT_DEVICEFRAGMENT = 8;

  private static final int LAYOUT_GUIDEFRAGMENT = 9;

  private static final int LAYOUT_HISTORYFRAGMENT = 10;

  private static final int LAYOUT_HOMEFRAGMENT = 11;

  private static final int LAYOUT_MANUALFRAGMENT = 12;

  private static final int LAYOUT_SETTINGFRAGMENT = 13;

  private static final int LAYOUT_SPEEDFRAGMENT = 14;

  private static final int LAYOUT_SUBFRAGMENT = 15;

  private static final int LAYOUT_WIFIDETAILFRAGMENT = 16;

  private static final int LAYOUT_WIFIFRAGMENT = 17;

  /**
   * Resource id to local code table, sized for its 17 entries; SparseIntArray.get answers 0 for an
   * id that was never put, which is what the greater-than-zero check relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each registered layout needs three matching pieces: an entry here, a case in the
    // getDataBinder switch with its tag string, and the same tag string in InnerLayoutIdLookup.
    // Leaving one out makes that layout either return null from getDataBinder or fail to resolve
    // from its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bluetooth, LAYOUT_ADAPTERBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_bluetooth, LAYOUT_ADAPTERHISTORYBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_speed, LAYOUT_ADAPTERHISTORYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wifi_detail, LAYOUT_ADAPTERWIFIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_detail, LAYOUT_BLUETOOTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment, LAYOUT_DEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_fragment, LAYOUT_GUIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_fragment, LAYOUT_MANUALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_fragment, LAYOUT_SPEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_fragment, LAYOUT_SUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_detail_fragment, LAYOUT_WIFIDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment, LAYOUT_WIFIFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.home_fragment the table
   * yields 11, the view's tag must be exactly "layout/home_fragment_0", and a
   * HomeFragmentBindingImpl over that view is returned. A layout id not in the table yields 0, and
   * the method returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root has no tag is an
      // error reported before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on its constant string, so a tag that is not a String, or one with
      // any other value, fails the match. A wrong tag throws IllegalArgumentException naming the
      // layout and the tag received, rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBLUETOOTH: {
          if ("layout/adapter_bluetooth_0".equals(tag)) {
            return new AdapterBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYBLUETOOTH: {
          if ("layout/adapter_history_bluetooth_0".equals(tag)) {
            return new AdapterHistoryBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYSPEED: {
          if ("layout/adapter_history_speed_0".equals(tag)) {
            return new AdapterHistorySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWIFIDETAIL: {
          if ("layout/adapter_wifi_detail_0".equals(tag)) {
            return new AdapterWifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wifi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHDETAIL: {
          if ("layout/bluetooth_detail_0".equals(tag)) {
            return new BluetoothDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENT: {
          if ("layout/device_fragment_0".equals(tag)) {
            return new DeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEFRAGMENT: {
          if ("layout/guide_fragment_0".equals(tag)) {
            return new GuideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENT: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALFRAGMENT: {
          if ("layout/manual_fragment_0".equals(tag)) {
            return new ManualFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDFRAGMENT: {
          if ("layout/speed_fragment_0".equals(tag)) {
            return new SpeedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBFRAGMENT: {
          if ("layout/sub_fragment_0".equals(tag)) {
            return new SubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDETAILFRAGMENT: {
          if ("layout/wifi_detail_fragment_0".equals(tag)) {
            return new WifiDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENT: {
          if ("layout/wifi_fragment_0".equals(tag)) {
            return new WifiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since the table holds
    // only the codes 1 to 17 and every case of the switch either returns or throws.
    return null;
  }

  /**
   * Multi-view form: a null or empty array gives null at once. For a known layout only the first
   * view's tag is checked, throwing when it is missing, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/wifi_fragment_0" to
   * R.layout.wifi_fragment, and returns 0 for a null tag or a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, which is when its static map gets built, so it
    // is not filled until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name; for example, 2 gives "vm". An id outside 0 to 2 is
   * absent from the SparseArray and comes back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the base adapters mapper and the mappers of two
   * further libraries, in that fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.nisrulz.zentone.DataBinderMapperImpl());
    result.add(new com.valrera.mvvm.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id to name table; its keys and names match the constants in BR, so a property added
   * to BR needs a matching entry here for its name to resolve.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag to resource id table, holding the same tag strings that getDataBinder compares against, so
   * the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/adapter_bluetooth_0", R.layout.adapter_bluetooth);
      sKeys.put("layout/adapter_history_bluetooth_0", R.layout.adapter_history_bluetooth);
      sKeys.put("layout/adapter_history_speed_0", R.layout.adapter_history_speed);
      sKeys.put("layout/adapter_wifi_detail_0", R.layout.adapter_wifi_detail);
      sKeys.put("layout/bluetooth_detail_0", R.layout.bluetooth_detail);
      sKeys.put("layout/device_fragment_0", R.layout.device_fragment);
      sKeys.put("layout/guide_fragment_0", R.layout.guide_fragment);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/manual_fragment_0", R.layout.manual_fragment);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/speed_fragment_0", R.layout.speed_fragment);
      sKeys.put("layout/sub_fragment_0", R.layout.sub_fragment);
      sKeys.put("layout/wifi_detail_fragment_0", R.layout.wifi_detail_fragment);
      sKeys.put("layout/wifi_fragment_0", R.layout.wifi_fragment);
    }
  }
}
