package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads, as the data-binding compiler generates it: it
 * hands every lookup to the app's mapper, which adds its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app module's own mapper; every layout lookup is delegated to it.
        addMapper(new com.ixreno.signals.detector.DataBinderMapperImpl());
    }
}
