package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It forwards to the app's mapper, which
 * also brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrezo.mymoney.DataBinderMapperImpl());
  }
}
