/*
 * Maps the connect kit's four bound layouts to their binding classes in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP narrows a layout resource id to a local number from 1 to 4, then the
 * view's tag is checked against that layout's tag before the binding is built. getLayoutId goes
 * the other way, from a tag string to a resource id through KEYS. collectDependencies names two
 * further mappers, those of the data-binding base adapters and of com.zendetor.base, for layouts
 * this one returns null for.
 */
package com.zendetor.connectkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.connectkit.databinding.CkFmEmailLoginBinding;
import com.zendetor.connectkit.databinding.CkFmEmailPhoneLoginBinding;
import com.zendetor.connectkit.databinding.CkFmPhoneLoginBinding;
import com.zendetor.connectkit.databinding.ConnectKitConfirmVerificationCodeFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout id of the connect kit and its inflated view into the matching binding. The
 * view's tag must name the same layout ("layout/NAME_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_CKFMEMAILLOGIN = 1;

  private static final int LAYOUT_CKFMEMAILPHONELOGIN = 2;

  private static final int LAYOUT_CKFMPHONELOGIN = 3;

  private static final int LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT = 4;

  /**
   * Both tables hold one entry per layout; a new layout needs an entry in each and its own case
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  private static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_email_login, LAYOUT_CKFMEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_email_phone_login, LAYOUT_CKFMEMAILPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ck_fm_phone_login, LAYOUT_CKFMPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_kit_confirm_verification_code_fragment, LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT);
    // Each tag is the one the layout's root view carries, and it must match the string tested in
    // getDataBinder.
    KEYS.put("layout/ck_fm_email_login_0", R.layout.ck_fm_email_login);
    KEYS.put("layout/ck_fm_email_phone_login_0", R.layout.ck_fm_email_phone_login);
    KEYS.put("layout/ck_fm_phone_login_0", R.layout.ck_fm_phone_login);
    KEYS.put("layout/connect_kit_confirm_verification_code_fragment_0", R.layout.connect_kit_confirm_verification_code_fragment);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.ck_fm_phone_login, for example, gives 3, which leads to the phone case; an id from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws at once instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CKFMEMAILLOGIN:
          if ("layout/ck_fm_email_login_0".equals(tag)) {
            return new CkFmEmailLoginBinding(component, view);
          }
          // The tag names another layout, so the view was not inflated from this one.
          throw new IllegalArgumentException("The tag for ck_fm_email_login is invalid. Received: " + tag);
        case LAYOUT_CKFMEMAILPHONELOGIN:
          if ("layout/ck_fm_email_phone_login_0".equals(tag)) {
            return new CkFmEmailPhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ck_fm_email_phone_login is invalid. Received: " + tag);
        case LAYOUT_CKFMPHONELOGIN:
          if ("layout/ck_fm_phone_login_0".equals(tag)) {
            return new CkFmPhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ck_fm_phone_login is invalid. Received: " + tag);
        case LAYOUT_CONNECTKITCONFIRMVERIFICATIONCODEFRAGMENT:
          if ("layout/connect_kit_confirm_verification_code_fragment_0".equals(tag)) {
            return new ConnectKitConfirmVerificationCodeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_kit_confirm_verification_code_fragment is invalid. Received: " + tag);
      }
    }
    // Null for a layout this mapper does not own, so a dependency mapper can be asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first root view is bound; an empty array yields null.
    if (views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same "no layout" value as in the lookup above.
    Integer id = KEYS.get(tag);
    return id == null ? 0 : id;
  }

  /** The module's layouts bind no variables; only the generated "_all" id (0) has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
