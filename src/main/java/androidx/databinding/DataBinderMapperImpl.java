package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this exact name. It merges the app's mapper, which
 * brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mk.lotterybooking.DataBinderMapperImpl());
  }
}
