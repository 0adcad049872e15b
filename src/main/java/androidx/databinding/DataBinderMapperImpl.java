/*
 * Merges a single delegate, the app's mapper, so every lookup of a binding class for a layout goes
 * through it.
 */
package androidx.databinding;

/**
 * Written by hand in place of the one the data-binding compiler generates: the root mapper that
 * DataBindingUtil creates. It hands on to the app's mapper, which adds its own dependencies (the
 * tools library's mapper and the adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenritra.drugs.DataBinderMapperImpl());
  }
}
