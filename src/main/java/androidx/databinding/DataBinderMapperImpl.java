/*
 * Registers the work and user modules' binding mappers in one merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evtaro.work.DataBinderMapperImpl());
    addMapper(new com.evtaro.user.DataBinderMapperImpl());
  }
}
