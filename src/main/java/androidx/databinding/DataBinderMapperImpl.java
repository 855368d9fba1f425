package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates reflectively ({@code new DataBinderMapperImpl()}).
 * It adds the app's mapper, and through its collectDependencies the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvalix.academy.DataBinderMapperImpl());
  }
}
