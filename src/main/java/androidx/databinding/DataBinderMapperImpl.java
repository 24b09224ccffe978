package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (generated style): it merges the app module's mapper,
 * which in turn collects the mappers of the modules the app builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melnelor.xoo_city_wallet.DataBinderMapperImpl());
  }
}
