/*
 * Gives data binding a merged mapper that holds this module's generated mapper, so lookups for its
 * layouts go through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name (normally generated): the app's module
 * mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new quarono.android.kiosk.DataBinderMapperImpl());
    }
}
