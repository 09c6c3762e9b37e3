package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name: the build tools
 * generate it for every app that uses data binding. It registers the app's own mapper, and with it
 * the mappers that mapper names as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnetix.ttrss.DataBinderMapperImpl());
    }
}
