package androidx.databinding;

/**
 * Entry mapper that androidx DataBindingUtil creates by this name; it merges the app's mapper,
 * which brings in the base adapters mapper it lists as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in this package can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new br.com.talreto.executionmobile.DataBinderMapperImpl());
  }
}
