package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads; the data-binding compiler generates it in an app build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meltezo.map.DataBinderMapperImpl());
    }
}
