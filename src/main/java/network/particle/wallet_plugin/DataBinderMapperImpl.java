package network.particle.wallet_plugin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the wallet plugin module. The module has no data-binding layouts, so it
 * binds nothing itself; it only names the mappers of the modules it builds on. The wallet GUI's
 * mapper (in com.zendetor.gui) joins this list once all its bindings compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.auth.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    result.add(new com.zendetor.connectkit.DataBinderMapperImpl());
    result.add(new com.zendetor.gui.DataBinderMapperImpl());
    return result;
  }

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
  public String convertBrIdToString(int id) {
    return null;
  }
}
