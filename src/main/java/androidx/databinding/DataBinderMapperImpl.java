package androidx.databinding;

/**
 * Written by hand in place of the one the data-binding compiler generates: the root mapper that
 * DataBindingUtil creates. It hands on to the app's mapper, which adds its own dependencies (the
 * tools library's mapper and the adapters' mapper). The app's mapper is named, not referenced, so
 * that MergedDataBinderMapper loads it on the first look-up it cannot answer; the tools library's
 * mapper is added as well, so its layouts bind while the app's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fenritra.drugs");
    addMapper(new com.tools.library.DataBinderMapperImpl());
  }
}
