package androidx.databinding;

/**
 * The registry the data-binding compiler would generate into the app: the app's own mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.smart.oem.client.DataBinderMapperImpl());
    }
}
