/*
 * Routes data binding lookups for the app module. The app supplies no bindings of its own, so both
 * getDataBinder overloads only check for a required view tag and then return null. The framework
 * then consults the six library mappers that collectDependencies returns. Layout names resolve to
 * ids through the shared LayoutIdRegistry map.
 */
package com.melnelor.xoo_city_wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import com.zendetor.core.LayoutIdRegistry;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout ids that demand a view tag; SparseIntArray.get yields 0 for an absent id, so
   * an unlisted layout skips the tag check.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    ArrayList arrayList = new ArrayList(6);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.zendetor.auth.DataBinderMapperImpl());
    arrayList.add(new com.zendetor.base.DataBinderMapperImpl());
    arrayList.add(new com.zendetor.connectkit.DataBinderMapperImpl());
    arrayList.add(new network.particle.authcore_flutter.DataBinderMapperImpl());
    arrayList.add(new network.particle.wallet_plugin.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int i) {
    int i2 = tagRequiredLayouts.get(i);
    if (i2 > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String str) {
    // Returns 0, the data binding value for an unknown layout, both for a null name and for a name
    // missing from the registry.
    if (str == null) {
      return 0;
    }
    Integer num = (Integer) LayoutIdRegistry.layoutIds.get(str);
    if (num != null) {
      return num.intValue();
    }
    return 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr,
      int i) {
    // An empty array has no root view to check, so it is answered with null before element 0 is
    // read.
    if (viewArr.length == 0) {
      return null;
    }
    int i2 = tagRequiredLayouts.get(i);
    if (i2 > 0) {
      Object tag = viewArr[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app module declares no binding variables of its own; the library mappers name theirs.
    return null;
  }
}
