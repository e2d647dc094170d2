/*
 * Creates the merged mapper and registers the app module's mapper in its constructor, so every
 * binding lookup reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it merges the app's own mapper (a data-binding build
 * generates this class for the application module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mobile.en.com.educationalnetworksmobile.DataBinderMapperImpl());
  }
}
