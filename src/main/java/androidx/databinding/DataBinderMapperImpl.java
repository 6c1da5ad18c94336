package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. It starts from the app's own mapper, whose
 * collectDependencies brings in the mapper of every library and feature module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new be.dralera.core.DataBinderMapperImpl());
    }
}
