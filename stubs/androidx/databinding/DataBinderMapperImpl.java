// Stand-in for androidx.databinding's runtime (not served by any registry): the mapper the data binding
// compiler generates for the application module; it adds the app module's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dradenix.myup");
    }
}
