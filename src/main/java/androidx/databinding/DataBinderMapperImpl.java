/*
 * Routes binding lookups through the merged mapper to the single app mapper that the constructor
 * adds.
 */
package androidx.databinding;

/**
 * Written in the shape the DataBinding compiler gives it: DataBindingUtil loads this class and it
 * hands on the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.quanenex.ajeanlouisdavid.DataBinderMapperImpl());
  }
}
