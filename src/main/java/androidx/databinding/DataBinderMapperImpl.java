package androidx.databinding;

/**
 * Written by hand in place of the one the data-binding compiler generates: the root mapper that
 * DataBindingUtil creates. It hands on to the app's mapper, which adds its own dependencies (the
 * tools library's mapper and the adapters' mapper). The app's mapper is named, not referenced, so
 * that MergedDataBinderMapper loads it on the first look-up it cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fenritra.drugs");
  }
}
